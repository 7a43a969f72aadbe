/*
 * Declares the typed view fields for layout_pantalla_mapa, including the ImageView imgAutoPosi,
 * and the static factories that create a binding for it. inflate overloads go through
 * ViewDataBinding.inflateInternal with that layout ID, and bind overloads go through
 * ViewDataBinding.bind on a view that already exists. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The protected constructor stores each resolved
 * view once in a final field; a concrete subclass supplies those views.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.google.android.gms.ads.AdView;

import org.osmdroid.views.MapView;

public abstract class LayoutPantallaMapaBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPantallaMapa;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView imgAutoPosi;

  @NonNull
  public final FrameLayout layoutMapaPosicion;

  @NonNull
  public final LinearLayout layoutPantallaMapa;

  @NonNull
  public final MapView osmMap;

  @NonNull
  public final Toolbar toolbarPantallaMapa;

  protected LayoutPantallaMapaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerPantallaMapa, View fondoStatusBar, ImageView imgAutoPosi,
      FrameLayout layoutMapaPosicion, LinearLayout layoutPantallaMapa, MapView osmMap,
      Toolbar toolbarPantallaMapa) {
    // _localFieldCount is passed to ViewDataBinding as the number of observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    // The arguments are assigned by position, so a subclass must pass them in the declared order;
    // layoutMapaPosicion and layoutPantallaMapa have different types, so a swap fails to compile.
    this.bannerPantallaMapa = bannerPantallaMapa;
    this.fondoStatusBar = fondoStatusBar;
    this.imgAutoPosi = imgAutoPosi;
    this.layoutMapaPosicion = layoutMapaPosicion;
    this.layoutPantallaMapa = layoutPantallaMapa;
    this.osmMap = osmMap;
    this.toolbarPantallaMapa = toolbarPantallaMapa;
  }

  @NonNull
  public static LayoutPantallaMapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaMapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the XML, and the generic call types the returned binding.
    return ViewDataBinding.<LayoutPantallaMapaBinding>inflateInternal(inflater, R.layout.layout_pantalla_mapa, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaMapaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaMapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached, without parent layout params.
    return ViewDataBinding.<LayoutPantallaMapaBinding>inflateInternal(inflater, R.layout.layout_pantalla_mapa, null, false, component);
  }

  public static LayoutPantallaMapaBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere; it must come from layout_pantalla_mapa.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaMapaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the base bind which binding to build, and the cast assumes the view
    // matches it.
    return (LayoutPantallaMapaBinding) bind(component, view, R.layout.layout_pantalla_mapa);
  }
}
