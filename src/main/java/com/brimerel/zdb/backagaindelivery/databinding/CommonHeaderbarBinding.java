/*
 * Holds typed references to the sixteen views of the common_headerbar layout beneath its
 * LinearLayout root: title and subtitle, logo, left, middle and right containers, the search box
 * with its clear button and loading image, a spinner and a switcher button. inflate builds the
 * tree from the layout resource and hands its root to bind, and bind is the only caller of the
 * private constructor. bind fetches each child in a fixed order and stops at the first absent one,
 * so a binding either carries all sixteen views or is never created.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.view.HandyTextView;
import com.brimerel.zdb.backagaindelivery.view.HeaderSpinner;
import com.brimerel.zdb.backagaindelivery.view.ScrollingTextView;
import com.brimerel.zdb.backagaindelivery.view.SwitcherButton;

/**
 * Every field is final and set once at construction, so the binding reflects the views found when
 * bind ran and is not refreshed if the tree later changes.
 */
public final class CommonHeaderbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button headerBtnSearchclear;

  @NonNull
  public final EditText headerEtSearch;

  @NonNull
  public final HeaderSpinner headerHsSpinner;

  @NonNull
  public final HandyTextView headerHtvSubtitle;

  @NonNull
  public final ImageButton headerIbMiddleImagebutton;

  @NonNull
  public final ImageView headerIvLogo;

  @NonNull
  public final ImageView headerIvMiddleLine;

  @NonNull
  public final ImageView headerIvSearchloading;

  @NonNull
  public final LinearLayout headerLayoutLeftviewContainer;

  @NonNull
  public final LinearLayout headerLayoutMiddleImagebuttonlayout;

  @NonNull
  public final LinearLayout headerLayoutMiddleviewContainer;

  @NonNull
  public final LinearLayout headerLayoutRightviewContainer;

  @NonNull
  public final RelativeLayout headerLayoutSearch;

  @NonNull
  public final LinearLayout headerLayoutTitle;

  @NonNull
  public final SwitcherButton headerSbRightviewSwitcherbutton;

  @NonNull
  public final ScrollingTextView headerStvTitle;

  /**
   * Private, so callers get instances only from bind or inflate, after every argument has been
   * checked for null.
   */
  private CommonHeaderbarBinding(@NonNull LinearLayout rootView,
      @NonNull Button headerBtnSearchclear, @NonNull EditText headerEtSearch,
      @NonNull HeaderSpinner headerHsSpinner, @NonNull HandyTextView headerHtvSubtitle,
      @NonNull ImageButton headerIbMiddleImagebutton, @NonNull ImageView headerIvLogo,
      @NonNull ImageView headerIvMiddleLine, @NonNull ImageView headerIvSearchloading,
      @NonNull LinearLayout headerLayoutLeftviewContainer,
      @NonNull LinearLayout headerLayoutMiddleImagebuttonlayout,
      @NonNull LinearLayout headerLayoutMiddleviewContainer,
      @NonNull LinearLayout headerLayoutRightviewContainer,
      @NonNull RelativeLayout headerLayoutSearch, @NonNull LinearLayout headerLayoutTitle,
      @NonNull SwitcherButton headerSbRightviewSwitcherbutton,
      @NonNull ScrollingTextView headerStvTitle) {
    this.rootView = rootView;
    this.headerBtnSearchclear = headerBtnSearchclear;
    this.headerEtSearch = headerEtSearch;
    this.headerHsSpinner = headerHsSpinner;
    this.headerHtvSubtitle = headerHtvSubtitle;
    this.headerIbMiddleImagebutton = headerIbMiddleImagebutton;
    this.headerIvLogo = headerIvLogo;
    this.headerIvMiddleLine = headerIvMiddleLine;
    this.headerIvSearchloading = headerIvSearchloading;
    this.headerLayoutLeftviewContainer = headerLayoutLeftviewContainer;
    this.headerLayoutMiddleImagebuttonlayout = headerLayoutMiddleImagebuttonlayout;
    this.headerLayoutMiddleviewContainer = headerLayoutMiddleviewContainer;
    this.headerLayoutRightviewContainer = headerLayoutRightviewContainer;
    this.headerLayoutSearch = headerLayoutSearch;
    this.headerLayoutTitle = headerLayoutTitle;
    this.headerSbRightviewSwitcherbutton = headerSbRightviewSwitcherbutton;
    this.headerStvTitle = headerStvTitle;
  }

  /**
   * Returns the top LinearLayout of the tree; the sixteen public fields all lie beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeaderbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes from the resource are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeaderbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because inflate with attach true
    // would return the parent rather than the header root that bind needs; the parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.common_headerbar, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHeaderbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run in the order of the fields, and the first absent view decides the error: if
      // both header_et_search and header_stv_title are missing, only header_et_search is reported.
      id = R.id.header_btn_searchclear;
      // findChildViewById returns a generic type, so a view that has this id but a different class
      // fails with ClassCastException at this assignment instead of being treated as missing.
      Button headerBtnSearchclear = ViewBindings.findChildViewById(rootView, id);
      if (headerBtnSearchclear == null) {
        break missingId;
      }

      id = R.id.header_et_search;
      EditText headerEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (headerEtSearch == null) {
        break missingId;
      }

      id = R.id.header_hs_spinner;
      HeaderSpinner headerHsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (headerHsSpinner == null) {
        break missingId;
      }

      id = R.id.header_htv_subtitle;
      HandyTextView headerHtvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerHtvSubtitle == null) {
        break missingId;
      }

      id = R.id.header_ib_middle_imagebutton;
      ImageButton headerIbMiddleImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (headerIbMiddleImagebutton == null) {
        break missingId;
      }

      id = R.id.header_iv_logo;
      ImageView headerIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerIvLogo == null) {
        break missingId;
      }

      id = R.id.header_iv_middle_line;
      ImageView headerIvMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (headerIvMiddleLine == null) {
        break missingId;
      }

      id = R.id.header_iv_searchloading;
      ImageView headerIvSearchloading = ViewBindings.findChildViewById(rootView, id);
      if (headerIvSearchloading == null) {
        break missingId;
      }

      id = R.id.header_layout_leftview_container;
      LinearLayout headerLayoutLeftviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutLeftviewContainer == null) {
        break missingId;
      }

      id = R.id.header_layout_middle_imagebuttonlayout;
      LinearLayout headerLayoutMiddleImagebuttonlayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutMiddleImagebuttonlayout == null) {
        break missingId;
      }

      id = R.id.header_layout_middleview_container;
      LinearLayout headerLayoutMiddleviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutMiddleviewContainer == null) {
        break missingId;
      }

      id = R.id.header_layout_rightview_container;
      LinearLayout headerLayoutRightviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutRightviewContainer == null) {
        break missingId;
      }

      id = R.id.header_layout_search;
      RelativeLayout headerLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutSearch == null) {
        break missingId;
      }

      id = R.id.header_layout_title;
      LinearLayout headerLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerLayoutTitle == null) {
        break missingId;
      }

      id = R.id.header_sb_rightview_switcherbutton;
      SwitcherButton headerSbRightviewSwitcherbutton = ViewBindings.findChildViewById(rootView, id);
      if (headerSbRightviewSwitcherbutton == null) {
        break missingId;
      }

      id = R.id.header_stv_title;
      ScrollingTextView headerStvTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerStvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; casting the root to LinearLayout
      // throws ClassCastException for a different top view.
      return new CommonHeaderbarBinding((LinearLayout) rootView, headerBtnSearchclear,
          headerEtSearch, headerHsSpinner, headerHtvSubtitle, headerIbMiddleImagebutton,
          headerIvLogo, headerIvMiddleLine, headerIvSearchloading, headerLayoutLeftviewContainer,
          headerLayoutMiddleImagebuttonlayout, headerLayoutMiddleviewContainer,
          headerLayoutRightviewContainer, headerLayoutSearch, headerLayoutTitle,
          headerSbRightviewSwitcherbutton, headerStvTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the view name, so a layout edit that
    // removes or renames one of these ids breaks every caller of bind at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
