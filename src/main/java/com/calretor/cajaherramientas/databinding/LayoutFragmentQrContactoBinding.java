/*
 * Wraps the QR contact form layout, which has one button and three text inputs. inflate inflates
 * the layout detached, adds the root to a parent if asked, and passes it to bind. bind looks up
 * the four views by id in order and throws NullPointerException naming the first one that is
 * absent.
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

public final class LayoutFragmentQrContactoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCrearQR;

  @NonNull
  public final TextInputEditText editTextMail;

  @NonNull
  public final TextInputEditText editTextNombre;

  @NonNull
  public final TextInputEditText editTextTelefono;

  /**
   * The constructor is private, so each instance comes from bind after all four views have been
   * found.
   */
  private LayoutFragmentQrContactoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCrearQR, @NonNull TextInputEditText editTextMail,
      @NonNull TextInputEditText editTextNombre, @NonNull TextInputEditText editTextTelefono) {
    this.rootView = rootView;
    this.btnCrearQR = btnCrearQR;
    this.editTextMail = editTextMail;
    this.editTextNombre = editTextNombre;
    this.editTextTelefono = editTextTelefono;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrContactoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrContactoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the LinearLayout root instead of the parent, so
    // bind receives the right view. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_fragment_qr_contacto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrContactoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The order matters for reporting: when several views are missing, the message names the
      // first in this sequence, with btnCrearQR checked before the edit texts.
      id = R.id.btnCrearQR;
      MaterialButton btnCrearQR = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearQR == null) {
        break missingId;
      }

      id = R.id.editTextMail;
      TextInputEditText editTextMail = ViewBindings.findChildViewById(rootView, id);
      if (editTextMail == null) {
        break missingId;
      }

      id = R.id.editTextNombre;
      TextInputEditText editTextNombre = ViewBindings.findChildViewById(rootView, id);
      if (editTextNombre == null) {
        break missingId;
      }

      id = R.id.editTextTelefono;
      TextInputEditText editTextTelefono = ViewBindings.findChildViewById(rootView, id);
      if (editTextTelefono == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new LayoutFragmentQrContactoBinding((LinearLayout) rootView, btnCrearQR,
          editTextMail, editTextNombre, editTextTelefono);
    }
    // getResourceName turns the id from the failed lookup into its resource name, so the message
    // names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
