/*
 * Declares the typed view fields of the mirror screen and the static entry points that create its
 * binding. The inflate overloads route to ViewDataBinding.inflateInternal with the mirror layout,
 * and the bind overloads route to ViewDataBinding.bind. The forms without a component argument
 * fill in DataBindingUtil's default component. The class is abstract; its subclass
 * LayoutPantallaEspejoBindingImpl supplies the views to the protected constructor.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public abstract class LayoutPantallaEspejoBinding extends ViewDataBinding {
  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoEspejo;

  @NonNull
  public final ImageView imgAnimo;

  @NonNull
  public final RelativeLayout layoutPantallaEspejo;

  @NonNull
  public final FrameLayout layoutSurfaceEspejo;

  @NonNull
  public final SurfaceView surfaceEspejo;

  @NonNull
  public final Toolbar toolbarPantallaEspejo;

  /**
   * Takes the views in alphabetical field order and stores them unchanged; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected LayoutPantallaEspejoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fondoStatusBar, ImageView iconoEspejo, ImageView imgAnimo,
      RelativeLayout layoutPantallaEspejo, FrameLayout layoutSurfaceEspejo,
      SurfaceView surfaceEspejo, Toolbar toolbarPantallaEspejo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fondoStatusBar = fondoStatusBar;
    this.iconoEspejo = iconoEspejo;
    this.imgAnimo = imgAnimo;
    this.layoutPantallaEspejo = layoutPantallaEspejo;
    this.layoutSurfaceEspejo = layoutSurfaceEspejo;
    this.surfaceEspejo = surfaceEspejo;
    this.toolbarPantallaEspejo = toolbarPantallaEspejo;
  }

  @NonNull
  public static LayoutPantallaEspejoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaEspejoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaEspejoBinding>inflateInternal(inflater, R.layout.layout_pantalla_espejo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaEspejoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaEspejoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<LayoutPantallaEspejoBinding>inflateInternal(inflater, R.layout.layout_pantalla_espejo, null, false, component);
  }

  public static LayoutPantallaEspejoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaEspejoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_pantalla_espejo, since that layout ID is
    // what the base bind is given.
    return (LayoutPantallaEspejoBinding)bind(component, view, R.layout.layout_pantalla_espejo);
  }
}
