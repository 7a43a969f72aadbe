/*
 * Wraps the layout_spinner_localidad layout, a single TextView with no children, so this binding
 * keeps only that root. The short inflate overload forwards a null parent and false to the long
 * one, which inflates, optionally attaches, and finishes in bind.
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

public final class LayoutSpinnerLocalidadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSpinnerLocalidadBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerLocalidadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerLocalidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching takes the layout params from the parent.
    // When attachToParent is true, addView below attaches the view and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_spinner_localidad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerLocalidadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSpinnerLocalidadBinding((TextView) rootView);
  }
}
