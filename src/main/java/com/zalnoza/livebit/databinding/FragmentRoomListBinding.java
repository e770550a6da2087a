/*
 * Binds the room list layout: a LinearLayout root with a toolbar and title, a banner, a tab strip,
 * a ViewPager2 and a create-room button. inflate hands the root to bind, which requires all six
 * children in a fixed order and throws on the first absent ID, so every public field of an
 * instance is non-null. No views are configured or linked to each other here.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnoza.livebit.R;
import com.youth.banner.Banner;

public final class FragmentRoomListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This banner class differs from the one in FragmentRedeemDetailBinding even though both use
   * R.id.banner; each binding casts the found view to its own type.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnCreateRoom;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The androidx Toolbar, not android.widget.Toolbar; a view of the platform class under this ID
   * would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentRoomListBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Button btnCreateRoom, @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCreateRoom = btnCreateRoom;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the error path can name it.
    int id;
    missingId: {
      // If banner is absent, none of the later lookups run and the message names banner.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_create_room;
      Button btnCreateRoom = rootView.findViewById(id);
      if (btnCreateRoom == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all six children were found.
      return new FragmentRoomListBinding((LinearLayout) rootView, banner, btnCreateRoom, pager,
          tabLayout, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
