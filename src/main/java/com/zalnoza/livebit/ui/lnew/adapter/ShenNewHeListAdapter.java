/*
 * Binds ShenHeModel review entries into item_shenhe_list2 rows. Each row shows one of three action
 * areas, the review buttons, the status button or the final-review label, chosen from the item's
 * state and state1 and the adapter's type. The approve and reject buttons call AppConfig.shenhe
 * and, on success, remove the row and post EventCenter code 223 on EventBus. The status area opens
 * a popup through popDialog, which maps type to a status code and hands it with the item id to the
 * StatesListener given to the constructor. Call setType before rows bind: type stays 0 until then,
 * and both convert and the popup read it.
 */
package com.zalnoza.livebit.ui.lnew.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.base.base.EventCenter;
import com.app.base.utils.StringUtils;
import com.app.base.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnoza.livebit.R;
import com.zalnoza.livebit.http.AppConfig;
import com.zalnoza.livebit.http.MyResultListener;
import com.zalnoza.livebit.model.ShenHeModel;
import com.zalnoza.livebit.utils.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public  class ShenNewHeListAdapter extends BaseQuickAdapter<ShenHeModel, BaseViewHolder> {
    /**
     * Screen mode set through setType. It is read each time a row binds and each time a popup
     * option is tapped, so a change takes effect on the next bind or tap.
     */
    int type;
    /**
     * Receives the id and the chosen status code from the popDialog options. It is used without a
     * null check, so a listener must be passed whenever the status area can be shown.
     */
    StatesListener statesListener;


    public ShenNewHeListAdapter(List<ShenHeModel> data, StatesListener statesListener) {
        super(R.layout.item_shenhe_list2, data);
        this.statesListener=statesListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShenHeModel item) {
        ImageView imageView = holder.getView(R.id.xb);
        TextView tvdzs = holder.getView(R.id.tvdzs);
        LinearLayout llsh = holder.getView(R.id.tv_sh);
        LinearLayout llysbh = holder.getView(R.id.ll_ysbh);
        LinearLayout llDZS = holder.getView(R.id.ll_dzs);
        // The label changes only when state is 2, with state1 values 1, 2 and 3 picking the three
        // final-review texts. Any other combination leaves the label's text untouched.
        if (item.getState() == 2 && item.getState1() == 1) {
            tvdzs.setText("待终审");
        } else if (item.getState() == 2 && item.getState1() == 2) {
            tvdzs.setText("终审通过");
        } else if (item.getState() == 2 && item.getState1() == 3) {
            tvdzs.setText("终审驳回");
        }
        // Trace: type 3 with state 2 shows only the status area. Type 1, or state 1 under any
        // type, lands in the else branch and shows the review buttons, unless type 10 overrides
        // below.
        if (item.getState() != 1&&type!=1) {
            llsh.setVisibility(View.GONE);
            llDZS.setVisibility(View.GONE);
            llysbh.setVisibility(View.VISIBLE);
            // For type 5 this repeats the outer settings, so the status area stays visible unless
            // the next check applies.
            if (type == 5) {
                llysbh.setVisibility(View.VISIBLE);
                llDZS.setVisibility(View.GONE);
            }
            // Example: type 5, state 2, state1 1 hides the other two areas and shows only the
            // final-review label set above. With state1 0 the status area stays.
            if (type == 5 && item.getState() == 2 && item.getState1() != 0) {
                llsh.setVisibility(View.GONE);
                llysbh.setVisibility(View.GONE);
                llDZS.setVisibility(View.VISIBLE);
            }
        } else {
            llsh.setVisibility(View.VISIBLE);
            llysbh.setVisibility(View.GONE);
            llDZS.setVisibility(View.GONE);


        }
        // This runs after the branches above, so type 10 always ends with only the final-review
        // label visible, whatever the item's state.
        if (type == 10) {
            llsh.setVisibility(View.GONE);
            llysbh.setVisibility(View.GONE);
            llDZS.setVisibility(View.VISIBLE);
        }
        TextView tvJL = holder.getView(R.id.tvckxq);

        holder.setText(R.id.tv_name, "" + item.getName());
        // Phone is used only when mobile is empty, so tv_xb prefers the mobile value.
        if (!StringUtils.isEmpty(item.getMobile())) {
            holder.setText(R.id.tv_xb, item.getMobile());
        }else {
            holder.setText(R.id.tv_xb, item.getPhone());
        }

        // Gender 1 picks nan111; every other value, including 0, gets nv111.
        if (item.getGender() == 1) {
            imageView.setImageResource(R.mipmap.nan111);
        } else {
            imageView.setImageResource(R.mipmap.nv111);
        }
        //拒绝
        holder.getView(R.id.tv_jj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status code 3 is sent here. The callback captures item, so remove(item) drops
                // that exact row even if its position moved while the request ran.
                AppConfig.shenhe(item.getId(), 3, new MyResultListener() {
                    @Override
                    public void onSuccess(String responseString, String msg) {
                        ToastUtil.showLongToast("审核成功");
                        remove(item);
                        // Posted only after a successful remove. The failure path leaves the row
                        // in place and only shows the returned message.
                        EventBus.getDefault().post(new EventCenter<>(223));
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showLongToast(msg);
                    }
                });
            }
        });
        //通过
        holder.getView(R.id.tv_tg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the reject handler, but with status code 2.
                AppConfig.shenhe(item.getId(), 2, new MyResultListener() {
                    @Override
                    public void onSuccess(String responseString, String msg) {
                        ToastUtil.showLongToast("审核成功");
                        remove(item);
                        EventBus.getDefault().post(new EventCenter<>(223));
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showLongToast(msg);
                    }
                });


            }
        });
        //查看详情
        tvJL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.shInfoDialog(getContext(), item, item.getState());
            }
        });
        llysbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped status area becomes the popup's anchor.
                popDialog(item,v);
            }
        });
    }
    /**
     * Builds a new popup from R.layout.popwindow on every call. It labels and wires the options by
     * type, then shows the popup under the anchor's horizontal centre.
     */
    public void popDialog(ShenHeModel item,View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);//获取当前View的坐标;
        //1) 创建一个popupWindow的布局
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View buiderView = inflater.inflate(R.layout.popwindow, null);
        TextView tv1 = buiderView.findViewById(R.id.tv_1);
        TextView tv2 = buiderView.findViewById(R.id.tv_2);
        TextView tv3 = buiderView.findViewById(R.id.tv_3);
        PopupWindow popupWindow=new PopupWindow(buiderView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Types other than 2, 3 and 4 keep the labels defined in the layout.
        if (type == 2) {
            tv1.setText("恋爱中");
            tv2.setText("已脱单");
        }
        if (type == 3) {
            tv1.setText("单身中");
            tv2.setText("已结婚");
        }
        if (type == 4) {
            tv1.setText("单身中");
            tv2.setText("已脱单");
        }
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes for the first option: type 2 sends 2, and types 3 and 4 send 1. Other
                // types send nothing but still dismiss the popup.
                if (type == 2) {
                    statesListener.setStates(item.getId(), 2);
                }
                if (type == 3) {
                    statesListener.setStates(item.getId(), 1);
                }
                if (type == 4) {
                    statesListener.setStates(item.getId(), 1);
                }
                popupWindow.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes for the second option: types 2 and 4 send 2, and type 3 sends 3.
                if (type == 2) {
                    statesListener.setStates(item.getId(), 2);
                }
                if (type == 3) {
                    statesListener.setStates(item.getId(), 3);
                }
                if (type == 4) {
                    statesListener.setStates(item.getId(), 2);
                }
                popupWindow.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third option keeps its layout label and sends code 0 for types 2, 3 and 4.
                if (type == 2 || type == 3 || type == 4) {
                    statesListener.setStates(item.getId(), 0);
                }
                popupWindow.dismiss();
            }
        });
        // Example: an anchor at screen position (100, 400) that is 80 wide and 40 high puts the
        // popup's top-left corner at (140, 440), just below the anchor's centre.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2, location[1] + view.getHeight());
    }
    /**
     * Implemented by the adapter's owner. It receives the item id and a status code from 0 to 3
     * chosen in popDialog.
     */
    public interface StatesListener {
        void setStates(int id,int states);
    }

   /**
    * No refresh is triggered here, so rows already bound keep their old layout until they bind
    * again.
    */
   public void setType(int type){
        this.type=type;
   }
}
