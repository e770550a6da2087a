/*
 * Binds the fragment_new_home layout, whose root is a RelativeLayout, to typed fields. Besides
 * direct widgets such as the banner, the notice switcher and the refresh layout, five fields hold
 * nested bindings. For each of those, bind finds the container view by id and passes it to that
 * binding class's own bind, so the nested views are reached through fields such as bar1 or
 * vipView. As in the sibling bindings, inflate feeds into bind, which returns only when every
 * lookup succeeds and otherwise throws with the missing id's name.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;
import com.zalnoza.livebit.java.databinding.HomeCliaobaLayoutBinding;
import com.zalnoza.livebit.java.databinding.HomeXindongLayoutBinding;
import com.zalnoza.livebit.util.NoticesSwitcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  /**
   * A nested binding rather than a view: its root is the view with id bar1, and its children are
   * reached through its own fields.
   */
  @NonNull
  public final BarBinding bar1;

  @NonNull
  public final HomeCliaobaLayoutBinding cliaobaView;

  @NonNull
  public final ListHuodongAyoutBinding huodongView;

  @NonNull
  public final NoticesSwitcher notices;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout tvFabu;

  @NonNull
  public final TextView tvFbrs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ListDontaiAyoutBinding vipView;

  @NonNull
  public final HomeXindongLayoutBinding xindongView;

  /**
   * Reached only from bind after all lookups, so every argument is non-null when stored.
   */
  private FragmentNewHomeBinding(@NonNull RelativeLayout rootView, @NonNull BannerViewPager banner,
      @NonNull BarBinding bar1, @NonNull HomeCliaobaLayoutBinding cliaobaView,
      @NonNull ListHuodongAyoutBinding huodongView, @NonNull NoticesSwitcher notices,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout tvFabu,
      @NonNull TextView tvFbrs, @NonNull TextView tvTitle, @NonNull ListDontaiAyoutBinding vipView,
      @NonNull HomeXindongLayoutBinding xindongView) {
    this.rootView = rootView;
    this.banner = banner;
    this.bar1 = bar1;
    this.cliaobaView = cliaobaView;
    this.huodongView = huodongView;
    this.notices = notices;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFabu = tvFabu;
    this.tvFbrs = tvFbrs;
    this.tvTitle = tvTitle;
    this.vipView = vipView;
    this.xindongView = xindongView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching happens below when
    // requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Looked up as a plain View because only its existence is checked here; its typed children
      // are resolved by BarBinding.bind in the next step.
      id = R.id.bar1;
      View bar1 = rootView.findViewById(id);
      if (bar1 == null) {
        break missingId;
      }
      // Created before the remaining lookups; if a later id is missing, this nested binding is
      // dropped along with the break.
      BarBinding bar1Binding = BarBinding.bind(bar1);

      id = R.id.cliaoba_view;
      View cliaobaView = rootView.findViewById(id);
      if (cliaobaView == null) {
        break missingId;
      }
      // HomeCliaobaLayoutBinding comes from a different package than the other nested bindings but
      // is bound the same way.
      HomeCliaobaLayoutBinding cliaobaViewBinding = HomeCliaobaLayoutBinding.bind(cliaobaView);

      id = R.id.huodong_view;
      View huodongView = rootView.findViewById(id);
      if (huodongView == null) {
        break missingId;
      }
      ListHuodongAyoutBinding huodongViewBinding = ListHuodongAyoutBinding.bind(huodongView);

      id = R.id.notices;
      // findViewById returns its generic type, so the NoticesSwitcher is assigned without an
      // explicit cast.
      NoticesSwitcher notices = rootView.findViewById(id);
      if (notices == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_fabu;
      LinearLayout tvFabu = rootView.findViewById(id);
      if (tvFabu == null) {
        break missingId;
      }

      id = R.id.tv_fbrs;
      TextView tvFbrs = rootView.findViewById(id);
      if (tvFbrs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_view;
      View vipView = rootView.findViewById(id);
      if (vipView == null) {
        break missingId;
      }
      ListDontaiAyoutBinding vipViewBinding = ListDontaiAyoutBinding.bind(vipView);

      id = R.id.xindong_view;
      View xindongView = rootView.findViewById(id);
      if (xindongView == null) {
        break missingId;
      }
      HomeXindongLayoutBinding xindongViewBinding = HomeXindongLayoutBinding.bind(xindongView);

      // The cast requires the layout root to be a RelativeLayout, and the argument order must
      // match the constructor's parameters, which mix views and nested bindings.
      return new FragmentNewHomeBinding((RelativeLayout) rootView, banner, bar1Binding,
          cliaobaViewBinding, huodongViewBinding, notices, smartRefreshLayout, tvFabu, tvFbrs,
          tvTitle, vipViewBinding, xindongViewBinding);
    }
    // Reached only through a break with id holding the lookup that failed; for example, a missing
    // vip_view leaves id as R.id.vip_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
