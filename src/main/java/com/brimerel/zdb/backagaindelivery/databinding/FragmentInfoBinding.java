/*
 * Binds the fragment_info layout to eighteen typed view fields: fourteen EditText inputs, two
 * RadioButtons, a back container and its image. The inflate overloads create the tree and pass its
 * root to bind. bind looks up each id in a fixed order and passes the results to the private
 * constructor, or throws a NullPointerException naming the first id it cannot find. Callers read
 * and write the form only through these public final references.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoBack;

  @NonNull
  public final ImageView infoBackBackImg;

  /**
   * Numbered fields such as infoFine1 and infoFine2 map one to one onto info_fine1 and info_fine2;
   * the same holds for the jl, mandan and timeout groups.
   */
  @NonNull
  public final EditText infoFine1;

  @NonNull
  public final EditText infoFine2;

  @NonNull
  public final EditText infoJl1;

  @NonNull
  public final EditText infoJl2;

  @NonNull
  public final EditText infoJl3;

  @NonNull
  public final EditText infoMandan1;

  @NonNull
  public final EditText infoMandan2;

  @NonNull
  public final EditText infoMandan3;

  @NonNull
  public final EditText infoName;

  @NonNull
  public final EditText infoPhone;

  /**
   * The two radio buttons are bound by separate ids, and this class does nothing to tie their
   * checked states together.
   */
  @NonNull
  public final RadioButton infoSexMan;

  @NonNull
  public final RadioButton infoSexWoman;

  @NonNull
  public final EditText infoTimeout1;

  @NonNull
  public final EditText infoTimeout2;

  @NonNull
  public final EditText infoType;

  @NonNull
  public final EditText infoUnitprice;

  /**
   * Parameter order must match the call in bind, because most parameters share the EditText type
   * and swapping two of them would still compile while binding the wrong views.
   */
  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout infoBack,
      @NonNull ImageView infoBackBackImg, @NonNull EditText infoFine1, @NonNull EditText infoFine2,
      @NonNull EditText infoJl1, @NonNull EditText infoJl2, @NonNull EditText infoJl3,
      @NonNull EditText infoMandan1, @NonNull EditText infoMandan2, @NonNull EditText infoMandan3,
      @NonNull EditText infoName, @NonNull EditText infoPhone, @NonNull RadioButton infoSexMan,
      @NonNull RadioButton infoSexWoman, @NonNull EditText infoTimeout1,
      @NonNull EditText infoTimeout2, @NonNull EditText infoType, @NonNull EditText infoUnitprice) {
    this.rootView = rootView;
    this.infoBack = infoBack;
    this.infoBackBackImg = infoBackBackImg;
    this.infoFine1 = infoFine1;
    this.infoFine2 = infoFine2;
    this.infoJl1 = infoJl1;
    this.infoJl2 = infoJl2;
    this.infoJl3 = infoJl3;
    this.infoMandan1 = infoMandan1;
    this.infoMandan2 = infoMandan2;
    this.infoMandan3 = infoMandan3;
    this.infoName = infoName;
    this.infoPhone = infoPhone;
    this.infoSexMan = infoSexMan;
    this.infoSexWoman = infoSexWoman;
    this.infoTimeout1 = infoTimeout1;
    this.infoTimeout2 = infoTimeout2;
    this.infoType = infoType;
    this.infoUnitprice = infoUnitprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach as false; when attachToParent is true the root is added by
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every search, so after a break it holds the first id that was not
    // found. With eighteen lookups, a missing info_phone means the six ids after it are never
    // checked and the message names info_phone.
    missingId: {
      id = R.id.info_Back;
      LinearLayout infoBack = ViewBindings.findChildViewById(rootView, id);
      if (infoBack == null) {
        break missingId;
      }

      id = R.id.info_BackBackImg;
      ImageView infoBackBackImg = ViewBindings.findChildViewById(rootView, id);
      if (infoBackBackImg == null) {
        break missingId;
      }

      id = R.id.info_fine1;
      EditText infoFine1 = ViewBindings.findChildViewById(rootView, id);
      if (infoFine1 == null) {
        break missingId;
      }

      id = R.id.info_fine2;
      EditText infoFine2 = ViewBindings.findChildViewById(rootView, id);
      if (infoFine2 == null) {
        break missingId;
      }

      id = R.id.info_jl1;
      EditText infoJl1 = ViewBindings.findChildViewById(rootView, id);
      if (infoJl1 == null) {
        break missingId;
      }

      id = R.id.info_jl2;
      EditText infoJl2 = ViewBindings.findChildViewById(rootView, id);
      if (infoJl2 == null) {
        break missingId;
      }

      id = R.id.info_jl3;
      EditText infoJl3 = ViewBindings.findChildViewById(rootView, id);
      if (infoJl3 == null) {
        break missingId;
      }

      id = R.id.info_mandan1;
      EditText infoMandan1 = ViewBindings.findChildViewById(rootView, id);
      if (infoMandan1 == null) {
        break missingId;
      }

      id = R.id.info_mandan2;
      EditText infoMandan2 = ViewBindings.findChildViewById(rootView, id);
      if (infoMandan2 == null) {
        break missingId;
      }

      id = R.id.info_mandan3;
      EditText infoMandan3 = ViewBindings.findChildViewById(rootView, id);
      if (infoMandan3 == null) {
        break missingId;
      }

      id = R.id.info_name;
      EditText infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.info_phone;
      EditText infoPhone = ViewBindings.findChildViewById(rootView, id);
      if (infoPhone == null) {
        break missingId;
      }

      id = R.id.info_sex_man;
      // The generic lookup is cast to RadioButton at this assignment, so another widget type at
      // info_sex_man raises a ClassCastException rather than the missing-view exception.
      RadioButton infoSexMan = ViewBindings.findChildViewById(rootView, id);
      if (infoSexMan == null) {
        break missingId;
      }

      id = R.id.info_sex_woman;
      RadioButton infoSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (infoSexWoman == null) {
        break missingId;
      }

      id = R.id.info_timeout1;
      EditText infoTimeout1 = ViewBindings.findChildViewById(rootView, id);
      if (infoTimeout1 == null) {
        break missingId;
      }

      id = R.id.info_timeout2;
      EditText infoTimeout2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTimeout2 == null) {
        break missingId;
      }

      id = R.id.info_type;
      EditText infoType = ViewBindings.findChildViewById(rootView, id);
      if (infoType == null) {
        break missingId;
      }

      id = R.id.info_unitprice;
      EditText infoUnitprice = ViewBindings.findChildViewById(rootView, id);
      if (infoUnitprice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout for the cast.
      return new FragmentInfoBinding((LinearLayout) rootView, infoBack, infoBackBackImg, infoFine1,
          infoFine2, infoJl1, infoJl2, infoJl3, infoMandan1, infoMandan2, infoMandan3, infoName,
          infoPhone, infoSexMan, infoSexWoman, infoTimeout1, infoTimeout2, infoType, infoUnitprice);
    }
    // Turns the stored integer id into its resource name for the message, for example the entry
    // for info_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
