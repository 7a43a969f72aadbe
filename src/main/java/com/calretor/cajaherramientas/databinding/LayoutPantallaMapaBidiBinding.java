/*
 * Declares the typed view fields for the layout_pantalla_mapa_bidi layout and the static factories
 * that create a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout ID, and each bind overload ends in ViewDataBinding.bind on an existing view.
 * Overloads with no component argument pass DataBindingUtil.getDefaultComponent(). The fields are
 * final and are set once, in the protected constructor, which a concrete subclass calls after it
 * has found the views.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.google.android.gms.ads.AdView;

import org.osmdroid.views.MapView;

public abstract class LayoutPantallaMapaBidiBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPantallaMapaBidi;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final FrameLayout layoutMapaBidi;

  @NonNull
  public final LinearLayout layoutPantallaMapaBidi;

  @NonNull
  public final MapView osmMap;

  @NonNull
  public final Toolbar toolBarPantallaMapaBidi;

  protected LayoutPantallaMapaBidiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerPantallaMapaBidi, View fondoStatusBar, FrameLayout layoutMapaBidi,
      LinearLayout layoutPantallaMapaBidi, MapView osmMap, Toolbar toolBarPantallaMapaBidi) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so the views must already be resolved when this constructor runs.
    this.bannerPantallaMapaBidi = bannerPantallaMapaBidi;
    this.fondoStatusBar = fondoStatusBar;
    this.layoutMapaBidi = layoutMapaBidi;
    this.layoutPantallaMapaBidi = layoutPantallaMapaBidi;
    this.osmMap = osmMap;
    this.toolBarPantallaMapaBidi = toolBarPantallaMapaBidi;
  }

  @NonNull
  public static LayoutPantallaMapaBidiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaMapaBidiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixes which XML is inflated, and the generic call returns the result as this
    // type.
    return ViewDataBinding.<LayoutPantallaMapaBidiBinding>inflateInternal(inflater, R.layout.layout_pantalla_mapa_bidi, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaMapaBidiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaMapaBidiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, with no parent layout params
    // applied.
    return ViewDataBinding.<LayoutPantallaMapaBidiBinding>inflateInternal(inflater, R.layout.layout_pantalla_mapa_bidi, null, false, component);
  }

  public static LayoutPantallaMapaBidiBinding bind(@NonNull View view) {
    // Works on a view that was inflated some other way, as long as it came from
    // layout_pantalla_mapa_bidi.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaMapaBidiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; the layout ID tells the
    // base bind which binding class to build.
    return (LayoutPantallaMapaBidiBinding) bind(component, view, R.layout.layout_pantalla_mapa_bidi);
  }
}
