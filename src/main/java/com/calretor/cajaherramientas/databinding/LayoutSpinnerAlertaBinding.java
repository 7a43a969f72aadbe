/*
 * Wraps the layout_spinner_alerta layout, whose root is itself a TextView, so the binding holds
 * just that one view. Both inflate overloads end in bind, the only place an instance is built, and
 * getRoot then returns that same TextView.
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

public final class LayoutSpinnerAlertaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSpinnerAlertaBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerAlertaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerAlertaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater builds the view's layout
    // params from it. Attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_spinner_alerta, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent here throws
      // NullPointerException. Attachment is done by hand because the inflation above never
      // attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerAlertaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSpinnerAlertaBinding((TextView) rootView);
  }
}
