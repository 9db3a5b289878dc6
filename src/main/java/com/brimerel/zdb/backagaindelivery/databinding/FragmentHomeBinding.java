/*
 * Binds the fragment_home layout, a LinearLayout root holding a text view, a back container with
 * its image, a TabLayout and a ViewPager. inflate builds the tree and bind resolves the five ids
 * in a fixed order, failing fast with a NullPointerException on the first one it cannot find. The
 * binding only exposes these widgets; it does not connect the tabs to the pager.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brimerel.zdb.backagaindelivery.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeArea;

  @NonNull
  public final LinearLayout homeBack;

  @NonNull
  public final ImageView homeBackImg;

  /**
   * The lookup's generic result is cast to the Material TabLayout type, so the view at title_tab
   * must be a TabLayout or a subclass of it.
   */
  @NonNull
  public final TabLayout titleTab;

  /**
   * Bound to the support ViewPager class, so a ViewPager2 at this id would fail the cast in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView homeArea,
      @NonNull LinearLayout homeBack, @NonNull ImageView homeBackImg, @NonNull TabLayout titleTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.homeArea = homeArea;
    this.homeBack = homeBack;
    this.homeBackImg = homeBackImg;
    this.titleTab = titleTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break carries the missing one to the throw. For
    // example, if home_area and home_Back are found but home_BackImg is not, the message names
    // home_BackImg and title_tab is never searched.
    missingId: {
      id = R.id.home_area;
      TextView homeArea = ViewBindings.findChildViewById(rootView, id);
      if (homeArea == null) {
        break missingId;
      }

      id = R.id.home_Back;
      LinearLayout homeBack = ViewBindings.findChildViewById(rootView, id);
      if (homeBack == null) {
        break missingId;
      }

      id = R.id.home_BackImg;
      ImageView homeBackImg = ViewBindings.findChildViewById(rootView, id);
      if (homeBackImg == null) {
        break missingId;
      }

      id = R.id.title_tab;
      TabLayout titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a LinearLayout for the
      // cast.
      return new FragmentHomeBinding((LinearLayout) rootView, homeArea, homeBack, homeBackImg,
          titleTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
