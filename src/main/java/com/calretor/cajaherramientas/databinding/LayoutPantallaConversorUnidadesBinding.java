/*
 * Gives typed, non-null access to the unit-converter screen's views: the ad banner, back button,
 * toolbar and title, the chip group and its unit chips, and the layouts. inflate builds the view
 * tree and hands it to bind. bind looks up every required child by ID and either constructs the
 * binding from them or throws, naming the first ID it could not find. The binding holds only final
 * view references, and getRoot returns the RelativeLayout that the lookups started from.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.cajaherramientas.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class LayoutPantallaConversorUnidadesBinding implements ViewBinding {
  /**
   * The same object as layoutPantallaConversorUnidades, because bind uses the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView bannerPantallaConversor;

  @NonNull
  public final ImageView btnVolverToolbar;

  @NonNull
  public final Chip chipArea;

  @NonNull
  public final Chip chipFrecuencia;

  @NonNull
  public final ChipGroup chipGroupConversor;

  @NonNull
  public final Chip chipLongitud;

  @NonNull
  public final Chip chipMasa;

  @NonNull
  public final Chip chipPresion;

  @NonNull
  public final Chip chipTemp;

  @NonNull
  public final Chip chipTiempo;

  @NonNull
  public final Chip chipVelocidad;

  @NonNull
  public final Chip chipVolumen;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final LinearLayout layoutComponentesConversorUnidades;

  /**
   * Not looked up by ID: bind assigns the root view itself to this field.
   */
  @NonNull
  public final RelativeLayout layoutPantallaConversorUnidades;

  @NonNull
  public final TextView titToolBarConversor;

  @NonNull
  public final Toolbar toolBarPantallaConversionUnidades;

  /**
   * Private, so instances come only from bind, which checks that every argument was found before
   * calling it.
   */
  private LayoutPantallaConversorUnidadesBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView bannerPantallaConversor, @NonNull ImageView btnVolverToolbar,
      @NonNull Chip chipArea, @NonNull Chip chipFrecuencia, @NonNull ChipGroup chipGroupConversor,
      @NonNull Chip chipLongitud, @NonNull Chip chipMasa, @NonNull Chip chipPresion,
      @NonNull Chip chipTemp, @NonNull Chip chipTiempo, @NonNull Chip chipVelocidad,
      @NonNull Chip chipVolumen, @NonNull View fondoStatusBar,
      @NonNull LinearLayout layoutComponentesConversorUnidades,
      @NonNull RelativeLayout layoutPantallaConversorUnidades, @NonNull TextView titToolBarConversor,
      @NonNull Toolbar toolBarPantallaConversionUnidades) {
    this.rootView = rootView;
    this.bannerPantallaConversor = bannerPantallaConversor;
    this.btnVolverToolbar = btnVolverToolbar;
    this.chipArea = chipArea;
    this.chipFrecuencia = chipFrecuencia;
    this.chipGroupConversor = chipGroupConversor;
    this.chipLongitud = chipLongitud;
    this.chipMasa = chipMasa;
    this.chipPresion = chipPresion;
    this.chipTemp = chipTemp;
    this.chipTiempo = chipTiempo;
    this.chipVelocidad = chipVelocidad;
    this.chipVolumen = chipVolumen;
    this.fondoStatusBar = fondoStatusBar;
    this.layoutComponentesConversorUnidades = layoutComponentesConversorUnidades;
    this.layoutPantallaConversorUnidades = layoutPantallaConversorUnidades;
    this.titToolBarConversor = titToolBarConversor;
    this.toolBarPantallaConversionUnidades = toolBarPantallaConversionUnidades;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPantallaConversorUnidadesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPantallaConversorUnidadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only resolves layout parameters. The
    // root is added by hand below so that bind receives the layout's own root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_pantalla_conversor_unidades, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPantallaConversorUnidadesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the missing view.
    // For example, if chipMasa is absent, the lookups from the banner through chipLongitud
    // succeed, id is R.id.chipMasa, and no later view is checked.
    missingId: {
      id = R.id.banner_PantallaConversor;
      // findChildViewById casts to the declared type, so a view that has this ID but a different
      // class fails with ClassCastException instead of the missing-view error.
      AdView bannerPantallaConversor = ViewBindings.findChildViewById(rootView, id);
      if (bannerPantallaConversor == null) {
        break missingId;
      }

      id = R.id.btnVolverToolbar;
      ImageView btnVolverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btnVolverToolbar == null) {
        break missingId;
      }

      id = R.id.chipArea;
      Chip chipArea = ViewBindings.findChildViewById(rootView, id);
      if (chipArea == null) {
        break missingId;
      }

      id = R.id.chipFrecuencia;
      Chip chipFrecuencia = ViewBindings.findChildViewById(rootView, id);
      if (chipFrecuencia == null) {
        break missingId;
      }

      id = R.id.chipGroupConversor;
      ChipGroup chipGroupConversor = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupConversor == null) {
        break missingId;
      }

      id = R.id.chipLongitud;
      Chip chipLongitud = ViewBindings.findChildViewById(rootView, id);
      if (chipLongitud == null) {
        break missingId;
      }

      id = R.id.chipMasa;
      Chip chipMasa = ViewBindings.findChildViewById(rootView, id);
      if (chipMasa == null) {
        break missingId;
      }

      id = R.id.chipPresion;
      Chip chipPresion = ViewBindings.findChildViewById(rootView, id);
      if (chipPresion == null) {
        break missingId;
      }

      id = R.id.chipTemp;
      Chip chipTemp = ViewBindings.findChildViewById(rootView, id);
      if (chipTemp == null) {
        break missingId;
      }

      id = R.id.chipTiempo;
      Chip chipTiempo = ViewBindings.findChildViewById(rootView, id);
      if (chipTiempo == null) {
        break missingId;
      }

      id = R.id.chipVelocidad;
      Chip chipVelocidad = ViewBindings.findChildViewById(rootView, id);
      if (chipVelocidad == null) {
        break missingId;
      }

      id = R.id.chipVolumen;
      Chip chipVolumen = ViewBindings.findChildViewById(rootView, id);
      if (chipVolumen == null) {
        break missingId;
      }

      id = R.id.fondo_status_bar;
      View fondoStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fondoStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_componentes_conversor_unidades;
      LinearLayout layoutComponentesConversorUnidades = ViewBindings.findChildViewById(rootView, id);
      if (layoutComponentesConversorUnidades == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root throws ClassCastException here.
      RelativeLayout layoutPantallaConversorUnidades = (RelativeLayout) rootView;

      id = R.id.titToolBarConversor;
      TextView titToolBarConversor = ViewBindings.findChildViewById(rootView, id);
      if (titToolBarConversor == null) {
        break missingId;
      }

      id = R.id.toolBar_PantallaConversionUnidades;
      Toolbar toolBarPantallaConversionUnidades = ViewBindings.findChildViewById(rootView, id);
      if (toolBarPantallaConversionUnidades == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new LayoutPantallaConversorUnidadesBinding((RelativeLayout) rootView,
          bannerPantallaConversor, btnVolverToolbar, chipArea, chipFrecuencia, chipGroupConversor,
          chipLongitud, chipMasa, chipPresion, chipTemp, chipTiempo, chipVelocidad, chipVolumen,
          fondoStatusBar, layoutComponentesConversorUnidades, layoutPantallaConversorUnidades,
          titToolBarConversor, toolBarPantallaConversionUnidades);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/chipMasa".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
