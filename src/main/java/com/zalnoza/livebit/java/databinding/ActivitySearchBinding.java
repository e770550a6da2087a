/*
 * Holds typed references to the eight views of the activity_search layout that its fields name.
 * inflate inflates that layout and hands the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind checks each id in declaration order and constructs the binding only
 * after all eight are found, so every public field is non-null once an instance exists. Unlike the
 * other bindings here, it wraps no included layout.
 */
package com.zalnoza.livebit.java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.base.widget.AutoNewLineLayout;
import com.zalnoza.livebit.java.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSerch;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final AutoNewLineLayout historySearchList;

  @NonNull
  public final AutoNewLineLayout hotSearchList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHistorySearch;

  @NonNull
  public final NestedScrollView llSearchKeyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSerch,
      @NonNull EditText etSearchKey, @NonNull AutoNewLineLayout historySearchList,
      @NonNull AutoNewLineLayout hotSearchList, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHistorySearch, @NonNull NestedScrollView llSearchKeyLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSerch = btnSerch;
    this.etSearchKey = etSearchKey;
    this.historySearchList = historySearchList;
    this.hotSearchList = hotSearchList;
    this.ivBack = ivBack;
    this.llHistorySearch = llHistorySearch;
    this.llSearchKeyLayout = llSearchKeyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument the inflater only borrows the parent's layout params. The
    // root is attached below only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both btn_serch and
      // recycler_view are absent, only btn_serch is named in the exception.
      id = R.id.btn_serch;
      TextView btnSerch = rootView.findViewById(id);
      if (btnSerch == null) {
        break missingId;
      }

      id = R.id.et_search_key;
      EditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.history_search_list;
      AutoNewLineLayout historySearchList = rootView.findViewById(id);
      if (historySearchList == null) {
        break missingId;
      }

      id = R.id.hot_search_list;
      AutoNewLineLayout hotSearchList = rootView.findViewById(id);
      if (hotSearchList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_history_search;
      LinearLayout llHistorySearch = rootView.findViewById(id);
      if (llHistorySearch == null) {
        break missingId;
      }

      id = R.id.ll_search_key_layout;
      NestedScrollView llSearchKeyLayout = rootView.findViewById(id);
      if (llSearchKeyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, btnSerch, etSearchKey,
          historySearchList, hotSearchList, ivBack, llHistorySearch, llSearchKeyLayout,
          recyclerView);
    }
    // getResourceName converts the int id kept from the failed lookup into its full resource name,
    // a package-qualified name ending in id/et_search_key when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
