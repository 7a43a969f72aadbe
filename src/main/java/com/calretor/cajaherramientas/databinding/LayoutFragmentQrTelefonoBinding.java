/*
 * Connects the views of layout_fragment_qr_telefono to typed, final fields: a MaterialButton and a
 * TextInputEditText under a LinearLayout root. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id and builds the holder only when all of
 * them are present; otherwise it throws a NullPointerException that names the missing id. Callers
 * install getRoot() as their content view and then use the public fields directly.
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

public final class LayoutFragmentQrTelefonoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCrearQR;

  @NonNull
  public final TextInputEditText editTextDatosQRTelefono;

  private LayoutFragmentQrTelefonoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCrearQR, @NonNull TextInputEditText editTextDatosQRTelefono) {
    this.rootView = rootView;
    this.btnCrearQR = btnCrearQR;
    this.editTextDatosQRTelefono = editTextDatosQRTelefono;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrTelefonoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrTelefonoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view, so bind always receives the layout's own root rather than the parent, and the view is
    // added at most once, just below.
    View root = inflater.inflate(R.layout.layout_fragment_qr_telefono, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrTelefonoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first view not
    // found; for example, a tree lacking editTextDatosQRTelefono reports that entry's resource
    // name in the exception message.
    missingId: {
      id = R.id.btnCrearQR;
      MaterialButton btnCrearQR = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearQR == null) {
        break missingId;
      }

      id = R.id.editTextDatosQRTelefono;
      TextInputEditText editTextDatosQRTelefono = ViewBindings.findChildViewById(rootView, id);
      if (editTextDatosQRTelefono == null) {
        break missingId;
      }

      return new LayoutFragmentQrTelefonoBinding((LinearLayout) rootView, btnCrearQR,
          editTextDatosQRTelefono);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
