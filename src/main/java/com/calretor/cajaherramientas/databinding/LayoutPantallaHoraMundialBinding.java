/*
 * Declares typed view fields for the world-time screen on top of the data-binding base class and
 * leaves the binding work to a concrete subclass, which supplies the views through the protected
 * constructor. All the static inflate and bind overloads lead to ViewDataBinding. The
 * non-deprecated ones fill in DataBindingUtil's default component and call the component-taking
 * versions. Those pass this screen's layout resource id, so the base class inflates or binds the
 * view and returns it as this type.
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

public abstract class LayoutPantallaHoraMundialBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPantallaHoraMundial;

  @NonNull
  public final ImageView btnVolverToolbar;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoTierra;

  @NonNull
  public final LinearLayout layoutComponentesHoraMundial;

  @NonNull
  public final RelativeLayout layoutPantallaHora;

  @NonNull
  public final ScrollView scrollViewFragments;

  @NonNull
  public final TextView titpantallaHoraMundial;

  @NonNull
  public final Toolbar toolbarPantallaHoraMundial;

  /**
   * _localFieldCount tells the base class how many observable local fields to track; the subclass
   * in this document passes 0.
   */
  protected LayoutPantallaHoraMundialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView bannerPantallaHoraMundial, ImageView btnVolverToolbar,
      View fondoStatusBar, ImageView iconoTierra, LinearLayout layoutComponentesHoraMundial,
      RelativeLayout layoutPantallaHora, ScrollView scrollViewFragments,
      TextView titpantallaHoraMundial, Toolbar toolbarPantallaHoraMundial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPantallaHoraMundial = bannerPantallaHoraMundial;
    this.btnVolverToolbar = btnVolverToolbar;
    this.fondoStatusBar = fondoStatusBar;
    this.iconoTierra = iconoTierra;
    this.layoutComponentesHoraMundial = layoutComponentesHoraMundial;
    this.layoutPantallaHora = layoutPantallaHora;
    this.scrollViewFragments = scrollViewFragments;
    this.titpantallaHoraMundial = titpantallaHoraMundial;
    this.toolbarPantallaHoraMundial = toolbarPantallaHoraMundial;
  }

  /**
   * Forwards root and attachToRoot to the base inflation unchanged, so attachment is left to the
   * inflater rather than to a separate addView step.
   */
  @NonNull
  public static LayoutPantallaHoraMundialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaHoraMundialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaHoraMundialBinding>inflateInternal(inflater, R.layout.layout_pantalla_hora_mundial, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as inflate(inflater, null, false).
   */
  @NonNull
  public static LayoutPantallaHoraMundialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaHoraMundialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaHoraMundialBinding>inflateInternal(inflater, R.layout.layout_pantalla_hora_mundial, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static LayoutPantallaHoraMundialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaHoraMundialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which layout the view belongs to, and the cast assumes
    // the binding returned for it is of this type.
    return (LayoutPantallaHoraMundialBinding)bind(component, view, R.layout.layout_pantalla_hora_mundial);
  }
}
