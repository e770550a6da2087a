/*
 * Shows one post picked by trend_id (author, follow and like state, image grid, comments) and lets
 * the user like it, follow or unfollow the author, report it, and comment or reply. getData
 * fetches the post and hands it to initUi, which fills the views and then calls getDtpl to load
 * the comments. Successful like and follow calls re-run getData, so the post and its comments both
 * reload. The fields type and hfid are written by the comment-list callbacks and the keyboard
 * layout listener and read by the send action, and they decide whether a sent text is a top-level
 * comment or a reply. model stays null until the first successful getData, and handlers that need
 * it return early until then.
 */
package com.zalnoza.livebit.ui.lnew;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.utils.DialogUtils;
import com.app.base.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.base.BaseActivity;
import com.zalnoza.livebit.databinding.ActivityDontTaiInfoBinding;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.http.json.FastJsonUtil;
import com.zalnoza.livebit.model.DongTaiInfoModel;
import com.zalnoza.livebit.model.plModel;
import com.zalnoza.livebit.ui.GlideEngine;
import com.zalnoza.livebit.ui.lnew.adapter.ImgAdapter;
import com.zalnoza.livebit.ui.lnew.adapter.PingLunAdapter;
import com.zalnoza.livebit.utils.ModelUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 动态-详情
 */
public class DontTaiInfoActivity extends BaseActivity<ActivityDontTaiInfoBinding> {

    /**
     * Last post parsed by getData; null before the first successful load and kept unchanged when a
     * later parse returns null.
     */
    DongTaiInfoModel model;
    /**
     * Set by getBundleExtras and sent with both the detail and the comment requests, so it must
     * hold the post id before initData runs.
     */
    int trend_id;

    /**
     * Reply target: type 1 sends a top-level comment on trend_id; type 2 sends a reply carrying
     * hfid as comment_id. hfid starts at -1, and the keyboard-hidden branch below sets it to 0.
     */
    int hfid = -1;
    int type = 1;

