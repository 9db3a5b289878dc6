/*
 * Binds the fragment_privacysafe layout, a LinearLayout root with three LinearLayout containers
 * and one image. The inflate overloads create the tree and pass its root to bind. bind resolves
 * the four ids in a fixed order and constructs the binding, or throws a NullPointerException that
 * names the first id it cannot find.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class FragmentPrivacysafeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout fields share one type, so only their ids in bind keep them apart.
   */
  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llUpdatepsw;

  @NonNull
  public final LinearLayout privacysafeBack;

  @NonNull
  public final ImageView privacysafeBackImg;

  /**
   * Argument order matters: the first three parameters are all LinearLayout, so a swap in bind
   * would compile and bind the wrong containers.
   */
  private FragmentPrivacysafeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llUpdatepsw,
      @NonNull LinearLayout privacysafeBack, @NonNull ImageView privacysafeBackImg) {
    this.rootView = rootView;
    this.llPrivacy = llPrivacy;
    this.llUpdatepsw = llUpdatepsw;
    this.privacysafeBack = privacysafeBack;
    this.privacysafeBackImg = privacysafeBackImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacysafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacysafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added afterwards
    // and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_privacysafe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacysafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being searched, so a break reports it. The order is ll_privacy,
    // ll_updatepsw, privacysafeBack, then privacysafeBackImg; if ll_updatepsw is missing, the last
    // two are never checked.
    missingId: {
      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_updatepsw;
      LinearLayout llUpdatepsw = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatepsw == null) {
        break missingId;
      }

      id = R.id.privacysafeBack;
      LinearLayout privacysafeBack = ViewBindings.findChildViewById(rootView, id);
      if (privacysafeBack == null) {
        break missingId;
      }

      id = R.id.privacysafeBackImg;
      ImageView privacysafeBackImg = ViewBindings.findChildViewById(rootView, id);
      if (privacysafeBackImg == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout for the cast.
      return new FragmentPrivacysafeBinding((LinearLayout) rootView, llPrivacy, llUpdatepsw,
          privacysafeBack, privacysafeBackImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
