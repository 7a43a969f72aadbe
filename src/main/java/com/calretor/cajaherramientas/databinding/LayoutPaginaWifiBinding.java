/*
 * Holds typed references to the wifi page's views and its PantallaInfoSistemaViewModel, stored
 * under the variable name model, and creates bindings for layout_pagina_wifi. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or bind with this layout's id. LayoutPaginaWifiBindingImpl
 * fills the constructor from its slot array, and its setModel stores mModel and requests a rebind.
 * On each rebind of the model, executeBindings writes the eight wifi strings. The public IP text
 * also refreshes whenever the model's ipPublicaLivedata changes.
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
 * View references for the wifi page: receiver state, speed, frequency, 2.4/5/6/60 GHz band and P2P support
 * and the public IP, each a title/value pair, and a banner. The layout names its variable model, not
 * viewModel. A subclass supplies setModel and the binding logic.
 */
public abstract class LayoutPaginaWifiBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPaginaWifi;

  @NonNull
  public final TextView titEstadoReceptorWifi;

  @NonNull
  public final TextView titFrecuenciaWifi;

  @NonNull
  public final TextView titIpPublica;

  @NonNull
  public final TextView titSoportado24Ghz;

  @NonNull
  public final TextView titSoportado5Ghz;

  @NonNull
  public final TextView titSoportado60Ghz;

  @NonNull
  public final TextView titSoportado6Ghz;

  @NonNull
  public final TextView titSoportadoP2P;

  @NonNull
  public final TextView titVelocidadWifi;

  @NonNull
  public final TextView txtEstadoReceptorWifi;

  @NonNull
  public final TextView txtFrecuenciaWifi;

  @NonNull
  public final TextView txtIpPublica;

  @NonNull
  public final TextView txtSoportado24Ghz;

  @NonNull
  public final TextView txtSoportado5Ghz;

  @NonNull
  public final TextView txtSoportado60Ghz;

  @NonNull
  public final TextView txtSoportado6Ghz;

  @NonNull
  public final TextView txtSoportadoP2P;

  @NonNull
  public final TextView txtVelocidadWifi;

  /**
   * Read by getModel. Subclasses assign it in setModel before a rebind.
   */
  @Bindable
  protected PantallaInfoSistemaViewModel mModel;

  /**
   * Title views come first, then value views, each group in alphabetical order.
   * LayoutPaginaWifiBindingImpl supplies them from slots in layout order: titIpPublica, the third
   * TextView here, is slot 18, and txtVelocidadWifi, the last, is slot 2. _localFieldCount is 1
   * there; that one field is model.ipPublicaLivedata, watched through
   * updateLiveDataRegistration(0, ...).
   */
  protected LayoutPaginaWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerPaginaWifi,
      TextView titEstadoReceptorWifi,
      TextView titFrecuenciaWifi,
      TextView titIpPublica,
      TextView titSoportado24Ghz,
      TextView titSoportado5Ghz,
      TextView titSoportado60Ghz,
      TextView titSoportado6Ghz,
      TextView titSoportadoP2P,
      TextView titVelocidadWifi,
      TextView txtEstadoReceptorWifi,
      TextView txtFrecuenciaWifi,
      TextView txtIpPublica,
      TextView txtSoportado24Ghz,
      TextView txtSoportado5Ghz,
      TextView txtSoportado60Ghz,
      TextView txtSoportado6Ghz,
      TextView txtSoportadoP2P,
      TextView txtVelocidadWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPaginaWifi = bannerPaginaWifi;
    this.titEstadoReceptorWifi = titEstadoReceptorWifi;
    this.titFrecuenciaWifi = titFrecuenciaWifi;
    this.titIpPublica = titIpPublica;
    this.titSoportado24Ghz = titSoportado24Ghz;
    this.titSoportado5Ghz = titSoportado5Ghz;
    this.titSoportado60Ghz = titSoportado60Ghz;
    this.titSoportado6Ghz = titSoportado6Ghz;
    this.titSoportadoP2P = titSoportadoP2P;
    this.titVelocidadWifi = titVelocidadWifi;
    this.txtEstadoReceptorWifi = txtEstadoReceptorWifi;
    this.txtFrecuenciaWifi = txtFrecuenciaWifi;
    this.txtIpPublica = txtIpPublica;
    this.txtSoportado24Ghz = txtSoportado24Ghz;
    this.txtSoportado5Ghz = txtSoportado5Ghz;
    this.txtSoportado60Ghz = txtSoportado60Ghz;
    this.txtSoportado6Ghz = txtSoportado6Ghz;
    this.txtSoportadoP2P = txtSoportadoP2P;
    this.txtVelocidadWifi = txtVelocidadWifi;
  }

  /**
   * Implementations store the model in mModel, set its dirty bit and schedule a rebind. The rebind
   * also moves the LiveData observer to the new model's ipPublicaLivedata. Null clears every value
   * text, including the public IP, and drops that observer.
   */
  public abstract void setModel(@Nullable PantallaInfoSistemaViewModel model);

  /**
   * Returns the last model passed to setModel, or null before any.
   */
  @Nullable
  public PantallaInfoSistemaViewModel getModel() {
    return mModel;
  }

  /**
   * Goes through the deprecated overload with the default component. With attachToRoot true the
   * inflated root is added to root.
   */
  @NonNull
  public static LayoutPaginaWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaginaWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPaginaWifiBinding>inflateInternal(inflater, R.layout.layout_pagina_wifi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPaginaWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must add the root view itself.
   */
  @Deprecated
  @NonNull
  public static LayoutPaginaWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutPaginaWifiBinding>inflateInternal(inflater, R.layout.layout_pagina_wifi, null, false, bindingComponent);
  }

  /**
   * Expects the root view of an inflated layout_pagina_wifi.
   */
  public static LayoutPaginaWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects ViewDataBinding.bind to return a binding made for layout_pagina_wifi, the id
   * passed here. A view from another layout would fail the cast.
   */
  @Deprecated
  public static LayoutPaginaWifiBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutPaginaWifiBinding)bind(bindingComponent, view, R.layout.layout_pagina_wifi);
  }
}
