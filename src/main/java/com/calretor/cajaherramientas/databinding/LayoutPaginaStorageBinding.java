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
 * View references for the storage page: total, used and free title/value pairs and a banner, plus
 * the shared view model. A subclass supplies setViewModel and the binding logic.
 */
public abstract class LayoutPaginaStorageBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPaginaAlmacenamiento;

  @NonNull
  public final TextView titAlmacenamientoLibre;

  @NonNull
  public final TextView titAlmacenamientoTotal;

  @NonNull
  public final TextView titAlmacenamientoUsado;

  @NonNull
  public final TextView txtAlmacenamientoLibre;

  @NonNull
  public final TextView txtAlmacenamientoTotal;

  @NonNull
  public final TextView txtAlmacenamientoUsado;

  /**
   * Read by getViewModel. Subclasses assign it in setViewModel before a rebind.
   */
  @Bindable
  protected PantallaInfoSistemaViewModel mViewModel;

  /**
   * Stored in parameter order: banner, then titles (free, total, used), then values in the same
   * order. This is not the on-screen order.
   */
  protected LayoutPaginaStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerPaginaAlmacenamiento, TextView titAlmacenamientoLibre,
      TextView titAlmacenamientoTotal, TextView titAlmacenamientoUsado,
      TextView txtAlmacenamientoLibre, TextView txtAlmacenamientoTotal,
      TextView txtAlmacenamientoUsado) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPaginaAlmacenamiento = bannerPaginaAlmacenamiento;
    this.titAlmacenamientoLibre = titAlmacenamientoLibre;
    this.titAlmacenamientoTotal = titAlmacenamientoTotal;
    this.titAlmacenamientoUsado = titAlmacenamientoUsado;
    this.txtAlmacenamientoLibre = txtAlmacenamientoLibre;
    this.txtAlmacenamientoTotal = txtAlmacenamientoTotal;
    this.txtAlmacenamientoUsado = txtAlmacenamientoUsado;
  }

  public abstract void setViewModel(@Nullable PantallaInfoSistemaViewModel viewModel);

  @Nullable
  public PantallaInfoSistemaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutPaginaStorageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutPaginaStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPaginaStorageBinding>inflateInternal(inflater, R.layout.layout_pagina_storage, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the inflated root is detached and has no parent layout parameters.
   */
  @NonNull
  public static LayoutPaginaStorageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutPaginaStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPaginaStorageBinding>inflateInternal(inflater, R.layout.layout_pagina_storage, null, false, bindingComponent);
  }

  /**
   * Expects the root view of an inflated layout_pagina_storage.
   */
  public static LayoutPaginaStorageBinding bind(@NonNull View view) {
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
  public static LayoutPaginaStorageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (LayoutPaginaStorageBinding)bind(bindingComponent, view, R.layout.layout_pagina_storage);
  }
}
