/*
 * Holds the TextView that forms the entire layout_spinner_idiomas_dropdown layout and returns it
 * from getRoot. The view is inflated detached and attached afterward on request. Then bind checks
 * and wraps it, so every path to an instance passes the same null check and cast.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calretor.cajaherramientas.R;

public final class LayoutSpinnerIdiomasDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSpinnerIdiomasDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerIdiomasDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerIdiomasDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_idiomas_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerIdiomasDropdownBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored as the root. Here it fails at
    // once with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSpinnerIdiomasDropdownBinding((TextView) rootView);
  }
}
