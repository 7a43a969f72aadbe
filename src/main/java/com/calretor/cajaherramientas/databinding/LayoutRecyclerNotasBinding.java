/*
 * Keeps typed references to the note-list card's views, found once so they can be filled directly.
 * The static inflate overloads create the tree from R.layout.layout_recycler_notas and pass it to
 * bind. bind looks up each required child and builds the binding only if all four are found.
 * Otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.cajaherramientas.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutRecyclerNotasBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same view as rootView, because bind casts the root once and passes it for both.
   */
  @NonNull
  public final MaterialCardView cardViewRecyclerNotas;

  @NonNull
  public final ImageView imageViewNota;

  @NonNull
  public final TextView titNota;

  @NonNull
  public final TextView txtContenidoNota;

  @NonNull
  public final TextView txtFechaNota;

  private LayoutRecyclerNotasBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewRecyclerNotas, @NonNull ImageView imageViewNota,
      @NonNull TextView titNota, @NonNull TextView txtContenidoNota,
      @NonNull TextView txtFechaNota) {
    this.rootView = rootView;
    this.cardViewRecyclerNotas = cardViewRecyclerNotas;
    this.imageViewNota = imageViewNota;
    this.titNota = titNota;
    this.txtContenidoNota = txtContenidoNota;
    this.txtFechaNota = txtFechaNota;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerNotasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerNotasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflation only borrows
    // parent's layout params. Attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recycler_notas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerNotasBinding bind(@NonNull View rootView) {
    MaterialCardView cardViewRecyclerNotas = (MaterialCardView) rootView;

    // Tracks the id of the child being looked up, for the error message
    int id;
    // If, for example, titNota is missing, the break leaves id as R.id.titNota and skips the two
    // remaining lookups, and the message below names that id.
    missingId: {
      id = R.id.imageViewNota;
      ImageView imageViewNota = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNota == null) {
        break missingId;
      }

      id = R.id.titNota;
      TextView titNota = ViewBindings.findChildViewById(rootView, id);
      if (titNota == null) {
        break missingId;
      }

      id = R.id.txtContenidoNota;
      TextView txtContenidoNota = ViewBindings.findChildViewById(rootView, id);
      if (txtContenidoNota == null) {
        break missingId;
      }

      id = R.id.txtFechaNota;
      TextView txtFechaNota = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaNota == null) {
        break missingId;
      }

      return new LayoutRecyclerNotasBinding((MaterialCardView) rootView, cardViewRecyclerNotas,
          imageViewNota, titNota, txtContenidoNota, txtFechaNota);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
