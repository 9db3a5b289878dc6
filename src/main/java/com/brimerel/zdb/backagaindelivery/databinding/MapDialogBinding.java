/*
 * Binds the map dialog layout: a LinearLayout root containing a MapView, a TextView and a
 * LinearLayout with id closeBtn. inflate builds it from R.layout.map_dialog and passes the root to
 * bind. bind requires the three children and reuses the root as llMap.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;
import com.baidu.mapapi.map.MapView;

public final class MapDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final TextView caidanitempageFoodCount;

  @NonNull
  public final LinearLayout closeBtn;

  /**
   * llMap is the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout llMap;

  private MapDialogBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull TextView caidanitempageFoodCount, @NonNull LinearLayout closeBtn,
      @NonNull LinearLayout llMap) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.caidanitempageFoodCount = caidanitempageFoodCount;
    this.closeBtn = closeBtn;
    this.llMap = llMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout parameters during inflation. Attaching is done
    // afterwards by addView, so the returned view stays the dialog root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.map_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDialogBinding bind(@NonNull View rootView) {
    int id;
    // The three children are checked in the order bmapView, caidanitempageFoodCount, closeBtn. id
    // holds the current one, so the break reports the first one missing.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.caidanitempageFoodCount;
      TextView caidanitempageFoodCount = ViewBindings.findChildViewById(rootView, id);
      if (caidanitempageFoodCount == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      LinearLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // llMap is taken from the root itself rather than searched for, so it can never be reported
      // missing. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llMap = (LinearLayout) rootView;

      return new MapDialogBinding((LinearLayout) rootView, bmapView, caidanitempageFoodCount,
          closeBtn, llMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
