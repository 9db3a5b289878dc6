/*
 * Binds the fragment_feedback layout, whose root is a LinearLayout, to five typed view fields. The
 * inflate overloads build the tree and pass its root to bind. bind looks up each id in turn and
 * builds the binding through the private constructor, or throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedbackBack;

  @NonNull
  public final EditText feedbackMessage;

  @NonNull
  public final EditText feedbackPhone;

  @NonNull
  public final LinearLayout feedbackSubmit;

  @NonNull
  public final ImageView feedbackimg;

  private FragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedbackBack, @NonNull EditText feedbackMessage,
      @NonNull EditText feedbackPhone, @NonNull LinearLayout feedbackSubmit,
      @NonNull ImageView feedbackimg) {
    this.rootView = rootView;
    this.feedbackBack = feedbackBack;
    this.feedbackMessage = feedbackMessage;
    this.feedbackPhone = feedbackPhone;
    this.feedbackSubmit = feedbackSubmit;
    this.feedbackimg = feedbackimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach set to false, and attaching happens only afterwards through
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that a break leaves it holding the id that was not
    // found. The order is feedbackBack, feedback_message, feedback_phone, feedbackSubmit, then
    // feedbackimg; if feedback_phone is absent, feedbackSubmit and feedbackimg are never looked
    // up.
    missingId: {
      id = R.id.feedbackBack;
      LinearLayout feedbackBack = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBack == null) {
        break missingId;
      }

      id = R.id.feedback_message;
      EditText feedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessage == null) {
        break missingId;
      }

      id = R.id.feedback_phone;
      EditText feedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhone == null) {
        break missingId;
      }

      id = R.id.feedbackSubmit;
      LinearLayout feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      id = R.id.feedbackimg;
      ImageView feedbackimg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackimg == null) {
        break missingId;
      }

      // Only reached when all five views were found; the cast raises ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentFeedbackBinding((LinearLayout) rootView, feedbackBack, feedbackMessage,
          feedbackPhone, feedbackSubmit, feedbackimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
