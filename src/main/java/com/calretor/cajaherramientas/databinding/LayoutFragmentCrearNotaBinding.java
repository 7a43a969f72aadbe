/*
 * View binding for the note-creation layout, rooted at a LinearLayout, with three buttons, title
 * and content fields, two image views, the image-picker container and its label. Both inflate
 * overloads build the view tree and then call bind. bind looks up each required child by id in a
 * fixed order and creates the holder only when all of them are found. The class has no view model
 * or change observation, and its fields are final and set once in the private constructor.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.cajaherramientas.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutFragmentCrearNotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBorrarCampos;

  @NonNull
  public final MaterialButton btnCrearNota;

  @NonNull
  public final MaterialButton btnDescartarImagen;

  @NonNull
  public final TextInputEditText editTextContenidoNota;

  @NonNull
  public final TextInputEditText editTextTituloNota;

  @NonNull
  public final ImageView imageViewAdjunto;

  @NonNull
  public final ImageView imageViewSelecc;

  @NonNull
  public final LinearLayout layoutSeleccionarImagen;

  @NonNull
  public final TextView txtSeleccImage;

  private LayoutFragmentCrearNotaBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBorrarCampos, @NonNull MaterialButton btnCrearNota,
      @NonNull MaterialButton btnDescartarImagen, @NonNull TextInputEditText editTextContenidoNota,
      @NonNull TextInputEditText editTextTituloNota, @NonNull ImageView imageViewAdjunto,
      @NonNull ImageView imageViewSelecc, @NonNull LinearLayout layoutSeleccionarImagen,
      @NonNull TextView txtSeleccImage) {
    this.rootView = rootView;
    this.btnBorrarCampos = btnBorrarCampos;
    this.btnCrearNota = btnCrearNota;
    this.btnDescartarImagen = btnDescartarImagen;
    this.editTextContenidoNota = editTextContenidoNota;
    this.editTextTituloNota = editTextTituloNota;
    this.imageViewAdjunto = imageViewAdjunto;
    this.imageViewSelecc = imageViewSelecc;
    this.layoutSeleccionarImagen = layoutSeleccionarImagen;
    this.txtSeleccImage = txtSeleccImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, which the caller adds to the screen
    // or returns from its view-creation callback.
    return rootView;
  }

  @NonNull
  public static LayoutFragmentCrearNotaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build layout params, and
    // the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentCrearNotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false so that the parent's layout params are applied without
    // attaching the view. The view is then added by hand, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_crear_nota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so the lookups behave the
    // same in both cases.
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentCrearNotaBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out while id still holds that view's id, so the code
    // after the block reports the first missing view in lookup order.
    missingId: {
      id = R.id.btnBorrarCampos;
      MaterialButton btnBorrarCampos = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrarCampos == null) {
        break missingId;
      }

      id = R.id.btnCrearNota;
      MaterialButton btnCrearNota = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearNota == null) {
        break missingId;
      }

      id = R.id.btnDescartarImagen;
      MaterialButton btnDescartarImagen = ViewBindings.findChildViewById(rootView, id);
      if (btnDescartarImagen == null) {
        break missingId;
      }

      id = R.id.editTextContenidoNota;
      TextInputEditText editTextContenidoNota = ViewBindings.findChildViewById(rootView, id);
      if (editTextContenidoNota == null) {
        break missingId;
      }

      id = R.id.editTextTituloNota;
      TextInputEditText editTextTituloNota = ViewBindings.findChildViewById(rootView, id);
      if (editTextTituloNota == null) {
        break missingId;
      }

      id = R.id.imageViewAdjunto;
      ImageView imageViewAdjunto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdjunto == null) {
        break missingId;
      }

      id = R.id.imageViewSelecc;
      ImageView imageViewSelecc = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelecc == null) {
        break missingId;
      }

      id = R.id.layoutSeleccionarImagen;
      LinearLayout layoutSeleccionarImagen = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeleccionarImagen == null) {
        break missingId;
      }

      id = R.id.txtSeleccImage;
      TextView txtSeleccImage = ViewBindings.findChildViewById(rootView, id);
      if (txtSeleccImage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutFragmentCrearNotaBinding((LinearLayout) rootView, btnBorrarCampos,
          btnCrearNota, btnDescartarImagen, editTextContenidoNota, editTextTituloNota,
          imageViewAdjunto, imageViewSelecc, layoutSeleccionarImagen, txtSeleccImage);
    }
    // Gives a full name such as com.calretor.cajaherramientas:id/btnCrearNota, so the failure names
    // the exact view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops bind from returning a holder that has null fields, even though every
    // field is marked non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
