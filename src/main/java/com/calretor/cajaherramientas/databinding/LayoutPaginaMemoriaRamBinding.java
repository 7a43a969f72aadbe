/*
 * Holds typed references to the RAM page's views and to its PantallaInfoSistemaViewModel, and
 * creates bindings for layout_pagina_memoria_ram. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout's id and cast the result.
 * LayoutPaginaMemoriaRamBindingImpl fills the constructor from its slot array, and its
 * setViewModel stores mViewModel and requests a rebind. Its executeBindings then copies the
 * model's six strings into the txt views.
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
 * View references for the RAM page: available, total and used memory and the runtime's total, max and free
 * heap, each a title/value pair, and a banner, plus the shared view model. A subclass supplies setViewModel
 * and the binding logic.
 */
public abstract class LayoutPaginaMemoriaRamBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPaginaMemoria;

  @NonNull
  public final TextView titMemoriaDisponible;

  @NonNull
  public final TextView titMemoriaTotal;

  @NonNull
  public final TextView titMemoriaUsada;

  @NonNull
  public final TextView titRuntimeFree;

  @NonNull
  public final TextView titRuntimeMax;

  @NonNull
  public final TextView titRuntimeTotal;

  @NonNull
  public final TextView txtMemoriaDisponible;

  @NonNull
  public final TextView txtMemoriaTotal;

  @NonNull
  public final TextView txtMemoriaUsada;

  @NonNull
  public final TextView txtRuntimeFree;

  @NonNull
  public final TextView txtRuntimeMax;

  @NonNull
  public final TextView txtRuntimeTotal;

  /**
   * Read by getViewModel. Subclasses assign it in setViewModel before a rebind.
   */
  @Bindable
  protected PantallaInfoSistemaViewModel mViewModel;

  /**
   * Parameters list the title views, then the value views, each group in alphabetical order. The
   * subclass fills them from its slot array in another order: titRuntimeFree, the fourth TextView
   * here, comes from slot 12, and txtRuntimeFree from slot 6. _localFieldCount is the number of
   * observed fields, and LayoutPaginaMemoriaRamBindingImpl passes 0 since it tracks no LiveData.
   */
  protected LayoutPaginaMemoriaRamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerPaginaMemoria,
      TextView titMemoriaDisponible,
      TextView titMemoriaTotal,
      TextView titMemoriaUsada,
      TextView titRuntimeFree,
      TextView titRuntimeMax,
      TextView titRuntimeTotal,
      TextView txtMemoriaDisponible,
      TextView txtMemoriaTotal,
      TextView txtMemoriaUsada,
      TextView txtRuntimeFree,
      TextView txtRuntimeMax,
      TextView txtRuntimeTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPaginaMemoria = bannerPaginaMemoria;
    this.titMemoriaDisponible = titMemoriaDisponible;
    this.titMemoriaTotal = titMemoriaTotal;
    this.titMemoriaUsada = titMemoriaUsada;
    this.titRuntimeFree = titRuntimeFree;
    this.titRuntimeMax = titRuntimeMax;
    this.titRuntimeTotal = titRuntimeTotal;
    this.txtMemoriaDisponible = txtMemoriaDisponible;
    this.txtMemoriaTotal = txtMemoriaTotal;
    this.txtMemoriaUsada = txtMemoriaUsada;
    this.txtRuntimeFree = txtRuntimeFree;
    this.txtRuntimeMax = txtRuntimeMax;
    this.txtRuntimeTotal = txtRuntimeTotal;
  }

  /**
   * Implementations store the model in mViewModel, mark it dirty and schedule a rebind. Null is
   * accepted and clears all six value texts.
   */
  public abstract void setViewModel(@Nullable PantallaInfoSistemaViewModel viewModel);

  @Nullable
  public PantallaInfoSistemaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the deprecated overload with the default component. With attachToRoot true the
   * inflated root is added to root.
   */
  @NonNull
  public static LayoutPaginaMemoriaRamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaginaMemoriaRamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPaginaMemoriaRamBinding>inflateInternal(inflater, R.layout.layout_pagina_memoria_ram, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPaginaMemoriaRamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must add the root view itself.
   */
  @Deprecated
  @NonNull
  public static LayoutPaginaMemoriaRamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPaginaMemoriaRamBinding>inflateInternal(inflater, R.layout.layout_pagina_memoria_ram, null, false, bindingComponent);
  }

  /**
   * Expects the root view of an inflated layout_pagina_memoria_ram.
   */
  public static LayoutPaginaMemoriaRamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects ViewDataBinding.bind to return a binding made for layout_pagina_memoria_ram,
   * the id passed here.
   */
  @Deprecated
  public static LayoutPaginaMemoriaRamBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutPaginaMemoriaRamBinding)bind(bindingComponent, view, R.layout.layout_pagina_memoria_ram);
  }
}
