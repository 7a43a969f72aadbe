/*
 * Binds layout_fragment_qr_url: it finds the create button and the URL text field under a
 * LinearLayout root and holds them in final public fields. The inflate overloads feed the freshly
 * built tree to bind. bind checks the views in declaration order, and the first absent one causes
 * a NullPointerException carrying that view's resource name. getRoot returns the same LinearLayout
 * that bind received.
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

public final class LayoutFragmentQrUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCrearQR;

  @NonNull
  public final TextInputEditText editTextDatosQRUrl;

  private LayoutFragmentQrUrlBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCrearQR, @NonNull TextInputEditText editTextDatosQRUrl) {
    this.rootView = rootView;
    this.btnCrearQR = btnCrearQR;
    this.editTextDatosQRUrl = editTextDatosQRUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here; attachToRoot is always false, so the
    // inflater never adds the view itself and never returns the parent in place of the layout
    // root.
    View root = inflater.inflate(R.layout.layout_fragment_qr_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrUrlBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the text field, so if both are missing the message names
    // btnCrearQR.
    missingId: {
      id = R.id.btnCrearQR;
      MaterialButton btnCrearQR = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearQR == null) {
        break missingId;
      }

      id = R.id.editTextDatosQRUrl;
      TextInputEditText editTextDatosQRUrl = ViewBindings.findChildViewById(rootView, id);
      if (editTextDatosQRUrl == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so every field of the new binding is non-null.
      return new LayoutFragmentQrUrlBinding((LinearLayout) rootView, btnCrearQR, editTextDatosQRUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
