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
 * View references for the system information page: six title/value text pairs and a banner, plus
 * the shared view model. A subclass supplies setViewModel and the binding logic.
 */
public abstract class LayoutPaginaSistemaBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPaginaSistema;

  @NonNull
  public final TextView titCpuDispositivo;

  @NonNull
  public final TextView titMarcaDispositivo;

  @NonNull
  public final TextView titModeloDispositivo;

  @NonNull
  public final TextView titRadioDispositivo;

  @NonNull
  public final TextView titVersionSDK;

  @NonNull
  public final TextView titVersionSO;

  @NonNull
  public final TextView txtCpuDispositivo;

  @NonNull
  public final TextView txtMarcaDispositivo;

  @NonNull
  public final TextView txtModeloDispositivo;

  @NonNull
  public final TextView txtRadioDispositivo;

  @NonNull
  public final TextView txtVersionSDK;

  @NonNull
  public final TextView txtVersionSO;

  /**
   * Read by getViewModel. Subclasses assign it in setViewModel before requesting a rebind.
   */
  @Bindable
  protected PantallaInfoSistemaViewModel mViewModel;

  /**
   * Views arrive already resolved and are stored exactly in parameter order. Callers must pass
   * titles and values in this order, not in the order they appear on screen.
   */
  protected LayoutPaginaSistemaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerPaginaSistema, TextView titCpuDispositivo, TextView titMarcaDispositivo,
      TextView titModeloDispositivo, TextView titRadioDispositivo, TextView titVersionSDK,
      TextView titVersionSO, TextView txtCpuDispositivo, TextView txtMarcaDispositivo,
      TextView txtModeloDispositivo, TextView txtRadioDispositivo, TextView txtVersionSDK,
      TextView txtVersionSO) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPaginaSistema = bannerPaginaSistema;
    this.titCpuDispositivo = titCpuDispositivo;
    this.titMarcaDispositivo = titMarcaDispositivo;
    this.titModeloDispositivo = titModeloDispositivo;
    this.titRadioDispositivo = titRadioDispositivo;
    this.titVersionSDK = titVersionSDK;
    this.titVersionSO = titVersionSO;
    this.txtCpuDispositivo = txtCpuDispositivo;
    this.txtMarcaDispositivo = txtMarcaDispositivo;
    this.txtModeloDispositivo = txtModeloDispositivo;
    this.txtRadioDispositivo = txtRadioDispositivo;
    this.txtVersionSDK = txtVersionSDK;
    this.txtVersionSO = txtVersionSO;
  }

  public abstract void setViewModel(@Nullable PantallaInfoSistemaViewModel viewModel);

  @Nullable
  public PantallaInfoSistemaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static LayoutPaginaSistemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root     The parent the View will be attached to if attachToRoot is true.
   * @param attachToRoot True if the inflated View should be attached to the parent.
   * @return The ViewDataBinding associated with the inflated View.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *     The bindingComponent is no longer needed here.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutPaginaSistemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPaginaSistemaBinding>inflateInternal(inflater, R.layout.layout_pagina_sistema, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static LayoutPaginaSistemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @return The ViewDataBinding associated with the inflated View.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   *     The bindingComponent is no longer needed here.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutPaginaSistemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPaginaSistemaBinding>inflateInternal(inflater, R.layout.layout_pagina_sistema, null, false, bindingComponent);
  }

  /**
   * Expects the root view of an inflated layout_pagina_sistema.
   */
  public static LayoutPaginaSistemaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The View to bind against.
   * @return The ViewDataBinding associated with the View.
   * @deprecated Use {@link #bind(View)}.
   *     The bindingComponent is no longer needed here.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutPaginaSistemaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (LayoutPaginaSistemaBinding)bind(bindingComponent, view, R.layout.layout_pagina_sistema);
  }
}
