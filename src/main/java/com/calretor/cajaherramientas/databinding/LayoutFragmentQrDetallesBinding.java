/*
 * Gives typed access to the views of a details layout whose root is a LinearLayout, built either
 * by inflating the layout or by looking up each child under an existing root. Both inflate methods
 * end in bind, so lookup and validation happen in one place. bind checks the six children in a
 * fixed order and builds the holder only when every one is found; otherwise it throws, naming the
 * first missing id.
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

/**
 * Holds the views of layout_fragment_qr_detalles: a saved code's image, name, description, type,
 * date and the share icon.
 */
public final class LayoutFragmentQrDetallesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCodigoQR;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final TextView txtDescripcionCodigoQR;

  @NonNull
  public final TextView txtFechaCodigoQR;

  @NonNull
  public final TextView txtNombreCodigoQR;

  @NonNull
  public final TextView txtTipoCodigoQR;

  private LayoutFragmentQrDetallesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCodigoQR, @NonNull ImageView imageViewShare,
      @NonNull TextView txtDescripcionCodigoQR, @NonNull TextView txtFechaCodigoQR,
      @NonNull TextView txtNombreCodigoQR, @NonNull TextView txtTipoCodigoQR) {
    this.rootView = rootView;
    this.imageViewCodigoQR = imageViewCodigoQR;
    this.imageViewShare = imageViewShare;
    this.txtDescripcionCodigoQR = txtDescripcionCodigoQR;
    this.txtFechaCodigoQR = txtFechaCodigoQR;
    this.txtNombreCodigoQR = txtNombreCodigoQR;
    this.txtTipoCodigoQR = txtTipoCodigoQR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrDetallesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the parent is never dereferenced and no
    // container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrDetallesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root rather than the parent, while
    // parent still supplies its layout params; attaching is done just below. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_fragment_qr_detalles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrDetallesBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found ends the block, and id then names it in the exception.
    missingId: {
      id = R.id.imageViewCodigoQR;
      ImageView imageViewCodigoQR = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCodigoQR == null) {
        break missingId;
      }

      id = R.id.imageViewShare;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.txtDescripcionCodigoQR;
      TextView txtDescripcionCodigoQR = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripcionCodigoQR == null) {
        break missingId;
      }

      id = R.id.txtFechaCodigoQR;
      TextView txtFechaCodigoQR = ViewBindings.findChildViewById(rootView, id);
      if (txtFechaCodigoQR == null) {
        break missingId;
      }

      id = R.id.txtNombreCodigoQR;
      TextView txtNombreCodigoQR = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreCodigoQR == null) {
        break missingId;
      }

      id = R.id.txtTipoCodigoQR;
      TextView txtTipoCodigoQR = ViewBindings.findChildViewById(rootView, id);
      if (txtTipoCodigoQR == null) {
        break missingId;
      }

      // The cast expects the bound root itself to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutFragmentQrDetallesBinding((LinearLayout) rootView, imageViewCodigoQR,
          imageViewShare, txtDescripcionCodigoQR, txtFechaCodigoQR, txtNombreCodigoQR,
          txtTipoCodigoQR);
    }
    // Turns the numeric id into its full resource name, so the message reads as a name instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
