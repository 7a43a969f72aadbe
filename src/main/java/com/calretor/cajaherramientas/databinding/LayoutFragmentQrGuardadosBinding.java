/*
 * Gives typed access to the saved-codes screen's views: the RelativeLayout root, a floating delete
 * button, the RecyclerView of codes and the info text. inflate builds the view tree and hands it
 * to bind. bind checks for the three children in order and constructs the binding only when all of
 * them exist; otherwise it throws with the name of the first missing id. The fields are final and
 * set once.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.cajaherramientas.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of layout_fragment_qr_guardados: the list of saved codes, the empty-list notice
 * and the delete button.
 */
public final class LayoutFragmentQrGuardadosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnBorrarCodigo;

  @NonNull
  public final RecyclerView recyclerCodigos;

  @NonNull
  public final TextView txtInfoCodigosGuardados;

  /**
   * Reached only from bind, after each child has been found.
   */
  private LayoutFragmentQrGuardadosBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnBorrarCodigo, @NonNull RecyclerView recyclerCodigos,
      @NonNull TextView txtInfoCodigosGuardados) {
    this.rootView = rootView;
    this.btnBorrarCodigo = btnBorrarCodigo;
    this.recyclerCodigos = recyclerCodigos;
    this.txtInfoCodigosGuardados = txtInfoCodigosGuardados;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrGuardadosBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so no parent layout params apply and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrGuardadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that its layout params are generated for the root;
    // attachToParent true needs a non-null parent, or the later addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_fragment_qr_guardados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrGuardadosBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found ends the block, and id then names it in the exception.
    missingId: {
      id = R.id.btnBorrarCodigo;
      FloatingActionButton btnBorrarCodigo = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrarCodigo == null) {
        break missingId;
      }

      id = R.id.recyclerCodigos;
      RecyclerView recyclerCodigos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCodigos == null) {
        break missingId;
      }

      id = R.id.txtInfoCodigosGuardados;
      TextView txtInfoCodigosGuardados = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoCodigosGuardados == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new LayoutFragmentQrGuardadosBinding((RelativeLayout) rootView, btnBorrarCodigo,
          recyclerCodigos, txtInfoCodigosGuardados);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
