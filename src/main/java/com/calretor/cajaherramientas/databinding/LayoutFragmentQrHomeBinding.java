/*
 * Binds the start-screen layout, whose only looked-up child is the button that leads to the saved
 * list. inflate creates the views and passes the root to bind. bind throws, naming the id, if that
 * button is absent; otherwise it wraps the LinearLayout root and the button.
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

/**
 * Holds the views of layout_fragment_qr_home, the generator's start screen: the button that opens
 * the saved codes.
 */
public final class LayoutFragmentQrHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnListaQR;

  /**
   * Called only from bind, once the button has been found.
   */
  private LayoutFragmentQrHomeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnListaQR) {
    this.rootView = rootView;
    this.btnListaQR = btnListaQR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_fragment_qr_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrHomeBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found ends the block, and id then names it in the exception.
    missingId: {
      id = R.id.btnListaQR;
      MaterialButton btnListaQR = ViewBindings.findChildViewById(rootView, id);
      if (btnListaQR == null) {
        break missingId;
      }

      // Casting throws ClassCastException unless the root is a LinearLayout.
      return new LayoutFragmentQrHomeBinding((LinearLayout) rootView, btnListaQR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
