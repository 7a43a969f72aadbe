/*
 * Declares the weather-screen binding: nine non-null view fields set once in the protected
 * constructor, plus static factories. Each inflate overload ends in inflateInternal with
 * R.layout.layout_pantalla_tiempo, and each bind overload ends in ViewDataBinding.bind with the
 * same layout id. The short overloads fill in the default component from DataBindingUtil.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.google.android.gms.ads.AdView;

/**
 * Abstract so that a subclass can supply the lifecycle methods and fill these fields from the
 * inflated views.
 */
public abstract class LayoutPantallaTiempoBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPantallaTiempo;

  @NonNull
  public final ImageView btnVolverToolbar;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoTiempo;

  @NonNull
  public final LinearLayout layoutComponentesTiempo;

  @NonNull
  public final RelativeLayout layoutPantallaTiempo;

  @NonNull
  public final ScrollView scrollViewFragments;

  @NonNull
  public final TextView titpantallaTiempo;

  @NonNull
  public final Toolbar toolbarPantallatiempo;

  /**
   * Called by subclasses with views already found and cast; each field is assigned once and cannot
   * change afterwards.
   */
  protected LayoutPantallaTiempoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerPantallaTiempo, ImageView btnVolverToolbar, View fondoStatusBar,
      ImageView iconoTiempo, LinearLayout layoutComponentesTiempo,
      RelativeLayout layoutPantallaTiempo, ScrollView scrollViewFragments,
      TextView titpantallaTiempo, Toolbar toolbarPantallatiempo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPantallaTiempo = bannerPantallaTiempo;
    this.btnVolverToolbar = btnVolverToolbar;
    this.fondoStatusBar = fondoStatusBar;
    this.iconoTiempo = iconoTiempo;
    this.layoutComponentesTiempo = layoutComponentesTiempo;
    this.layoutPantallaTiempo = layoutPantallaTiempo;
    this.scrollViewFragments = scrollViewFragments;
    this.titpantallaTiempo = titpantallaTiempo;
    this.toolbarPantallatiempo = toolbarPantallatiempo;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutPantallaTiempoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaTiempoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to its layout; the returned binding has the fields set from
    // that layout's views.
    return ViewDataBinding.<LayoutPantallaTiempoBinding>inflateInternal(inflater, R.layout.layout_pantalla_tiempo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaTiempoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaTiempoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaTiempoBinding>inflateInternal(inflater, R.layout.layout_pantalla_tiempo, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from the weather layout, using the default
   * component.
   */
  public static LayoutPantallaTiempoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaTiempoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPantallaTiempoBinding)bind(component, view, R.layout.layout_pantalla_tiempo);
  }
}
