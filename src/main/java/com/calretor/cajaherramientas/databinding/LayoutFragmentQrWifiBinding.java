/*
 * Holds the views of layout_fragment_qr_wifi: a button and the two text fields
 * editTextNombreWifiTexto and editTextPasswordWifiTexto, all under a LinearLayout root. inflate
 * turns the layout resource into views and hands the root to bind. bind searches for the three
 * children in a fixed order, stops at the first one it cannot find, and reports that id in a
 * NullPointerException. Once constructed, the binding only exposes references and does no further
 * lookups.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.cajaherramientas.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutFragmentQrWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCrearQR;

  @NonNull
  public final TextInputEditText editTextNombreWifiTexto;

  @NonNull
  public final TextInputEditText editTextPasswordWifiTexto;

  private LayoutFragmentQrWifiBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCrearQR, @NonNull TextInputEditText editTextNombreWifiTexto,
      @NonNull TextInputEditText editTextPasswordWifiTexto) {
    this.rootView = rootView;
    this.btnCrearQR = btnCrearQR;
    this.editTextNombreWifiTexto = editTextNombreWifiTexto;
    this.editTextPasswordWifiTexto = editTextPasswordWifiTexto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view ends up in the parent only through the explicit
    // addView call below. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_qr_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrWifiBinding bind(@NonNull View rootView) {
    int id;
    // There are three lookups in the order button, name field, password field. Because id is
    // overwritten before each search, a tree holding only the button would report
    // R.id.editTextNombreWifiTexto and never reach the password lookup.
    missingId: {
      id = R.id.btnCrearQR;
      MaterialButton btnCrearQR = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearQR == null) {
        break missingId;
      }

      id = R.id.editTextNombreWifiTexto;
      TextInputEditText editTextNombreWifiTexto = ViewBindings.findChildViewById(rootView, id);
      if (editTextNombreWifiTexto == null) {
        break missingId;
      }

      id = R.id.editTextPasswordWifiTexto;
      TextInputEditText editTextPasswordWifiTexto = ViewBindings.findChildViewById(rootView, id);
      if (editTextPasswordWifiTexto == null) {
        break missingId;
      }

      // The constructor is private, so this line and the two inflate paths are the only ways to
      // obtain an instance, and each of them first validates all three views.
      return new LayoutFragmentQrWifiBinding((LinearLayout) rootView, btnCrearQR,
          editTextNombreWifiTexto, editTextPasswordWifiTexto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
