/*
 * Wraps the email QR form so callers reach its views through typed fields instead of repeated
 * lookups. Both inflate overloads end in bind, which looks up the four children under the root by
 * id in a fixed order and builds the binding only when every one is present; otherwise it throws,
 * naming the first absent id. The root must be a LinearLayout, since bind casts it. An instance
 * keeps nothing beyond the view references set once in the constructor.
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
 * Holds the views of layout_fragment_qr_email: recipient, subject, body and the create button.
 */
public final class LayoutFragmentQrEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCrearQR;

  @NonNull
  public final TextInputEditText editTextDatosQRMailBody;

  @NonNull
  public final TextInputEditText editTextDatosQRMailSubject;

  @NonNull
  public final TextInputEditText editTextDatosQRMailTo;

  /**
   * Only bind calls this, and only after checking every view, which is what allows each field to
   * be marked NonNull.
   */
  private LayoutFragmentQrEmailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCrearQR, @NonNull TextInputEditText editTextDatosQRMailBody,
      @NonNull TextInputEditText editTextDatosQRMailSubject,
      @NonNull TextInputEditText editTextDatosQRMailTo) {
    this.rootView = rootView;
    this.btnCrearQR = btnCrearQR;
    this.editTextDatosQRMailBody = editTextDatosQRMailBody;
    this.editTextDatosQRMailSubject = editTextDatosQRMailSubject;
    this.editTextDatosQRMailTo = editTextDatosQRMailTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and the inflater gives it no parent layout params,
    // so the root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while this
    // method decides on attaching; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_fragment_qr_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrEmailBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found ends the block, and id then names it in the exception.
    missingId: {
      id = R.id.btnCrearQR;
      MaterialButton btnCrearQR = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearQR == null) {
        break missingId;
      }

      id = R.id.editTextDatosQRMailBody;
      TextInputEditText editTextDatosQRMailBody = ViewBindings.findChildViewById(rootView, id);
      if (editTextDatosQRMailBody == null) {
        break missingId;
      }

      id = R.id.editTextDatosQRMailSubject;
      TextInputEditText editTextDatosQRMailSubject = ViewBindings.findChildViewById(rootView, id);
      if (editTextDatosQRMailSubject == null) {
        break missingId;
      }

      id = R.id.editTextDatosQRMailTo;
      TextInputEditText editTextDatosQRMailTo = ViewBindings.findChildViewById(rootView, id);
      if (editTextDatosQRMailTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutFragmentQrEmailBinding((LinearLayout) rootView, btnCrearQR,
          editTextDatosQRMailBody, editTextDatosQRMailSubject, editTextDatosQRMailTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
