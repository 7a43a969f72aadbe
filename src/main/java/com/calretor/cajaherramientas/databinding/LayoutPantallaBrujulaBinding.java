/*
 * Declares typed, non-null references to the compass screen's views and a bindable
 * PantallaBrujulaViewModel. Static factories either inflate R.layout.layout_pantalla_brujula or
 * bind a view that is already inflated. The constructor only stores views that a concrete subclass
 * has located and passes the observed-field count to ViewDataBinding. Setting the model is left to
 * the subclass, so that it can mark its dirty state and request a rebind. The non-deprecated
 * factories call the deprecated ones with DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.PantallaBrujulaViewModel;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutPantallaBrujulaBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPantallaBrujula;

  @NonNull
  public final MaterialCardView cardViewScreenBrujula;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoBrujula;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final LinearLayout layoutComponentesBrujula;

  @NonNull
  public final RelativeLayout layoutPantallaBrujula;

  @NonNull
  public final TextView titPantallaLinterna;

  @NonNull
  public final Toolbar toolBarPantallaBrujula;

  @NonNull
  public final TextView txtCardinalPoint;

  @NonNull
  public final TextView txtGrados;

  /**
   * Holds the model last passed to setBrujulaModel. It may be null, in which case the bound text
   * becomes null on the next pass.
   */
  @Bindable
  protected PantallaBrujulaViewModel mBrujulaModel;

  protected LayoutPantallaBrujulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerPantallaBrujula, MaterialCardView cardViewScreenBrujula, View fondoStatusBar,
      ImageView iconoBrujula, ImageView imgCompass, LinearLayout layoutComponentesBrujula,
      RelativeLayout layoutPantallaBrujula, TextView titPantallaLinterna,
      Toolbar toolBarPantallaBrujula, TextView txtCardinalPoint, TextView txtGrados) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPantallaBrujula = bannerPantallaBrujula;
    this.cardViewScreenBrujula = cardViewScreenBrujula;
    this.fondoStatusBar = fondoStatusBar;
    this.iconoBrujula = iconoBrujula;
    this.imgCompass = imgCompass;
    this.layoutComponentesBrujula = layoutComponentesBrujula;
    this.layoutPantallaBrujula = layoutPantallaBrujula;
    this.titPantallaLinterna = titPantallaLinterna;
    this.toolBarPantallaBrujula = toolBarPantallaBrujula;
    this.txtCardinalPoint = txtCardinalPoint;
    this.txtGrados = txtGrados;
  }

  /**
   * Left abstract so the concrete binding can store the model, mark it dirty and request a rebind;
   * the getter below only reads the stored field.
   */
  public abstract void setBrujulaModel(@Nullable PantallaBrujulaViewModel brujulaModel);

  @Nullable
  public PantallaBrujulaViewModel getBrujulaModel() {
    return mBrujulaModel;
  }

  @NonNull
  public static LayoutPantallaBrujulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent. Parent may be null, in
    // which case no layout params are taken from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaBrujulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaBrujulaBinding>inflateInternal(inflater, R.layout.layout_pantalla_brujula, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutPantallaBrujulaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaBrujulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaBrujulaBinding>inflateInternal(inflater, R.layout.layout_pantalla_brujula, null, false, component);
  }

  @NonNull
  public static LayoutPantallaBrujulaBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.layout_pantalla_brujula instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaBrujulaBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPantallaBrujulaBinding)bind(component, view, R.layout.layout_pantalla_brujula);
  }
}
