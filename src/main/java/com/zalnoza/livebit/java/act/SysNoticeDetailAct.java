/*
 * Shows one system notice passed in as a serializable ListBean extra. init first fills the title
 * bar, content and time from that item, then asks the presenter for the detail by the item's id.
 * getSysNoticeDetailSuccess refills the same views through show. Without the extra, the screen
 * stays empty and no request is made.
 */
package com.zalnoza.livebit.java.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.app.base.base.BaseActivity;
import com.app.base.enity.SysNoticeBean;
import com.app.base.utils.StringUtils;
import com.zalnoza.livebit.java.R;
import com.zalnoza.livebit.java.contract.SysNoticeDetailContract;
import com.zalnoza.livebit.java.databinding.ActivitySysNoticeDetailBinding;
import com.zalnoza.livebit.java.presenter.SysNoticeDetailPresenter;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

/**
 * One system notice. The list item is shown at once and then replaced by the detail the server
 * returns for its id.
 */
public class SysNoticeDetailAct extends BaseActivity<SysNoticeDetailContract.View, SysNoticeDetailContract.Presenter> implements SysNoticeDetailContract.View {
    /**
     * open writes the extra under this key and init reads it back, so the two must agree.
     */
    private static final String EXTRA_BEAN = "bean";
    private ActivitySysNoticeDetailBinding binding;

    public static void open(Context context, SysNoticeBean.ListBean bean) {
        Intent intent = new Intent(context, SysNoticeDetailAct.class);
        intent.putExtra(EXTRA_BEAN, bean);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ViewBinding getDataBinding() {
        // The assignment inside the return sets binding for later use; init dereferences it, so
        // init relies on this having run first.
        return binding = ActivitySysNoticeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public SysNoticeDetailContract.Presenter createPresenter() {
        return new SysNoticeDetailPresenter(this);
    }

    @Override
    public SysNoticeDetailContract.View createView() {
        return this;
    }

    @Override
    protected ViewBinding getHeadLayout() {
        return null;
    }

    @Override
    public boolean isFullScreenAndWithStatusBar() {
        return false;
    }

    @Override
    public void init() {
        binding.topBar.ivRight.setVisibility(View.GONE);
        binding.topBar.ivBack.setOnClickListener(this::onClick);
        // getSerializableExtra returns null if the activity was started without the extra, for
        // example directly rather than through open.
        SysNoticeBean.ListBean bean = (SysNoticeBean.ListBean) getIntent().getSerializableExtra(EXTRA_BEAN);
        if (bean != null) {
            show(bean);
            // The list item is already on screen, so the detail reply only replaces text that is
            // already visible.
            getPresenter().getSysNoticeDetail(bean.getId(), true);
        }
    }

    /**
     * Both the list item and the server detail go through this one method, so they fill exactly
     * the same three views.
     */
    private void show(SysNoticeBean.ListBean bean) {
        binding.topBar.tvTitle.setText(StringUtils.isEmptyToNull(bean.getTitle()));
        binding.tvContent.setText(StringUtils.isEmptyToNull(bean.getContent()));
        binding.tvTime.setText(StringUtils.isEmptyToNull(bean.getDate_time()));
    }

    @Override
    public void getSysNoticeDetailSuccess(SysNoticeBean.ListBean data) {
        show(data);
    }

    /**
     * On error nothing changes, and the text copied from the list item stays on screen.
     */
    @Override
    public void getSysNoticeDetailError() {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer end at onStop, so a reply that arrives after the
        // screen is hidden does not reach the views.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
