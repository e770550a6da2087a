/*
 * Binds the list_item_vote layout: a ConstraintLayout root with a Button, an ImageView and five
 * TextViews. inflate builds the view tree from R.layout.list_item_vote and hands it to bind. bind
 * checks each required child in turn and either returns a binding holding them all or throws
 * naming the first absent one. clRoot and the private rootView refer to the same view.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnoza.livebit.R;

public final class ListItemVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVote;

  /**
   * Same object as getRoot(). It is taken from the root itself, not found by lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textview100;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVoteNumber;

  private ListItemVoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVote,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCover, @NonNull TextView textView39,
      @NonNull TextView textview100, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvVoteNumber) {
    this.rootView = rootView;
    this.btnVote = btnVote;
    this.clRoot = clRoot;
    this.ivCover = ivCover;
    this.textView39 = textView39;
    this.textview100 = textview100;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvVoteNumber = tvVoteNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation. Attachment happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_vote;
      Button btnVote = rootView.findViewById(id);
      if (btnVote == null) {
        break missingId;
      }

      // No lookup or null check here: the root view serves as clRoot directly and id is not
      // updated. If the root is some other type, this cast fails with ClassCastException rather
      // than the missing-view message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // Each assignment to id comes before its search, so after a break id holds exactly the ID
      // that came back null. For example, if tv_content is absent, id equals R.id.tv_content when
      // the block is left.
      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textview100;
      TextView textview100 = rootView.findViewById(id);
      if (textview100 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vote_number;
      TextView tvVoteNumber = rootView.findViewById(id);
      if (tvVoteNumber == null) {
        break missingId;
      }

      return new ListItemVoteBinding((ConstraintLayout) rootView, btnVote, clRoot, ivCover,
          textView39, textview100, tvContent, tvName, tvVoteNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
