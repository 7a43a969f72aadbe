/*
 * Exposes the views of the layout_pantalla_lectorqr layout as final fields and holds the bound
 * PantallaLectorQRViewModel. How that model reaches the views is left to a subclass, which
 * implements setViewModel. Callers get an instance through the static inflate and bind factories,
 * which all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the view references it is handed, so the subclass's argument order
 * decides which view lands in which field.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.PantallaLectorQRViewModel;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutPantallaLectorqrBinding extends ViewDataBinding {
  /**
   * Stored only; nothing in this class loads or configures the ad view, so that is up to whoever
   * holds the binding.
   */
  @NonNull
  public final AdView bannerPantallaQR;

  @NonNull
  public final FloatingActionButton btnCapturar;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoLinterna;

  @NonNull
  public final ImageView imageCaptura;

  @NonNull
  public final ImageView imgQRToolBar;

  @NonNull
  public final ConstraintLayout layoutBotonesQr;

  @NonNull
  public final FrameLayout layoutCamara;

  @NonNull
  public final RelativeLayout layoutComponentesLectorqr;

  @NonNull
  public final RelativeLayout layoutPantallaLectorqr;

  @NonNull
  public final View separadorPantalla;

  /**
   * Stored only; drawing camera frames or anything else onto this surface happens outside the
   * binding.
   */
  @NonNull
  public final SurfaceView surfaceCaptura;

  /**
   * The one view the implementation updates from the model: its text follows the value of
   * viewModel.tipoCod.
   */
  @NonNull
  public final TextView textViewTipoCodigo;

  @NonNull
  public final TextView titToolbarQR;

  @NonNull
  public final Toolbar toolbarPantallaQr;

  @NonNull
  public final ImageView viewTransparente;

  @Bindable
  protected PantallaLectorQRViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * implementation passes 1, for the tipoCod LiveData.
   */
  protected LayoutPantallaLectorqrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerPantallaQR, FloatingActionButton btnCapturar, View fondoStatusBar,
      ImageView iconoLinterna, ImageView imageCaptura, ImageView imgQRToolBar,
      ConstraintLayout layoutBotonesQr, FrameLayout layoutCamara,
      RelativeLayout layoutComponentesLectorqr, RelativeLayout layoutPantallaLectorqr,
      View separadorPantalla, SurfaceView surfaceCaptura, TextView textViewTipoCodigo,
      TextView titToolbarQR, Toolbar toolbarPantallaQr, ImageView viewTransparente) {
    // The base class keeps the component and root so it can manage observed fields and schedule
    // rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPantallaQR = bannerPantallaQR;
    this.btnCapturar = btnCapturar;
    this.fondoStatusBar = fondoStatusBar;
    this.iconoLinterna = iconoLinterna;
    this.imageCaptura = imageCaptura;
    this.imgQRToolBar = imgQRToolBar;
    this.layoutBotonesQr = layoutBotonesQr;
    this.layoutCamara = layoutCamara;
    this.layoutComponentesLectorqr = layoutComponentesLectorqr;
    this.layoutPantallaLectorqr = layoutPantallaLectorqr;
    this.separadorPantalla = separadorPantalla;
    this.surfaceCaptura = surfaceCaptura;
    this.textViewTipoCodigo = textViewTipoCodigo;
    this.titToolbarQR = titToolbarQR;
    this.toolbarPantallaQr = toolbarPantallaQr;
    this.viewTransparente = viewTransparente;
  }

  /**
   * In the implementation, this stores the model, sets dirty bit 0x2, notifies listeners and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable PantallaLectorQRViewModel viewModel);

  /**
   * Null until setViewModel has been called, and null again if it is called with null.
   */
  @Nullable
  public PantallaLectorQRViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With a null root, LayoutInflater
   * cannot attach anything.
   */
  @NonNull
  public static LayoutPantallaLectorqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPantallaLectorqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_pantalla_lectorqr through the data binding machinery and returns
    // the binding class registered for that layout, typed as this class.
    return ViewDataBinding.<LayoutPantallaLectorqrBinding>inflateInternal(inflater, R.layout.layout_pantalla_lectorqr, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static LayoutPantallaLectorqrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPantallaLectorqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaLectorqrBinding>inflateInternal(inflater, R.layout.layout_pantalla_lectorqr, null, false, component);
  }

  /**
   * For a view already inflated from layout_pantalla_lectorqr; bind returns the binding for it.
   */
  public static LayoutPantallaLectorqrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPantallaLectorqrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned belongs to layout_pantalla_lectorqr, the layout id
    // passed in.
    return (LayoutPantallaLectorqrBinding)bind(component, view, R.layout.layout_pantalla_lectorqr);
  }
}
