/*
 * Supplies typed references to the result screen's views under a LinearLayout root. The inflate
 * overloads produce the root and defer to bind. bind resolves the three ids in order and stops at
 * the first missing one, throwing with its resource name; otherwise it builds the binding. No
 * other state is kept.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.cajaherramientas.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of layout_fragment_qr_imagen: the generated code and its share and save buttons.
 */
public final class LayoutFragmentQrImagenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCompartirQR;

  @NonNull
  public final MaterialButton btnGuardarQR;

  @NonNull
  public final ImageView imageViewCodigoQR;

  /**
   * bind is the only caller, so every argument is non-null by the time it is stored.
   */
  private LayoutFragmentQrImagenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCompartirQR, @NonNull MaterialButton btnGuardarQR,
      @NonNull ImageView imageViewCodigoQR) {
    this.rootView = rootView;
    this.btnCompartirQR = btnCompartirQR;
    this.btnGuardarQR = btnGuardarQR;
    this.imageViewCodigoQR = imageViewCodigoQR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrImagenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrImagenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater; a true attachToParent with a null parent
    // makes addView throw NullPointerException, while a non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_fragment_qr_imagen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrImagenBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found ends the block, and id then names it in the exception.
    missingId: {
      id = R.id.btnCompartirQR;
      MaterialButton btnCompartirQR = ViewBindings.findChildViewById(rootView, id);
      if (btnCompartirQR == null) {
        break missingId;
      }

      id = R.id.btnGuardarQR;
      MaterialButton btnGuardarQR = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarQR == null) {
        break missingId;
      }

      id = R.id.imageViewCodigoQR;
      ImageView imageViewCodigoQR = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCodigoQR == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutFragmentQrImagenBinding((LinearLayout) rootView, btnCompartirQR,
          btnGuardarQR, imageViewCodigoQR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
