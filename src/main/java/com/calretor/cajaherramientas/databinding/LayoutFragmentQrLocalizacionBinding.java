/*
 * Maps the location form to typed fields: the latitude and longitude inputs, a LinearLayout row
 * for the map and the create button. inflate turns the layout into views and calls bind. bind
 * finds the four children in order and returns a binding only if all of them exist, throwing with
 * the first missing id's resource name otherwise. The root itself must be a LinearLayout, and
 * nothing is kept besides the view references.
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
 * Holds the views of layout_fragment_qr_localizacion: latitude, longitude, the row that opens the
 * map and the create button.
 */
public final class LayoutFragmentQrLocalizacionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCrearQR;

  @NonNull
  public final TextInputEditText editTextLatitudTexto;

  @NonNull
  public final TextInputEditText editTextLongitudTexto;

  /**
   * Typed as LinearLayout; bind assigns the lookup result to that type, so a different widget
   * under this id fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutUsarMapa;

  /**
   * Called only by bind, after all four lookups succeed.
   */
  private LayoutFragmentQrLocalizacionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCrearQR, @NonNull TextInputEditText editTextLatitudTexto,
      @NonNull TextInputEditText editTextLongitudTexto, @NonNull LinearLayout layoutUsarMapa) {
    this.rootView = rootView;
    this.btnCrearQR = btnCrearQR;
    this.editTextLatitudTexto = editTextLatitudTexto;
    this.editTextLongitudTexto = editTextLongitudTexto;
    this.layoutUsarMapa = layoutUsarMapa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrLocalizacionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrLocalizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; if attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_fragment_qr_localizacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrLocalizacionBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found ends the block, and id then names it in the exception.
    missingId: {
      id = R.id.btnCrearQR;
      MaterialButton btnCrearQR = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearQR == null) {
        break missingId;
      }

      id = R.id.editTextLatitudTexto;
      TextInputEditText editTextLatitudTexto = ViewBindings.findChildViewById(rootView, id);
      if (editTextLatitudTexto == null) {
        break missingId;
      }

      id = R.id.editTextLongitudTexto;
      TextInputEditText editTextLongitudTexto = ViewBindings.findChildViewById(rootView, id);
      if (editTextLongitudTexto == null) {
        break missingId;
      }

      id = R.id.layoutUsarMapa;
      LinearLayout layoutUsarMapa = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsarMapa == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new LayoutFragmentQrLocalizacionBinding((LinearLayout) rootView, btnCrearQR,
          editTextLatitudTexto, editTextLongitudTexto, layoutUsarMapa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
