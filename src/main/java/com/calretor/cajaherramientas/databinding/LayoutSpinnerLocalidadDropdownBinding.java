/*
 * Provides a typed handle on the layout_spinner_localidad_dropdown layout, whose root view is a
 * TextView that getRoot returns as is. Instances come only from bind. Both inflate overloads call
 * it after inflating detached and, if requested, adding the view to the parent.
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

public final class LayoutSpinnerLocalidadDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSpinnerLocalidadDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerLocalidadDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerLocalidadDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_localidad_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerLocalidadDropdownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when given a view of another type, so bind must receive a
    // TextView root, such as one inflated from this layout.
    return new LayoutSpinnerLocalidadDropdownBinding((TextView) rootView);
  }
}
