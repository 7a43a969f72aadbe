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
import androidx.recyclerview.widget.RecyclerView;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.PantallaInfoSistemaViewModel;
import com.google.android.gms.ads.AdView;

/**
 * View references for the sensors page, plus the view model it shows. A subclass supplies
 * setViewModel and the actual binding of values to views.
 */
public abstract class LayoutPaginaSensoresBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPaginaSensores;

  @NonNull
  public final RecyclerView recyclerSensores;

  @NonNull
  public final TextView titSensoresTotal;

  @NonNull
  public final TextView txtSensoresTotal;

  /**
   * Read by getViewModel. Subclasses assign it in setViewModel before asking for a rebind.
   */
  @Bindable
  protected PantallaInfoSistemaViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields. The four views come already resolved by the
   * subclass and are stored as given.
   */
  protected LayoutPaginaSensoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerPaginaSensores, RecyclerView recyclerSensores, TextView titSensoresTotal,
      TextView txtSensoresTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPaginaSensores = bannerPaginaSensores;
    this.recyclerSensores = recyclerSensores;
    this.titSensoresTotal = titSensoresTotal;
    this.txtSensoresTotal = txtSensoresTotal;
  }

  public abstract void setViewModel(@Nullable PantallaInfoSistemaViewModel viewModel);

  @Nullable
  public PantallaInfoSistemaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static LayoutPaginaSensoresBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutPaginaSensoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPaginaSensoresBinding>inflateInternal(inflater, R.layout.layout_pagina_sensores, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static LayoutPaginaSensoresBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutPaginaSensoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPaginaSensoresBinding>inflateInternal(inflater, R.layout.layout_pagina_sensores, null, false, bindingComponent);
  }

  /**
   * Expects the root view of an inflated layout_pagina_sensores.
   */
  public static LayoutPaginaSensoresBinding bind(@NonNull View view) {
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
  public static LayoutPaginaSensoresBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (LayoutPaginaSensoresBinding)bind(bindingComponent, view, R.layout.layout_pagina_sensores);
  }
}