    @Override
    protected void initData() {
        setBarColor(true);

        getData();

        initClick();

        // The decor view's root is measured against the visible window frame to tell whether the
        // soft keyboard is open.
        final View rootView = getWindow().getDecorView().getRootView();

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                // Whatever the visible frame does not cover below counts as keyboard height; with
                // a root height of 2000 and a visible bottom of 1200 that gives 800.
                int screenHeight = rootView.getHeight();
                int keyboardHeight = screenHeight - r.bottom;

                // More than a quarter of the root height counts as open: 800 > 500 is open, while
                // a visible bottom of 1900 leaves 100 and counts as hidden.
                if (keyboardHeight > screenHeight / 4) {
                    // 键盘显示
                    Log.d("Keyboard", "键盘显示");
                } else {
                    // 键盘隐藏
                    Log.d("Keyboard", "键盘隐藏");
                    // This runs on every layout pass while the keyboard counts as hidden, so
                    // closing the keyboard drops any pending reply and the next send becomes a
                    // top-level comment.
                    binding.tvname.setVisibility(View.GONE);
                    type = 1;
                    hfid = 0;
                }
            }
        });

    }

    private void initClick() {
        binding.ivAvater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) return;
                startUserDetailActivity(mContext, model.getUser_id());
            }
        });
        // Opens the more-actions dialog; inside its callback, type is the dialog's parameter, not
        // the field of the same name.
        binding.ivGengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.gengduo(mContext, new DialogUtils.onNextClickListener() {
                    @Override
                    public void next(int type) {
                        // Choice 1 only shows a toast; any other choice starts the report flow.
                        if (type == 1) {
                            toast("敬请期待");
                        } else {
                            // Report options are fetched first and parsed as a list of strings,
                            // and only then is the picker dialog shown.
                            AppConfig.jubaoXx(new MyResultListener() {
                                @Override
                                public void onSuccess(String data, String msg) {
                                    List<String> list = FastJsonUtil.getList(data, String.class);
                                    com.zalnoza.livebit.utils.DialogUtils.jubao(mContext, list, new com.zalnoza.livebit.utils.DialogUtils.onNextClickListener() {
                                        @Override
                                        public void select(List<String> info) {
                                            // The picked entries are passed through getVerify and
                                            // sent as content together with the post id.
                                            if (model == null) return;
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put("trend_id", model.getId());
                                            map.put("content", getVerify(info));
                                            AppConfig.jubao(map, new MyResultListener() {
                                                @Override
                                                public void onSuccess(String data, String msg) {
                                                    toast("举报成功");
                                                }

                                                @Override
                                                public void onFailure(String msg) {
                                                    toast(msg);
                                                }
                                            });
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(String msg) {
                                    toast(msg);
                                }
                            });
                        }
                    }
                });
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any success calls getData, so the icon and count shown come from the reloaded post
        // rather than being toggled locally.
        binding.ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) return;
                HashMap<String, Object> map = new HashMap<>();
                map.put("trend_id", model.getId());
                AppConfig.dianzan(map, new MyResultListener() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        getData();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showLongToast(msg);
                    }
                });
            }
        });
        binding.tvGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) return;
                // Uses the same is_follow test as initUi: 0 or 1 is shown as followed and a tap
                // calls quxiaogz; any other value calls guanzhu. Both paths reload through getData
                // on success.
                if (model.getIs_follow() == 0 || model.getIs_follow() == 1) {
                    AppConfig.quxiaogz("" + model.getUser_id(), new MyResultListener() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            getData();
                        }

                        @Override
                        public void onFailure(String msg) {
                            toast(msg);
                        }
                    });
                } else {
                    AppConfig.guanzhu("" + model.getUser_id(), new MyResultListener() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            getData();
                        }

                        @Override
                        public void onFailure(String msg) {
                            toast(msg);
                        }
                    });
                }
            }
        });

        // Sending from the keyboard posts the comment text as a top-level comment or as a reply,
        // according to type.
        binding.etPl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    HashMap<String, Object> map = new HashMap<>();
                    // With type 1 the send is dropped while model is still null, but the action is
                    // still reported as handled.
                    if (type == 1) {
                        if (model == null) return true;
                        map.put("type", 1 + "");
                        map.put("trend_id", model.getId());
                        map.put("content", binding.etPl.getText().toString());
                    } else {
                        // Replies carry no trend_id, only the comment id saved in hfid.
                        map.put("type", 2 + "");
                        map.put("comment_id", hfid);
                        map.put("content", binding.etPl.getText().toString());
                    }
                    AppConfig.pinglun(map, new MyResultListener() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            // After a successful send only the comment list reloads; the keyboard
                            // is then closed and the input cleared.
                            getDtpl();
                            BaseActivity.closeKeyboard(DontTaiInfoActivity.this);
                            binding.etPl.setText("");
                        }

                        @Override
                        public void onFailure(String msg) {
                            toast(msg);
                        }
                    });
                    return true;
                }
                // Returning false for other IME actions leaves them to the default handling.
                return false;
            }
        });

    }

    /**
     * On success a non-null result replaces model and redraws the whole page, including the
     * comment list through initUi; a null parse leaves the old model and views as they were.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("trend_id", trend_id);
        AppConfig.dongtaiinfo(map, new MyResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                DongTaiInfoModel result = FastJsonUtil.getObject(data, DongTaiInfoModel.class);
                if (result != null) {
                    model = result;
                    initUi(model);
                }
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Fills the header, follow button, text, like state and a 3-column image grid from info, and
     * then reloads comments. The unit label is only written when getUnit is non-null, so otherwise
     * it keeps its previous text.
     */
    private void initUi(DongTaiInfoModel info) {
        GlideEngine.createGlideEngine().loadRoundCornerImage(mContext, info.getUser().getHead_portrait(),
                binding.ivAvater, 999);
        binding.tvName.setText(info.getUser().getUser_name());
        if (info.getUnit() != null) {
            binding.tvXcb.setText(info.getUnit().getName());
        }
        if (info.getIs_follow() == 0 || info.getIs_follow() == 1) {
            binding.tvGz.setBackgroundResource(R.drawable.bg_ygz);
            binding.tvGz.setTextColor(Color.parseColor("#ffd2d1d1"));
            binding.tvGz.setText("已关注");
        } else {
            binding.tvGz.setBackgroundResource(R.drawable.bg_login_ben);
            binding.tvGz.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvGz.setText("关注");
        }

        binding.tvNr.setText("" + info.getContent());
        binding.tvDz.setText("" + info.getAddr());

        // is_star 2 or 0 selects ic_zan and every other value selects ic_zan2.
        if (info.getIs_star() == 2 || info.getIs_star() == 0) {
            binding.ivZan.setImageResource(R.mipmap.ic_zan);
        } else {
            binding.ivZan.setImageResource(R.mipmap.ic_zan2);
        }
        binding.tvZan.setText("" + info.getStar_count());
        binding.tvGxsj.setText("" + info.getCreated_time());

        binding.rvRecycle.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        ImgAdapter adapter = new ImgAdapter(info.getImage());
        binding.rvRecycle.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the image viewer at the tapped position over the same image list that
                // backs the grid.
                ModelUtil.showImageList(mContext, position, binding.rvRecycle, info.getImage());
            }
        });

        getDtpl();

    }

    /**
     * Loads the first page of up to 100 comments for trend_id; nothing beyond that page is ever
     * requested. Each successful call builds a new layout manager and adapter, replacing the
     * previous list.
     */
    public void getDtpl() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("trend_id", trend_id);
        map.put("page", 1);
        map.put("size", 100);
        AppConfig.dongtaipl(map, new MyResultListener() {
            @Override
            public void onSuccess(String data, String msg) {
                plModel info = FastJsonUtil.getObject(data, plModel.class);
                if (info != null) {
                    binding.tvQbpl.setText("全部评论(" + info.getCount() + ")");
                    binding.rvRecycle1.setLayoutManager(new LinearLayoutManager(mContext));
                    // Both reply callbacks set type 2 and hfid to the tapped comment, focus the
                    // input and open the keyboard. Both withdraw callbacks send the comment id to
                    // chpinglun and reload the list.
                    PingLunAdapter adapter1 = new PingLunAdapter(info.getList(), new PingLunAdapter.AdapterListener() {
                        @Override
                        public void 回复一级(int id, String name) {
                            hfid = id;
                            type = 2;
                            binding.etPl.requestFocus();
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.showSoftInput(binding.etPl, 1);
                            // The reply label is shown 1000 ms later; any layout pass that still
                            // sees the keyboard as hidden sets tvname GONE, so showing it at once
                            // could be undone.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.tvname.setVisibility(View.VISIBLE);
                                    binding.tvname.setText("回复：" + name);
                                }
                            }, 1000);
                        }

                        @Override
                        public void 回复二级(int id, String name) {
                            hfid = id;
                            type = 2;
                            binding.etPl.requestFocus();
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.showSoftInput(binding.etPl, 1);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.tvname.setVisibility(View.VISIBLE);
                                    binding.tvname.setText("回复：" + name);
                                }
                            }, 1000);
                        }

                        @Override
                        public void 撤回一级(int id) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("comment_id", id);
                            AppConfig.chpinglun(map, new MyResultListener() {
                                @Override
                                public void onSuccess(String data, String msg) {
                                    getDtpl();
                                }

                                @Override
                                public void onFailure(String msg) {
                                    toast(msg);
                                }
                            });
                        }

                        @Override
                        public void 撤回二级(int id) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("comment_id", id);
                            AppConfig.chpinglun(map, new MyResultListener() {
                                @Override
                                public void onSuccess(String data, String msg) {
                                    getDtpl();
                                }

                                @Override
                                public void onFailure(String msg) {
                                    toast(msg);
                                }
                            });
                        }
                    });
                    binding.rvRecycle1.setAdapter(adapter1);

                    // Item taps open the commenter's profile, using the list from the response
                    // that built this adapter.
                    adapter1.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            startUserDetailActivity(mContext, info.getList().get(position).getUser().getId());
                        }
                    });
                } else {
                    toast("评论数据获取失败！");
                }
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getInt returns 0 when the key is absent; the list screen puts the post id under
        // this key.
        trend_id = extras.getInt("trend_id");
    }

}
