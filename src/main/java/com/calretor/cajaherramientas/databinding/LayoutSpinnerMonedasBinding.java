/*
 * Binds the layout_spinner_monedas layout, consisting of one TextView, to a holder that exposes it
 * through getRoot. inflate creates the view, attaches it only when asked, and passes it to bind,
 * which null-checks and casts before calling the private constructor.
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

public final class LayoutSpinnerMonedasBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSpinnerMonedasBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerMonedasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerMonedasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_monedas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerMonedasBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSpinnerMonedasBinding((TextView) rootView);
  }
}
