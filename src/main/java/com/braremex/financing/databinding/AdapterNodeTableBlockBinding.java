/*
 * Binds the adapter_node_table_block layout, a LinearLayoutCompat root that holds one TableLayout
 * with id table_layout. The inflate overloads both inflate the layout and then call bind. bind
 * either returns a holder with the table and the root, or throws a NullPointerException naming
 * table_layout when that id is not found below the root.
 */
package com.braremex.financing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braremex.financing.R;

public final class AdapterNodeTableBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The table found below the root; bind never sets it to null, because a missing table ends
   * binding with an exception.
   */
  @NonNull
  public final TableLayout tableLayout;

  private AdapterNodeTableBlockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNodeTableBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNodeTableBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; parent only shapes the root's layout parameters, and the
    // check below attaches it explicitly.
    View root = inflater.inflate(R.layout.adapter_node_table_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNodeTableBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // table_layout is the only required id, so the error path below can only name that one.
    missingId: {
      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new AdapterNodeTableBlockBinding((LinearLayoutCompat) rootView, tableLayout);
    }
    // getResourceName gives the full resource name for the id so that the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
