/*
 * Exposes the SMS form's views as typed fields under a LinearLayout root. inflate produces the
 * views and passes the root to bind. bind resolves the three ids in order and throws, naming the
 * first absent one, before any binding exists. A successful bind yields an object that holds only
 * the references.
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

/**
 * Holds the views of layout_fragment_qr_sms: the phone number, the message and the create button.
 */
public final class LayoutFragmentQrSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its id name with the create buttons of the email and location forms; each binding
   * resolves it under its own root only.
   */
  @NonNull
  public final MaterialButton btnCrearQR;

  @NonNull
  public final TextInputEditText editTextDatosQRTelefono;

  @NonNull
  public final TextInputEditText editTextDatosQRTexto;

  /**
   * bind is the sole caller and passes only views it has found.
   */
  private LayoutFragmentQrSmsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCrearQR, @NonNull TextInputEditText editTextDatosQRTelefono,
      @NonNull TextInputEditText editTextDatosQRTexto) {
    this.rootView = rootView;
    this.btnCrearQR = btnCrearQR;
    this.editTextDatosQRTelefono = editTextDatosQRTelefono;
    this.editTextDatosQRTexto = editTextDatosQRTexto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching can follow attachToParent; when that is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_fragment_qr_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrSmsBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found ends the block, and id then names it in the exception.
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

      id = R.id.editTextDatosQRTexto;
      TextInputEditText editTextDatosQRTexto = ViewBindings.findChildViewById(rootView, id);
      if (editTextDatosQRTexto == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutFragmentQrSmsBinding((LinearLayout) rootView, btnCrearQR,
          editTextDatosQRTelefono, editTextDatosQRTexto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
