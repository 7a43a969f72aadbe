/*
 * Exposes the views of the layout_pantalla_linterna layout as final fields and holds the bound
 * PantallaLinternaViewModel under the name linternaModel. A subclass implements setLinternaModel
 * and decides what binding the model means for the views. The static inflate and bind factories
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the references it receives, in the order the subclass supplies them.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.PantallaLinternaViewModel;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutPantallaLinternaBinding extends ViewDataBinding {
  /**
   * Stored only; the implementation never sets its progress, so updating it happens elsewhere.
   */
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final AdView bannerPantallaLinterna;

  /**
   * The implementation attaches a click listener that calls encenderLinterna on the current model,
   * if one is set.
   */
  @NonNull
  public final FloatingActionButton btnFlash;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoLinterna;

  /**
   * Also clickable, with the same encenderLinterna action as btnFlash.
   */
  @NonNull
  public final ImageView imgLinterna;

  @NonNull
  public final RelativeLayout layoutBotonesLinterna;

  @NonNull
  public final RelativeLayout layoutComponentesLinterna;

  @NonNull
  public final RelativeLayout layoutPantallaLinterna;

  /**
   * Stored only; no text is bound to it by the implementation.
   */
  @NonNull
  public final TextView textViewEstadoBateria;

  @NonNull
  public final TextView titPantallaLinterna;

  @NonNull
  public final Toolbar toolBarPantallaLinterna;

  /**
   * Last model given to setLinternaModel. Clicks read it when they happen, so a model set after
   * binding still takes effect.
   */
  @Bindable
  protected PantallaLinternaViewModel mLinternaModel;

  /**
   * The implementation passes 0 for _localFieldCount because it observes no LiveData or observable
   * fields.
   */
  protected LayoutPantallaLinternaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcProgress arcProgress, AdView bannerPantallaLinterna,
      FloatingActionButton btnFlash, View fondoStatusBar, ImageView iconoLinterna,
      ImageView imgLinterna, RelativeLayout layoutBotonesLinterna,
      RelativeLayout layoutComponentesLinterna, RelativeLayout layoutPantallaLinterna,
      TextView textViewEstadoBateria, TextView titPantallaLinterna, Toolbar toolBarPantallaLinterna) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.bannerPantallaLinterna = bannerPantallaLinterna;
    this.btnFlash = btnFlash;
    this.fondoStatusBar = fondoStatusBar;
    this.iconoLinterna = iconoLinterna;
    this.imgLinterna = imgLinterna;
    this.layoutBotonesLinterna = layoutBotonesLinterna;
    this.layoutComponentesLinterna = layoutComponentesLinterna;
    this.layoutPantallaLinterna = layoutPantallaLinterna;
    this.textViewEstadoBateria = textViewEstadoBateria;
    this.titPantallaLinterna = titPantallaLinterna;
    this.toolBarPantallaLinterna = toolBarPantallaLinterna;
  }

  /**
   * In the implementation, this stores the model, sets dirty bit 0x1, notifies listeners and
   * requests a rebind.
   */
  public abstract void setLinternaModel(@Nullable PantallaLinternaViewModel linternaModel);

  /**
   * Null until setLinternaModel is called; while null, clicks on the bound views do nothing.
   */
  @Nullable
  public PantallaLinternaViewModel getLinternaModel() {
    return mLinternaModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With a null root, LayoutInflater
   * cannot attach anything.
   */
  @NonNull
  public static LayoutPantallaLinternaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPantallaLinternaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_pantalla_linterna through the data binding machinery and returns
    // its registered binding class.
    return ViewDataBinding.<LayoutPantallaLinternaBinding>inflateInternal(inflater, R.layout.layout_pantalla_linterna, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is detached and gets no layout params from a parent.
   */
  @NonNull
  public static LayoutPantallaLinternaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutPantallaLinternaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaLinternaBinding>inflateInternal(inflater, R.layout.layout_pantalla_linterna, null, false, component);
  }

  /**
   * For a view already inflated from layout_pantalla_linterna.
   */
  public static LayoutPantallaLinternaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPantallaLinternaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned belongs to layout_pantalla_linterna, the layout id
    // passed in.
    return (LayoutPantallaLinternaBinding)bind(component, view, R.layout.layout_pantalla_linterna);
  }
}
