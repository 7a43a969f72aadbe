/*
 * Holds direct references to the views of the code-list card item so callers can reach them
 * without repeated lookups. inflate builds the view tree from R.layout.layout_recycler_codigos and
 * hands it to bind. bind finds each required child by id and, only when all are present, builds
 * the final-field binding through the private constructor. A missing child makes bind throw a
 * NullPointerException naming the missing resource, so a layout edit that drops or renames one of
 * these ids fails at the first bind.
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
import com.google.android.material.card.MaterialCardView;

public final class LayoutRecyclerCodigosBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewRecyclerAlertas;

  @NonNull
  public final ImageView imageViewCodigoQR;

  @NonNull
  public final LinearLayout layoutRecyclerAlertas;

  @NonNull
  public final TextView txtDescripcionCodigo;

  @NonNull
  public final TextView txtFechaCodigo;

  @NonNull
  public final TextView txtNombreCodigo;

  private LayoutRecyclerCodigosBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewRecyclerAlertas, @NonNull ImageView imageViewCodigoQR,
      @NonNull LinearLayout layoutRecyclerAlertas, @NonNull TextView txtDescripcionCodigo,
      @NonNull TextView txtFechaCodigo, @NonNull TextView txtNombreCodigo) {
    this.rootView = rootView;
    this.cardViewRecyclerAlertas = cardViewRecyclerAlertas;
    this.imageViewCodigoQR = imageViewCodigoQR;
    this.layoutRecyclerAlertas = layoutRecyclerAlertas;
    this.txtDescripcionCodigo = txtDescripcionCodigo;
    this.txtFechaCodigo = txtFechaCodigo;
    this.txtNombreCodigo = txtNombreCodigo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerCodigosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerCodigosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params, and attaching is
    // done by hand below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_recycler_codigos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerCodigosBinding bind(@NonNull View rootView) {
    // The root itself is the card, so this cast throws ClassCastException if rootView is any other
    // type.
    MaterialCardView cardViewRecyclerAlertas = (MaterialCardView) rootView;

    // Tracks the id of the child being looked up, for the error message
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id still set
    // to that view's id; for example, if txtFechaCodigo is missing, id is R.id.txtFechaCodigo and
    // txtNombreCodigo is never looked up.
    missingId: {
      id = R.id.imageViewCodigoQR;
      ImageView imageViewCodigoQR = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCodigoQR == null) {
        break missingId;
      }

      id = R.id.layoutRecyclerAlertas;
      LinearLayout layoutRecyclerAlertas = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerAlertas == null) {
        break missingId;
      }

      id = R.id.txtDescripcionCodigo;
      TextView txtDescripcionCodigo = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripcionCodigo == null) {
        break missingId;
      }

      id = R.id.txtFechaCodigo;
      TextView txtFechaCodigo = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaCodigo == null) {
        break missingId;
      }

      id = R.id.txtNombreCodigo;
      TextView txtNombreCodigo = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreCodigo == null) {
        break missingId;
      }

      return new LayoutRecyclerCodigosBinding((MaterialCardView) rootView,
          cardViewRecyclerAlertas, imageViewCodigoQR, layoutRecyclerAlertas,
          txtDescripcionCodigo, txtFechaCodigo, txtNombreCodigo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
