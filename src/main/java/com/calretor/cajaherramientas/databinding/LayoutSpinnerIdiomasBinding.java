/*
 * Gives typed access to the layout_spinner_idiomas layout, whose single TextView is the whole view
 * tree. Construction is private, so callers reach an instance only through inflate or bind, and
 * inflate always routes through bind after any attaching.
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

public final class LayoutSpinnerIdiomasBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSpinnerIdiomasBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerIdiomasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerIdiomasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_idiomas, parent, false);
    // With attachToParent true a null parent would throw here, so that flag needs a real
    // container. When the flag is false, the parent only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerIdiomasBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSpinnerIdiomasBinding((TextView) rootView);
  }
}
