/*
 * Binds the fragment_god_right layout to typed fields for a MaterialButton, a CardView and two
 * TextViews. Callers obtain it through inflate, which creates the view tree and passes it to bind,
 * or by calling bind on an existing root. bind checks each child in the order btn_apply, cardView,
 * textView8, tv_content and stops at the first missing one, reporting its resource name in a
 * NullPointerException. On success the root is cast to LinearLayout, so a different root type
 * fails with ClassCastException.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalnoza.livebit.R;

public final class FragmentGodRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvContent;

  private FragmentGodRightBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnApply,
      @NonNull CardView cardView, @NonNull TextView textView8, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.cardView = cardView;
    this.textView8 = textView8;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGodRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the caller adds getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGodRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; when attachToParent is true, the root is appended
    // after parent's existing children by addView below.
    View root = inflater.inflate(R.layout.fragment_god_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGodRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new FragmentGodRightBinding((LinearLayout) rootView, btnApply, cardView, textView8,
          tvContent);
    }
    // Reached only by break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
