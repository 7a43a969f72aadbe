/*
 * Declares the translator-screen binding, with ten non-null view fields including a progress bar
 * in the toolbar and a scrolling content area, plus static factories. Every inflate overload
 * reaches inflateInternal with R.layout.layout_pantalla_traductor_firebase, and every bind
 * overload reaches ViewDataBinding.bind with that id. The shorter overloads supply
 * DataBindingUtil's default component. A subclass must pass the found views to the protected
 * constructor, which stores each in its field.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * Abstract, so a subclass provides the lifecycle methods and supplies the views found in the
 * inflated layout.
 */
public abstract class LayoutPantallaTraductorFirebaseBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPantallaTraductorFirebase;

  @NonNull
  public final ImageView btnVolverToolbar;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoTraductor;

  @NonNull
  public final LinearLayout layoutComponentesTraductor;

  @NonNull
  public final RelativeLayout layoutPantallaTraductorFirebase;

  @NonNull
  public final ProgressBar progressToolbarTraductor;

  @NonNull
  public final ScrollView scrollViewTraductorFirebase;

  @NonNull
  public final TextView titToolBarTraductor;

  @NonNull
  public final Toolbar toolbarPantallaTraductorFirebase;

  /**
   * Assigns each view to its final field once; the views come from the subclass in exactly this
   * parameter order.
   */
  protected LayoutPantallaTraductorFirebaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView bannerPantallaTraductorFirebase, ImageView btnVolverToolbar,
      View fondoStatusBar, ImageView iconoTraductor, LinearLayout layoutComponentesTraductor,
      RelativeLayout layoutPantallaTraductorFirebase, ProgressBar progressToolbarTraductor,
      ScrollView scrollViewTraductorFirebase, TextView titToolBarTraductor,
      Toolbar toolbarPantallaTraductorFirebase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPantallaTraductorFirebase = bannerPantallaTraductorFirebase;
    this.btnVolverToolbar = btnVolverToolbar;
    this.fondoStatusBar = fondoStatusBar;
    this.iconoTraductor = iconoTraductor;
    this.layoutComponentesTraductor = layoutComponentesTraductor;
    this.layoutPantallaTraductorFirebase = layoutPantallaTraductorFirebase;
    this.progressToolbarTraductor = progressToolbarTraductor;
    this.scrollViewTraductorFirebase = scrollViewTraductorFirebase;
    this.titToolBarTraductor = titToolBarTraductor;
    this.toolbarPantallaTraductorFirebase = toolbarPantallaTraductorFirebase;
  }

  /**
   * Delegates with the default component; passing a parent with attachToRoot false only lends its
   * layout parameters.
   */
  @NonNull
  public static LayoutPantallaTraductorFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaTraductorFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the translator layout and returns its binding typed to this class.
    return ViewDataBinding.<LayoutPantallaTraductorFirebaseBinding>inflateInternal(inflater, R.layout.layout_pantalla_traductor_firebase, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaTraductorFirebaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaTraductorFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<LayoutPantallaTraductorFirebaseBinding>inflateInternal(inflater, R.layout.layout_pantalla_traductor_firebase, null, false, component);
  }

  public static LayoutPantallaTraductorFirebaseBinding bind(@NonNull View view) {
    // Binds a view already inflated from the translator layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaTraductorFirebaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from the translator layout, since that layout id
    // selects the binding type.
    return (LayoutPantallaTraductorFirebaseBinding)bind(component, view, R.layout.layout_pantalla_traductor_firebase);
  }
}
