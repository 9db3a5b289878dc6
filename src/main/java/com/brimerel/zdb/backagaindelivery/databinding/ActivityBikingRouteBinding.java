/*
 * Binds the eleven child views of the biking route layout to final fields, among them the map
 * SDK's MapView, two city EditTexts, two AutoCompleteTextViews, four buttons and a checkbox.
 * inflate builds the layout and passes the root to bind. bind resolves each child by id in a fixed
 * order and either constructs the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.brimerel.zdb.backagaindelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brimerel.zdb.backagaindelivery.R;
import com.baidu.mapapi.map.MapView;

public final class ActivityBikingRouteBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as the LinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button customicon;

  @NonNull
  public final Button drive;

  @NonNull
  public final EditText edCity;

  @NonNull
  public final AutoCompleteTextView edNode;

  @NonNull
  public final LinearLayout inputSearch;

  @NonNull
  public final MapView map;

  @NonNull
  public final Button next;

  @NonNull
  public final Button pre;

  @NonNull
  public final CheckBox ridingType;

  @NonNull
  public final EditText stCity;

  @NonNull
  public final AutoCompleteTextView stNode;

  private ActivityBikingRouteBinding(@NonNull LinearLayout rootView, @NonNull Button customicon,
      @NonNull Button drive, @NonNull EditText edCity, @NonNull AutoCompleteTextView edNode,
      @NonNull LinearLayout inputSearch, @NonNull MapView map, @NonNull Button next,
      @NonNull Button pre, @NonNull CheckBox ridingType, @NonNull EditText stCity,
      @NonNull AutoCompleteTextView stNode) {
    this.rootView = rootView;
    this.customicon = customicon;
    this.drive = drive;
    this.edCity = edCity;
    this.edNode = edNode;
    this.inputSearch = inputSearch;
    this.map = map;
    this.next = next;
    this.pre = pre;
    this.ridingType = ridingType;
    this.stCity = stCity;
    this.stNode = stNode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBikingRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBikingRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps the parent's layout params; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_biking_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBikingRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All lookups run inside this labelled block so one exit point can report the failure; id is
    // reassigned before each search, so after a break it holds the id of the view that was null.
    missingId: {
      id = R.id.customicon;
      Button customicon = ViewBindings.findChildViewById(rootView, id);
      if (customicon == null) {
        break missingId;
      }

      id = R.id.drive;
      Button drive = ViewBindings.findChildViewById(rootView, id);
      if (drive == null) {
        break missingId;
      }

      id = R.id.ed_city;
      EditText edCity = ViewBindings.findChildViewById(rootView, id);
      if (edCity == null) {
        break missingId;
      }

      id = R.id.ed_node;
      AutoCompleteTextView edNode = ViewBindings.findChildViewById(rootView, id);
      if (edNode == null) {
        break missingId;
      }

      id = R.id.input_search;
      LinearLayout inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      // The generic lookup takes the type of the variable it is assigned to, so a view with this
      // id that is not a MapView fails with ClassCastException instead of returning null.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pre;
      Button pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.ridingType;
      CheckBox ridingType = ViewBindings.findChildViewById(rootView, id);
      if (ridingType == null) {
        break missingId;
      }

      id = R.id.st_city;
      EditText stCity = ViewBindings.findChildViewById(rootView, id);
      if (stCity == null) {
        break missingId;
      }

      id = R.id.st_node;
      AutoCompleteTextView stNode = ViewBindings.findChildViewById(rootView, id);
      if (stNode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBikingRouteBinding((LinearLayout) rootView, customicon, drive, edCity,
          edNode, inputSearch, map, next, pre, ridingType, stCity, stNode);
    }
    // getResourceName turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
