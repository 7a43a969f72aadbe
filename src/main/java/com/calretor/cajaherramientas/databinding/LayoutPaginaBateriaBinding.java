/*
 * Declares the battery page's data binding: typed view fields, the bindable view model slot and
 * the factory methods. Every inflate and bind overload ends in a ViewDataBinding helper given
 * layout_pagina_bateria, and the shorter overloads fill in DataBindingUtil's default component.
 * LayoutPaginaBateriaBindingImpl's constructor passes the views in from the layout's binding
 * slots. Callers set the view model through setViewModel and read it back with getViewModel, which
 * returns null until then.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.PantallaInfoSistemaViewModel;
import com.google.android.gms.ads.AdView;

/**
 * View references for the battery page: technology, charger state, voltage, temperature, level and health,
 * each a title/value pair, and a banner, plus the shared view model. A subclass supplies setViewModel and
 * the binding logic, which follows the view model's battery LiveData.
 */
public abstract class LayoutPaginaBateriaBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPaginaBateria;

  /**
   * The tit fields are looked up once and never written by the binding; only the txt fields
   * receive view model values.
   */
  @NonNull
  public final TextView titEstadoBateria;

  @NonNull
  public final TextView titEstadoCargador;

  @NonNull
  public final TextView titNivelBateria;

  @NonNull
  public final TextView titTempBateria;

  @NonNull
  public final TextView titTipoBateria;

  @NonNull
  public final TextView titVoltajeBateria;

  @NonNull
  public final TextView txtEstadoBateria;

  @NonNull
  public final TextView txtEstadoCargador;

  @NonNull
  public final TextView txtNivelBateria;

  @NonNull
  public final TextView txtTempBateria;

  @NonNull
  public final TextView txtTipoBateria;

  @NonNull
  public final TextView txtVoltajeBateria;

  /**
   * Read by getViewModel. Subclasses assign it in setViewModel before a rebind.
   */
  @Bindable
  protected PantallaInfoSistemaViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields ViewDataBinding tracks for this binding; the
   * implementation passes 6, one per battery LiveData.
   */
  protected LayoutPaginaBateriaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerPaginaBateria,
      TextView titEstadoBateria,
      TextView titEstadoCargador,
      TextView titNivelBateria,
      TextView titTempBateria,
      TextView titTipoBateria,
      TextView titVoltajeBateria,
      TextView txtEstadoBateria,
      TextView txtEstadoCargador,
      TextView txtNivelBateria,
      TextView txtTempBateria,
      TextView txtTipoBateria,
      TextView txtVoltajeBateria) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPaginaBateria = bannerPaginaBateria;
    this.titEstadoBateria = titEstadoBateria;
    this.titEstadoCargador = titEstadoCargador;
    this.titNivelBateria = titNivelBateria;
    this.titTempBateria = titTempBateria;
    this.titTipoBateria = titTipoBateria;
    this.titVoltajeBateria = titVoltajeBateria;
    this.txtEstadoBateria = txtEstadoBateria;
    this.txtEstadoCargador = txtEstadoCargador;
    this.txtNivelBateria = txtNivelBateria;
    this.txtTempBateria = txtTempBateria;
    this.txtTipoBateria = txtTipoBateria;
    this.txtVoltajeBateria = txtVoltajeBateria;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; with a null model, each
   * value text is set from a null value on the next pass.
   */
  public abstract void setViewModel(@Nullable PantallaInfoSistemaViewModel viewModel);

  @Nullable
  public PantallaInfoSistemaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPaginaBateriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal rather than handled here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own binding component; the non-deprecated overloads use the default
   * one.
   */
  @Deprecated
  @NonNull
  public static LayoutPaginaBateriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The type argument only sets the return type; the object built depends on the layout id.
    return ViewDataBinding.<LayoutPaginaBateriaBinding>inflateInternal(inflater, R.layout.layout_pagina_bateria, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPaginaBateriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaginaBateriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPaginaBateriaBinding>inflateInternal(inflater, R.layout.layout_pagina_bateria, null, false, bindingComponent);
  }

  /**
   * Expects the root view of an inflated layout_pagina_bateria.
   */
  public static LayoutPaginaBateriaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaginaBateriaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes that the binding produced for this layout id is a
    // LayoutPaginaBateriaBinding.
    return (LayoutPaginaBateriaBinding)bind(bindingComponent, view, R.layout.layout_pagina_bateria);
  }
}
