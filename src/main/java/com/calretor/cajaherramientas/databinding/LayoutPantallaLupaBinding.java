/*
 * Holds typed references to the magnifier screen's views, each a final field set once by the
 * protected constructor from views the data binding runtime has already found. It declares no
 * variables or expressions, so unlike the location binding it has no view-model setter or getter.
 * Instances come from the inflate overloads, which inflate R.layout.layout_pantalla_lupa, or from
 * bind on a view already inflated from that layout.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutPantallaLupaBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPantallaLupa;

  @NonNull
  public final FloatingActionButton btnFlash;

  @NonNull
  public final FloatingActionButton btnZoomMinus;

  @NonNull
  public final FloatingActionButton btnZoomPlus;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoLupa;

  @NonNull
  public final ConstraintLayout layoutBotonesLupa;

  @NonNull
  public final RelativeLayout layoutComponentesLupa;

  @NonNull
  public final RelativeLayout layoutPantallaLupa;

  @NonNull
  public final PreviewView previewCameraX;

  @NonNull
  public final TextView titToolBarLupa;

  @NonNull
  public final Toolbar toolbarPantallaLupa;

  @NonNull
  public final TextView txtZoomToolBar;

  /**
   * _localFieldCount comes from the concrete subclass. The views are stored as given, so the
   * parameter order must match the order in which that subclass passes them.
   */
  protected LayoutPantallaLupaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerPantallaLupa, FloatingActionButton btnFlash, FloatingActionButton btnZoomMinus,
      FloatingActionButton btnZoomPlus, View fondoStatusBar, ImageView iconoLupa,
      ConstraintLayout layoutBotonesLupa, RelativeLayout layoutComponentesLupa,
      RelativeLayout layoutPantallaLupa, PreviewView previewCameraX, TextView titToolBarLupa,
      Toolbar toolbarPantallaLupa, TextView txtZoomToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPantallaLupa = bannerPantallaLupa;
    this.btnFlash = btnFlash;
    this.btnZoomMinus = btnZoomMinus;
    this.btnZoomPlus = btnZoomPlus;
    this.fondoStatusBar = fondoStatusBar;
    this.iconoLupa = iconoLupa;
    this.layoutBotonesLupa = layoutBotonesLupa;
    this.layoutComponentesLupa = layoutComponentesLupa;
    this.layoutPantallaLupa = layoutPantallaLupa;
    this.previewCameraX = previewCameraX;
    this.titToolBarLupa = titToolBarLupa;
    this.toolbarPantallaLupa = toolbarPantallaLupa;
    this.txtZoomToolBar = txtZoomToolBar;
  }

  @NonNull
  public static LayoutPantallaLupaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload takes the component
    // explicitly and passes it to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaLupaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaLupaBinding>inflateInternal(inflater, R.layout.layout_pantalla_lupa, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaLupaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaLupaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaLupaBinding>inflateInternal(inflater, R.layout.layout_pantalla_lupa, null, false, component);
  }

  public static LayoutPantallaLupaBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one. The cast in the deprecated overload relies
    // on that view's layout resolving to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaLupaBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPantallaLupaBinding)bind(component, view, R.layout.layout_pantalla_lupa);
  }
}
