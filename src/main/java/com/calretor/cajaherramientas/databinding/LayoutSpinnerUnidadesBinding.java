/*
 * Gives typed access to the layout_spinner_unidades layout, whose single TextView is both the root
 * and the only bound view. Construction is private, so instances come only from bind, reached
 * directly or through either inflate overload after optional attachment.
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

public final class LayoutSpinnerUnidadesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSpinnerUnidadesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerUnidadesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerUnidadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_unidades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerUnidadesBinding bind(@NonNull View rootView) {
    // A null rootView is rejected here. Without this check the cast would accept null and the
    // binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSpinnerUnidadesBinding((TextView) rootView);
  }
}
