/*
 * Ties layout_fragment_qr_texto to a holder with a button and a text field under a LinearLayout
 * root. inflate creates the views and always finishes in bind. bind resolves every required child
 * by id and either returns a fully populated, immutable binding or throws naming the absent view.
 * No state is kept beyond the three view references captured at construction.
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

public final class LayoutFragmentQrTextoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCrearQR;

  @NonNull
  public final TextInputEditText editTextDatosQRTexto;

  private LayoutFragmentQrTextoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCrearQR, @NonNull TextInputEditText editTextDatosQRTexto) {
    this.rootView = rootView;
    this.btnCrearQR = btnCrearQR;
    this.editTextDatosQRTexto = editTextDatosQRTexto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrTextoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrTextoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned View is its root even when a parent is
    // given; attaching is done separately and only on request.
    View root = inflater.inflate(R.layout.layout_fragment_qr_texto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrTextoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip straight to the error path. id keeps the last
    // id tried, which is the missing one.
    missingId: {
      id = R.id.btnCrearQR;
      MaterialButton btnCrearQR = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearQR == null) {
        break missingId;
      }

      id = R.id.editTextDatosQRTexto;
      TextInputEditText editTextDatosQRTexto = ViewBindings.findChildViewById(rootView, id);
      if (editTextDatosQRTexto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other kind of root fails with a
      // ClassCastException.
      return new LayoutFragmentQrTextoBinding((LinearLayout) rootView, btnCrearQR,
          editTextDatosQRTexto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
