/*
 * Binds the layout_spinner_alerta_dropdown layout, a lone TextView root, to a small holder whose
 * getRoot returns that view. The one-argument inflate passes a null parent and false, so the view
 * comes back detached. The three-argument form attaches only when asked, and both hand the view to
 * bind.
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

public final class LayoutSpinnerAlertaDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutSpinnerAlertaDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerAlertaDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerAlertaDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_alerta_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerAlertaDropdownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException, so bind only accepts
    // views whose root is a TextView.
    return new LayoutSpinnerAlertaDropdownBinding((TextView) rootView);
  }
}
