/*
 * Holds the single TextView that makes up the layout_spinner_unidades_dropdown layout.
 * inflate(inflater) forwards a null parent and false, and inflate with a parent adds the view by
 * hand when attachToParent is true. Both finish in bind, which rejects null and casts to TextView.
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

public final class LayoutSpinnerUnidadesDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSpinnerUnidadesDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerUnidadesDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerUnidadesDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the view layout params from that parent. With
    // attachToParent true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_spinner_unidades_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerUnidadesDropdownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSpinnerUnidadesDropdownBinding((TextView) rootView);
  }
}
