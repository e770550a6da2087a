/*
 * Gives typed access to the views of the fragment_rank layout. Either inflate overload builds the
 * layout and passes its root to bind. bind finds each required child by id in a fixed order, wraps
 * the three top item views in RankTopItemLayoutBinding objects, and throws on the first id it
 * cannot find. The result keeps the root and every child in final fields, so its references do not
 * change once bind returns.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.java.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRankBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to SmartRefreshLayout, so the layout's
   * outermost element must be of that type.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivSexBg;

  /**
   * Holds a nested binding built over the view found under ll_first_view, not the bare view;
   * llSecondView and llThirdView are built the same way.
   */
  @NonNull
  public final RankTopItemLayoutBinding llFirstView;

  @NonNull
  public final RankTopItemLayoutBinding llSecondView;

  @NonNull
  public final RankTopItemLayoutBinding llThirdView;

  @NonNull
  public final RadioButton radioButtonMan;

  @NonNull
  public final RadioButton radioButtonWoman;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTopView;

  /**
   * Always the same object as rootView, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentRankBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView ivSexBg,
      @NonNull RankTopItemLayoutBinding llFirstView, @NonNull RankTopItemLayoutBinding llSecondView,
      @NonNull RankTopItemLayoutBinding llThirdView, @NonNull RadioButton radioButtonMan,
      @NonNull RadioButton radioButtonWoman, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTopView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.ivSexBg = ivSexBg;
    this.llFirstView = llFirstView;
    this.llSecondView = llSecondView;
    this.llThirdView = llThirdView;
    this.radioButtonMan = radioButtonMan;
    this.radioButtonWoman = radioButtonWoman;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.rlTopView = rlTopView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate would return the parent instead
    // of the layout root, and bind needs the root. Passing the parent still lets the root's layout
    // params be built for that parent type.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step sets id before its lookup, so a break leaves id naming exactly the first missing
    // view, and views after it are never looked up.
    missingId: {
      id = R.id.iv_sex_bg;
      ImageView ivSexBg = rootView.findViewById(id);
      if (ivSexBg == null) {
        break missingId;
      }

      id = R.id.ll_first_view;
      View llFirstView = rootView.findViewById(id);
      if (llFirstView == null) {
        break missingId;
      }
      // Wraps the found view in its own binding before the next id is checked.
      RankTopItemLayoutBinding binding_llFirstView = RankTopItemLayoutBinding.bind(llFirstView);

      id = R.id.ll_second_view;
      View llSecondView = rootView.findViewById(id);
      if (llSecondView == null) {
        break missingId;
      }
      RankTopItemLayoutBinding binding_llSecondView = RankTopItemLayoutBinding.bind(llSecondView);

      id = R.id.ll_third_view;
      View llThirdView = rootView.findViewById(id);
      if (llThirdView == null) {
        break missingId;
      }
      RankTopItemLayoutBinding binding_llThirdView = RankTopItemLayoutBinding.bind(llThirdView);

      id = R.id.radio_button_man;
      RadioButton radioButtonMan = rootView.findViewById(id);
      if (radioButtonMan == null) {
        break missingId;
      }

      id = R.id.radio_button_woman;
      RadioButton radioButtonWoman = rootView.findViewById(id);
      if (radioButtonWoman == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top_view;
      RelativeLayout rlTopView = rootView.findViewById(id);
      if (rlTopView == null) {
        break missingId;
      }

      // Uses the root directly without a lookup; the cast throws ClassCastException if the root is
      // not a SmartRefreshLayout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentRankBinding((SmartRefreshLayout) rootView, ivSexBg, binding_llFirstView,
          binding_llSecondView, binding_llThirdView, radioButtonMan, radioButtonWoman, radioGroup,
          recyclerView, rlTopView, smartRefreshLayout);
    }
    // Turns the numeric id into its full resource name for the message, so a missing radio group
    // gives a message ending in id/radio_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
