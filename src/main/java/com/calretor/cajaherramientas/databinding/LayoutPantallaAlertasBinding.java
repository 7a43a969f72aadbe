/*
 * Data binding base for the alerts screen layout. It keeps one public final reference per view
 * with an id, set once by the constructor, and offers static factories that either inflate the
 * layout or bind a view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin names
 * R.layout.layout_pantalla_alertas, which the data binding mapper uses to build the concrete
 * LayoutPantallaAlertasBindingImpl. The class is abstract and its constructor protected, so
 * instances come from these factories or a subclass.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.google.android.gms.ads.AdView;

/**
 * Base binding for layout_pantalla_alertas: the toolbar, the status bar background, the box that
 * holds the nav host NavHostFragmentAlertas, and the banner. The layout binds no variables.
 */
public abstract class LayoutPantallaAlertasBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPantallaAlertas;

  @NonNull
  public final ImageView btnVolverToolbar;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final LinearLayout layoutComponentesAlertas;

  @NonNull
  public final RelativeLayout layoutPantallaAlertas;

  @NonNull
  public final TextView titToolBarAlertas;

  @NonNull
  public final Toolbar toolBarPantallaALertas;

  /**
   * The subclass passes the views in exactly this parameter order. Two of them are plain layouts
   * of different types, but a swap between views of the same type would compile and point a field
   * at the wrong view.
   */
  protected LayoutPantallaAlertasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerPantallaAlertas, ImageView btnVolverToolbar, View fondoStatusBar,
      LinearLayout layoutComponentesAlertas, RelativeLayout layoutPantallaAlertas,
      TextView titToolBarAlertas, Toolbar toolBarPantallaALertas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPantallaAlertas = bannerPantallaAlertas;
    this.btnVolverToolbar = btnVolverToolbar;
    this.fondoStatusBar = fondoStatusBar;
    this.layoutComponentesAlertas = layoutComponentesAlertas;
    this.layoutPantallaAlertas = layoutPantallaAlertas;
    this.titToolBarAlertas = titToolBarAlertas;
    this.toolBarPantallaALertas = toolBarPantallaALertas;
  }

  @NonNull
  public static LayoutPantallaAlertasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds getRoot()
    // itself; with true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaAlertasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, so the returned object is the concrete binding
    // the mapper picks for this layout id.
    return ViewDataBinding.<LayoutPantallaAlertasBinding>inflateInternal(inflater, R.layout.layout_pantalla_alertas, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaAlertasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaAlertasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return ViewDataBinding.<LayoutPantallaAlertasBinding>inflateInternal(inflater, R.layout.layout_pantalla_alertas, null, false, component);
  }

  public static LayoutPantallaAlertasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaAlertasBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the binding class from this layout id and the view's tag, so the view
    // must be the root inflated from layout_pantalla_alertas.
    return (LayoutPantallaAlertasBinding)bind(component, view, R.layout.layout_pantalla_alertas);
  }
}
