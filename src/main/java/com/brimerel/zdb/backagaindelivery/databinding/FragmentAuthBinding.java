/*
 * Wraps the views of the fragment_auth layout so callers reach them through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves each required id in a fixed order, stores the results through the private
 * constructor, and throws on the first id it cannot find. The root must be a FrameLayout and each
 * id must resolve to the declared widget class, or a ClassCastException is raised. Apart from
 * these references the object keeps no state and needs no further calls after construction.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.view.MyImageView;

public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout deliveryAuthBack;

  @NonNull
  public final ImageView deliveryAuthBackImg;

  @NonNull
  public final EditText deliveryAuthIdcard;

  /**
   * Declared as the app's MyImageView, so the view at deliveryAuth_idcard_img1 must be that class
   * or a subclass; a plain ImageView there fails with a ClassCastException when bind assigns the
   * lookup result.
   */
  @NonNull
  public final MyImageView deliveryAuthIdcardImg1;

  @NonNull
  public final MyImageView deliveryAuthIdcardImg2;

  /**
   * Field names are the ids with underscores dropped and each following word capitalised, for
   * example deliveryAuth_khh_Spinner becomes deliveryAuthKhhSpinner.
   */
  @NonNull
  public final Spinner deliveryAuthKhhSpinner;

  @NonNull
  public final EditText deliveryAuthName;

  @NonNull
  public final EditText deliveryAuthSkzh;

  @NonNull
  public final EditText deliveryAuthZfb;

  @NonNull
  public final LinearLayout llDeliveryAuthSubmit;

  @NonNull
  public final LinearLayout llHasAuth;

  @NonNull
  public final LinearLayout llNoAuth;

  @NonNull
  public final TextView submitTextView;

  /**
   * Private so that instances only come out of bind, after every view has been found and checked
   * for null.
   */
  private FragmentAuthBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout deliveryAuthBack, @NonNull ImageView deliveryAuthBackImg,
      @NonNull EditText deliveryAuthIdcard, @NonNull MyImageView deliveryAuthIdcardImg1,
      @NonNull MyImageView deliveryAuthIdcardImg2, @NonNull Spinner deliveryAuthKhhSpinner,
      @NonNull EditText deliveryAuthName, @NonNull EditText deliveryAuthSkzh,
      @NonNull EditText deliveryAuthZfb, @NonNull LinearLayout llDeliveryAuthSubmit,
      @NonNull LinearLayout llHasAuth, @NonNull LinearLayout llNoAuth,
      @NonNull TextView submitTextView) {
    this.rootView = rootView;
    this.deliveryAuthBack = deliveryAuthBack;
    this.deliveryAuthBackImg = deliveryAuthBackImg;
    this.deliveryAuthIdcard = deliveryAuthIdcard;
    this.deliveryAuthIdcardImg1 = deliveryAuthIdcardImg1;
    this.deliveryAuthIdcardImg2 = deliveryAuthIdcardImg2;
    this.deliveryAuthKhhSpinner = deliveryAuthKhhSpinner;
    this.deliveryAuthName = deliveryAuthName;
    this.deliveryAuthSkzh = deliveryAuthSkzh;
    this.deliveryAuthZfb = deliveryAuthZfb;
    this.llDeliveryAuthSubmit = llDeliveryAuthSubmit;
    this.llHasAuth = llHasAuth;
    this.llNoAuth = llNoAuth;
    this.submitTextView = submitTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // done by hand below. When attachToParent is true the parent must not be null, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a null result that breaks out of the block leaves id naming
    // the first missing view. For example, if deliveryAuthBack is found but deliveryAuthBackImg is
    // not, the exception names deliveryAuthBackImg and the later ids are never checked.
    missingId: {
      id = R.id.deliveryAuthBack;
      // findChildViewById searches beneath rootView, and its generic result is cast to the local
      // variable's type at this assignment.
      LinearLayout deliveryAuthBack = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAuthBack == null) {
        break missingId;
      }

      id = R.id.deliveryAuthBackImg;
      ImageView deliveryAuthBackImg = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAuthBackImg == null) {
        break missingId;
      }

      id = R.id.deliveryAuth_idcard;
      EditText deliveryAuthIdcard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAuthIdcard == null) {
        break missingId;
      }

      id = R.id.deliveryAuth_idcard_img1;
      MyImageView deliveryAuthIdcardImg1 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAuthIdcardImg1 == null) {
        break missingId;
      }

      id = R.id.deliveryAuth_idcard_img2;
      MyImageView deliveryAuthIdcardImg2 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAuthIdcardImg2 == null) {
        break missingId;
      }

      id = R.id.deliveryAuth_khh_Spinner;
      Spinner deliveryAuthKhhSpinner = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAuthKhhSpinner == null) {
        break missingId;
      }

      id = R.id.deliveryAuth_name;
      EditText deliveryAuthName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAuthName == null) {
        break missingId;
      }

      id = R.id.deliveryAuth_skzh;
      EditText deliveryAuthSkzh = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAuthSkzh == null) {
        break missingId;
      }

      id = R.id.deliveryAuth_zfb;
      EditText deliveryAuthZfb = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAuthZfb == null) {
        break missingId;
      }

      id = R.id.ll_deliveryAuth_submit;
      LinearLayout llDeliveryAuthSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAuthSubmit == null) {
        break missingId;
      }

      id = R.id.ll_hasAuth;
      LinearLayout llHasAuth = ViewBindings.findChildViewById(rootView, id);
      if (llHasAuth == null) {
        break missingId;
      }

      id = R.id.ll_noAuth;
      LinearLayout llNoAuth = ViewBindings.findChildViewById(rootView, id);
      if (llNoAuth == null) {
        break missingId;
      }

      id = R.id.submit_textView;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the root to be a
      // FrameLayout.
      return new FragmentAuthBinding((FrameLayout) rootView, deliveryAuthBack, deliveryAuthBackImg,
          deliveryAuthIdcard, deliveryAuthIdcardImg1, deliveryAuthIdcardImg2, deliveryAuthKhhSpinner,
          deliveryAuthName, deliveryAuthSkzh, deliveryAuthZfb, llDeliveryAuthSubmit, llHasAuth,
          llNoAuth, submitTextView);
    }
    // getResourceName returns the full name in package:type/entry form, so the message identifies
    // the id as it is declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
