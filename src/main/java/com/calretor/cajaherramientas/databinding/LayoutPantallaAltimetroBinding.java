/*
 * Base binding for the altimeter screen. The constructor keeps one final reference per view with
 * an id, and the abstract setAltimetroModel leaves it to the subclass to decide how a
 * PantallaAltimetroViewModel reaches those views. Callers get an instance from inflate or bind,
 * read views through the public fields and hand over the model once the binding exists. Every
 * factory without a component argument forwards DataBindingUtil's default component. All of them
 * name R.layout.layout_pantalla_altimetro, which the data binding mapper uses to build the
 * concrete subclass.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.PantallaAltimetroViewModel;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds every view of layout_pantalla_altimetro as a final field, plus the bound
 * PantallaAltimetroViewModel. The subclass implements setAltimetroModel and the binding of values
 * to views.
 */
public abstract class LayoutPantallaAltimetroBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPantallaAltimetro;

  @NonNull
  public final MaterialButton btnIniciarMedicion;

  @NonNull
  public final MaterialButton btnPararMedicion;

  @NonNull
  public final ChipGroup chipGroupAltitud;

  @NonNull
  public final Chip chipMetros;

  @NonNull
  public final Chip chipPies;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoBrujula;

  @NonNull
  public final LinearLayout layoutComponentesAltimetro;

  @NonNull
  public final LinearLayout layoutGpsExactitud;

  @NonNull
  public final RelativeLayout layoutPantallaAltimetro;

  @NonNull
  public final ProgressBar progressGps;

  @NonNull
  public final TextView textViewMedicionAltitud;

  @NonNull
  public final TextView textViewUnidad;

  @NonNull
  public final TextView titGpsExactitud;

  @NonNull
  public final TextView titPantallaAltimetro;

  @NonNull
  public final Toolbar toolbarPantallaAltimetro;

  @NonNull
  public final TextView txtEstadoConexion;

  @NonNull
  public final TextView txtGpsExactitud;

  /**
   * Set only through setAltimetroModel in the subclass. getAltimetroModel returns null until then.
   */
  @Bindable
  protected PantallaAltimetroViewModel mAltimetroModel;

  /**
   * The subclass passes the views in exactly this parameter order. Many share a type, for example
   * six TextViews, two MaterialButtons, two Chips and two LinearLayouts, so a swap would still
   * compile but bind a field to the wrong view.
   */
  protected LayoutPantallaAltimetroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView bannerPantallaAltimetro, MaterialButton btnIniciarMedicion,
      MaterialButton btnPararMedicion, ChipGroup chipGroupAltitud, Chip chipMetros, Chip chipPies,
      View fondoStatusBar, ImageView iconoBrujula, LinearLayout layoutComponentesAltimetro,
      LinearLayout layoutGpsExactitud, RelativeLayout layoutPantallaAltimetro,
      ProgressBar progressGps, TextView textViewMedicionAltitud, TextView textViewUnidad,
      TextView titGpsExactitud, TextView titPantallaAltimetro, Toolbar toolbarPantallaAltimetro,
      TextView txtEstadoConexion, TextView txtGpsExactitud) {
    // _localFieldCount sizes the base class's table of observed objects, one entry per observable
    // the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPantallaAltimetro = bannerPantallaAltimetro;
    this.btnIniciarMedicion = btnIniciarMedicion;
    this.btnPararMedicion = btnPararMedicion;
    this.chipGroupAltitud = chipGroupAltitud;
    this.chipMetros = chipMetros;
    this.chipPies = chipPies;
    this.fondoStatusBar = fondoStatusBar;
    this.iconoBrujula = iconoBrujula;
    this.layoutComponentesAltimetro = layoutComponentesAltimetro;
    this.layoutGpsExactitud = layoutGpsExactitud;
    this.layoutPantallaAltimetro = layoutPantallaAltimetro;
    this.progressGps = progressGps;
    this.textViewMedicionAltitud = textViewMedicionAltitud;
    this.textViewUnidad = textViewUnidad;
    this.titGpsExactitud = titGpsExactitud;
    this.titPantallaAltimetro = titPantallaAltimetro;
    this.toolbarPantallaAltimetro = toolbarPantallaAltimetro;
    this.txtEstadoConexion = txtEstadoConexion;
    this.txtGpsExactitud = txtGpsExactitud;
  }

  public abstract void setAltimetroModel(@Nullable PantallaAltimetroViewModel altimetroModel);

  @Nullable
  public PantallaAltimetroViewModel getAltimetroModel() {
    // Returns the reference last stored; null is a normal value here because the setter accepts
    // @Nullable.
    return mAltimetroModel;
  }

  @NonNull
  public static LayoutPantallaAltimetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters,
    // and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaAltimetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the concrete binding the mapper makes for this layout id, typed as this base
    // class.
    return ViewDataBinding.<LayoutPantallaAltimetroBinding>inflateInternal(inflater, R.layout.layout_pantalla_altimetro, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaAltimetroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout parameters and is not attached, for
    // example when an activity sets the view as its content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaAltimetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaAltimetroBinding>inflateInternal(inflater, R.layout.layout_pantalla_altimetro, null, false, component);
  }

  public static LayoutPantallaAltimetroBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, so no second inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaAltimetroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper picks the class from the layout id and the view's tag, so the view must come from
    // layout_pantalla_altimetro.
    return (LayoutPantallaAltimetroBinding)bind(component, view, R.layout.layout_pantalla_altimetro);
  }
}
