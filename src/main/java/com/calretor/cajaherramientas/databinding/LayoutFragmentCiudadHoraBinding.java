/*
 * Gives type-safe access to the city search form of the world clock: one button and two text
 * fields under a LinearLayout. Both inflate overloads end in bind, which looks up each view by id
 * in order and builds the binding only if all three are found. If one is missing, bind throws a
 * NullPointerException naming the first absent id, and it does not wait until the view is first
 * used.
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
 * View binding for the world clock's city search: the city and country fields and the search
 * button, under a LinearLayout root.
 */
public final class LayoutFragmentCiudadHoraBinding implements ViewBinding {
  /**
   * This is returned by getRoot. It is kept private so callers reach the child views only through
   * the typed fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBuscarLocalidad;

  @NonNull
  public final TextInputEditText editLocalidadHora;

  @NonNull
  public final TextInputEditText editPaisHora;

  private LayoutFragmentCiudadHoraBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBuscarLocalidad, @NonNull TextInputEditText editLocalidadHora,
      @NonNull TextInputEditText editPaisHora) {
    this.rootView = rootView;
    this.btnBuscarLocalidad = btnBuscarLocalidad;
    this.editLocalidadHora = editLocalidadHora;
    this.editPaisHora = editPaisHora;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentCiudadHoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentCiudadHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the parent's layout params still apply. The view
    // is then added by hand below.
    View root = inflater.inflate(R.layout.layout_fragment_ciudad_hora, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null; a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentCiudadHoraBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of the block with id still holding the view that was not
    // found.
    missingId: {
      id = R.id.btnBuscarLocalidad;
      // findChildViewById searches the root's descendants for the id and returns null when it is
      // absent.
      MaterialButton btnBuscarLocalidad = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscarLocalidad == null) {
        break missingId;
      }

      id = R.id.editLocalidadHora;
      TextInputEditText editLocalidadHora = ViewBindings.findChildViewById(rootView, id);
      if (editLocalidadHora == null) {
        break missingId;
      }

      id = R.id.editPaisHora;
      TextInputEditText editPaisHora = ViewBindings.findChildViewById(rootView, id);
      if (editPaisHora == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutFragmentCiudadHoraBinding((LinearLayout) rootView, btnBuscarLocalidad,
          editLocalidadHora, editPaisHora);
    }
    // The numeric id is turned into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
