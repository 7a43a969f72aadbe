/*
 * Wraps the note-editing layout: inflate builds the view tree, and bind looks up nine child views
 * by id, returning a binding only when all of them are found. The lookups run in a fixed order
 * inside a labeled block. The first missing view breaks out, and its id, still held in id, becomes
 * a resource name for the NullPointerException message. The root must be a LinearLayout, because
 * bind casts it without checking.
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

public final class LayoutFragmentModificarNotaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDescartarImagen;

  @NonNull
  public final MaterialButton btnModificarNota;

  @NonNull
  public final MaterialButton btnVolverNotas;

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

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of these views is null.
   */
  private LayoutFragmentModificarNotaBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDescartarImagen, @NonNull MaterialButton btnModificarNota,
      @NonNull MaterialButton btnVolverNotas, @NonNull TextInputEditText editTextContenidoNota,
      @NonNull TextInputEditText editTextTituloNota, @NonNull ImageView imageViewAdjunto,
      @NonNull ImageView imageViewSelecc, @NonNull LinearLayout layoutSeleccionarImagen,
      @NonNull TextView txtSeleccImage) {
    this.rootView = rootView;
    this.btnDescartarImagen = btnDescartarImagen;
    this.btnModificarNota = btnModificarNota;
    this.btnVolverNotas = btnVolverNotas;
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
    return rootView;
  }

  @NonNull
  public static LayoutFragmentModificarNotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentModificarNotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent, and
    // that root is what bind needs. The root is added to the parent by hand only when requested.
    View root = inflater.inflate(R.layout.layout_fragment_modificar_nota, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentModificarNotaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDescartarImagen;
      // findChildViewById searches the descendants of rootView, and a null result means the layout
      // has no view with this id.
      MaterialButton btnDescartarImagen = ViewBindings.findChildViewById(rootView, id);
      if (btnDescartarImagen == null) {
        // Leaves the labeled block with id still set to R.id.btnDescartarImagen, so the exception
        // names that view.
        break missingId;
      }

      id = R.id.btnModificarNota;
      MaterialButton btnModificarNota = ViewBindings.findChildViewById(rootView, id);
      if (btnModificarNota == null) {
        break missingId;
      }

      id = R.id.btnVolverNotas;
      MaterialButton btnVolverNotas = ViewBindings.findChildViewById(rootView, id);
      if (btnVolverNotas == null) {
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

      // Reached only when all nine lookups succeed. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new LayoutFragmentModificarNotaBinding((LinearLayout) rootView,
          btnDescartarImagen, btnModificarNota, btnVolverNotas, editTextContenidoNota,
          editTextTituloNota, imageViewAdjunto, imageViewSelecc, layoutSeleccionarImagen,
          txtSeleccImage);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its resource
    // name, so the message names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
