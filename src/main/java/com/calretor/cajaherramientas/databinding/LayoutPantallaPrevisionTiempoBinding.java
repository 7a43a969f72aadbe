/*
 * Exposes the views of R.layout.layout_pantalla_prevision_tiempo through the data binding library:
 * an app bar, a collapsing toolbar, a header image, a toolbar and a RecyclerView. The class is
 * abstract, and instances come from ViewDataBinding's inflateInternal or bind for that layout ID.
 * Every public factory leads to one of those two calls. The overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calretor.cajaherramientas.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class LayoutPantallaPrevisionTiempoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgHeaderToolbar;

  @NonNull
  public final RecyclerView reciclerPrevision;

  @NonNull
  public final Toolbar toolBarPantallaPrevision;

  protected LayoutPantallaPrevisionTiempoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      ImageView imgHeaderToolbar, RecyclerView reciclerPrevision,
      Toolbar toolBarPantallaPrevision) {
    // The superclass must be set up first. It stores the component and root and is told how many
    // observable local fields this layout tracks. Only then are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgHeaderToolbar = imgHeaderToolbar;
    this.reciclerPrevision = reciclerPrevision;
    this.toolBarPantallaPrevision = toolBarPantallaPrevision;
  }

  @NonNull
  public static LayoutPantallaPrevisionTiempoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component set through
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaPrevisionTiempoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new views are added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<LayoutPantallaPrevisionTiempoBinding>inflateInternal(inflater, R.layout.layout_pantalla_prevision_tiempo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaPrevisionTiempoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaPrevisionTiempoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned views are detached and carry no
    // parent layout params.
    return ViewDataBinding.<LayoutPantallaPrevisionTiempoBinding>inflateInternal(inflater, R.layout.layout_pantalla_prevision_tiempo, null, false, component);
  }

  @NonNull
  public static LayoutPantallaPrevisionTiempoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaPrevisionTiempoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this type because the layout ID passed here selects this
    // binding. view is expected to be the root of that layout.
    return (LayoutPantallaPrevisionTiempoBinding)bind(component, view, R.layout.layout_pantalla_prevision_tiempo);
  }
}
