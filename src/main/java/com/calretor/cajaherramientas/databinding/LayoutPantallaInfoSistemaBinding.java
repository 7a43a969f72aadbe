/*
 * Android data-binding class for R.layout.layout_pantalla_info_sistema, which holds final
 * references to the screen's status-bar background, icon, toolbar, container, TabLayout and
 * ViewPager2. It declares no bindable variables. The static inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated root
 * view. Both yield the binding the data binding library creates for this layout id.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calretor.cajaherramientas.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so instances come only from inflate or bind. Each field is assigned once in the
 * constructor.
 */
public abstract class LayoutPantallaInfoSistemaBinding extends ViewDataBinding {
  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoSistema;

  @NonNull
  public final LinearLayout layoutComponentesInfoSistema;

  @NonNull
  public final RelativeLayout layoutPantallaSistema;

  @NonNull
  public final TabLayout tabLayoutInfoSistema;

  @NonNull
  public final Toolbar toolbarPantallaSistema;

  @NonNull
  public final ViewPager2 viewPagerInfoSistem;

  /**
   * The constructor takes no model parameter. The implementation passes 0 local fields, since
   * nothing in this layout is observed.
   */
  protected LayoutPantallaInfoSistemaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View fondoStatusBar, ImageView iconoSistema,
      LinearLayout layoutComponentesInfoSistema, RelativeLayout layoutPantallaSistema,
      TabLayout tabLayoutInfoSistema, Toolbar toolbarPantallaSistema,
      ViewPager2 viewPagerInfoSistem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fondoStatusBar = fondoStatusBar;
    this.iconoSistema = iconoSistema;
    this.layoutComponentesInfoSistema = layoutComponentesInfoSistema;
    this.layoutPantallaSistema = layoutPantallaSistema;
    this.tabLayoutInfoSistema = tabLayoutInfoSistema;
    this.toolbarPantallaSistema = toolbarPantallaSistema;
    this.viewPagerInfoSistem = viewPagerInfoSistem;
  }

  @NonNull
  public static LayoutPantallaInfoSistemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaInfoSistemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when false, root only provides layout parameters.
    return ViewDataBinding.<LayoutPantallaInfoSistemaBinding>inflateInternal(inflater, R.layout.layout_pantalla_info_sistema, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaInfoSistemaBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root view has no parent, and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaInfoSistemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view is created detached.
    return ViewDataBinding.<LayoutPantallaInfoSistemaBinding>inflateInternal(inflater, R.layout.layout_pantalla_info_sistema, null, false, component);
  }

  public static LayoutPantallaInfoSistemaBinding bind(@NonNull View view) {
    // view must be the root of an inflated layout_pantalla_info_sistema.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaInfoSistemaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the binding is resolved from this same layout id.
    return (LayoutPantallaInfoSistemaBinding)bind(component, view, R.layout.layout_pantalla_info_sistema);
  }
}
