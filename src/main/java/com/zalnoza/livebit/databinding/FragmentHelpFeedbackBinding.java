/*
 * Gives typed access to the fragment_help_feedback layout: two MaterialButtons and a RecyclerView
 * under a LinearLayout root. inflate builds the tree from the layout resource and defers to bind.
 * bind looks each child up by id and either returns a binding with every field non-null or throws
 * a NullPointerException naming the first id not found. The fields are final and are set once in
 * the private constructor.
 */
package com.zalnoza.livebit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalnoza.livebit.R;

public final class FragmentHelpFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFeedback;

  @NonNull
  public final MaterialButton btnFeedbackList;

  @NonNull
  public final RecyclerView rv;

  private FragmentHelpFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFeedback, @NonNull MaterialButton btnFeedbackList,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.btnFeedbackList = btnFeedbackList;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater use parent's layout params for the
    // root; a null parent, as from the one-argument inflate, skips that.
    View root = inflater.inflate(R.layout.fragment_help_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Checks run in the order btn_feedback, btn_feedback_list, rv; for example, if only rv is
    // absent, both buttons are found and the error names rv.
    missingId: {
      id = R.id.btn_feedback;
      MaterialButton btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_feedback_list;
      MaterialButton btnFeedbackList = rootView.findViewById(id);
      if (btnFeedbackList == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The unchecked cast means the layout's root must be a LinearLayout.
      return new FragmentHelpFeedbackBinding((LinearLayout) rootView, btnFeedback, btnFeedbackList,
          rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
