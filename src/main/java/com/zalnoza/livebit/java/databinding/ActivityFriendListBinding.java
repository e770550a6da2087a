/*
 * Holds typed references to the views of the activity_friend_list layout. They are built either by
 * inflate, which inflates that layout and passes the root to bind, or by bind alone on an existing
 * view tree. bind resolves six ids in a fixed order and wraps the included top bar in
 * CommonTopActionBarLayoutBinding. Only after that does it call the private constructor, so no
 * binding exists with a null view. The first id that is not found stops the lookups and is
 * reported by name in a NullPointerException.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.base.widget.LetterView;
import com.zalnoza.livebit.java.R;

public final class ActivityFriendListBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from the view passed to bind, cast to LinearLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aadd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final LetterView letterView;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final CommonTopActionBarLayoutBinding topBar;

  private ActivityFriendListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aadd,
      @NonNull EditText etSearch, @NonNull RecyclerView friendList,
      @NonNull LetterView letterView, @NonNull LinearLayout llSearchLayout,
      @NonNull CommonTopActionBarLayoutBinding topBar) {
    this.rootView = rootView;
    this.aadd = aadd;
    this.etSearch = etSearch;
    this.friendList = friendList;
    this.letterView = letterView;
    this.llSearchLayout = llSearchLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.aadd;
      LinearLayout aadd = rootView.findViewById(id);
      if (aadd == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.friendList;
      RecyclerView friendList = rootView.findViewById(id);
      if (friendList == null) {
        break missingId;
      }

      id = R.id.letter_view;
      LetterView letterView = rootView.findViewById(id);
      if (letterView == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      // The top bar is looked up as a plain View because the field holds its binding, not a widget
      // type.
      if (topBar == null) {
        break missingId;
      }
      CommonTopActionBarLayoutBinding binding_topBar = CommonTopActionBarLayoutBinding.bind(topBar);

      return new ActivityFriendListBinding((LinearLayout) rootView, aadd, etSearch, friendList,
          letterView, llSearchLayout, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
