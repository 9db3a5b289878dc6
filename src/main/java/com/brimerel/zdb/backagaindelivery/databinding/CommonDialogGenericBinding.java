/*
 * Gives typed access to the common_dialog_generic layout: a LinearLayout root with three Buttons,
 * two HandyTextViews for title and message, five nested LinearLayouts named root, top, title,
 * content and bottom, and a plain View for the title line. inflate creates the tree and calls
 * bind, which resolves all eleven views by id in a fixed order and only then builds the binding,
 * so every public field is non-null. When any view is missing no binding is created and the
 * failure names the first absent id.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;
import com.brimerel.zdb.backagaindelivery.view.HandyTextView;

public final class CommonDialogGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogGenericBtnButton1;

  @NonNull
  public final Button dialogGenericBtnButton2;

  @NonNull
  public final Button dialogGenericBtnButton3;

  /**
   * HandyTextView comes from the app's view package; the layout must declare these ids with that
   * class, or bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final HandyTextView dialogGenericHtvMessage;

  @NonNull
  public final HandyTextView dialogGenericHtvTitle;

  @NonNull
  public final LinearLayout dialogGenericLayoutBottom;

  @NonNull
  public final LinearLayout dialogGenericLayoutContent;

  /**
   * Found among rootView's descendants by id, so it is a distinct view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout dialogGenericLayoutRoot;

  @NonNull
  public final LinearLayout dialogGenericLayoutTitle;

  @NonNull
  public final LinearLayout dialogGenericLayoutTop;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View dialogGenericViewTitleline;

  private CommonDialogGenericBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogGenericBtnButton1, @NonNull Button dialogGenericBtnButton2,
      @NonNull Button dialogGenericBtnButton3, @NonNull HandyTextView dialogGenericHtvMessage,
      @NonNull HandyTextView dialogGenericHtvTitle, @NonNull LinearLayout dialogGenericLayoutBottom,
      @NonNull LinearLayout dialogGenericLayoutContent,
      @NonNull LinearLayout dialogGenericLayoutRoot, @NonNull LinearLayout dialogGenericLayoutTitle,
      @NonNull LinearLayout dialogGenericLayoutTop, @NonNull View dialogGenericViewTitleline) {
    this.rootView = rootView;
    this.dialogGenericBtnButton1 = dialogGenericBtnButton1;
    this.dialogGenericBtnButton2 = dialogGenericBtnButton2;
    this.dialogGenericBtnButton3 = dialogGenericBtnButton3;
    this.dialogGenericHtvMessage = dialogGenericHtvMessage;
    this.dialogGenericHtvTitle = dialogGenericHtvTitle;
    this.dialogGenericLayoutBottom = dialogGenericLayoutBottom;
    this.dialogGenericLayoutContent = dialogGenericLayoutContent;
    this.dialogGenericLayoutRoot = dialogGenericLayoutRoot;
    this.dialogGenericLayoutTitle = dialogGenericLayoutTitle;
    this.dialogGenericLayoutTop = dialogGenericLayoutTop;
    this.dialogGenericViewTitleline = dialogGenericViewTitleline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the inflated LinearLayout itself, the root bind casts,
    // and lets a given parent supply layout params before the optional addView.
    View root = inflater.inflate(R.layout.common_dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogGenericBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before its lookup and breaks on null, so the label exit leaves id
      // naming the view that failed; order is buttons 1 to 3, message, title, then the bottom,
      // content, root, title and top layouts, then the title line.
      id = R.id.dialog_generic_btn_button1;
      Button dialogGenericBtnButton1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericBtnButton1 == null) {
        break missingId;
      }

      id = R.id.dialog_generic_btn_button2;
      Button dialogGenericBtnButton2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericBtnButton2 == null) {
        break missingId;
      }

      id = R.id.dialog_generic_btn_button3;
      Button dialogGenericBtnButton3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericBtnButton3 == null) {
        break missingId;
      }

      id = R.id.dialog_generic_htv_message;
      HandyTextView dialogGenericHtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericHtvMessage == null) {
        break missingId;
      }

      id = R.id.dialog_generic_htv_title;
      HandyTextView dialogGenericHtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericHtvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_bottom;
      LinearLayout dialogGenericLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutBottom == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_content;
      LinearLayout dialogGenericLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutContent == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_root;
      LinearLayout dialogGenericLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutRoot == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_title;
      LinearLayout dialogGenericLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutTitle == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_top;
      LinearLayout dialogGenericLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutTop == null) {
        break missingId;
      }

      // Last check; if only the title line is absent every earlier lookup has already run and the
      // message names dialog_generic_view_titleline.
      id = R.id.dialog_generic_view_titleline;
      View dialogGenericViewTitleline = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericViewTitleline == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null.
      return new CommonDialogGenericBinding((LinearLayout) rootView, dialogGenericBtnButton1,
          dialogGenericBtnButton2, dialogGenericBtnButton3, dialogGenericHtvMessage,
          dialogGenericHtvTitle, dialogGenericLayoutBottom, dialogGenericLayoutContent,
          dialogGenericLayoutRoot, dialogGenericLayoutTitle, dialogGenericLayoutTop,
          dialogGenericViewTitleline);
    }
    // getResourceName turns the recorded int id back into its package:type/entry name, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
