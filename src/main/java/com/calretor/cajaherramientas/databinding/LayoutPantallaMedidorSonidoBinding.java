/*
 * Declares the typed view fields for layout_pantalla_medidor_sonido, a bindable
 * PantallaMedidorSonidoViewModel variable, and the static factories that create the binding.
 * inflate overloads reach ViewDataBinding.inflateInternal with that layout ID, and bind overloads
 * reach ViewDataBinding.bind. Both fill in DataBindingUtil.getDefaultComponent() when no component
 * is passed. A concrete subclass hands the resolved views to the protected constructor and
 * implements setMedidorSonidoModel; getMedidorSonidoModel returns whatever mMedidorSonidoModel
 * holds, which is null by default.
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
import com.calretor.cajaherramientas.models.PantallaMedidorSonidoViewModel;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutPantallaMedidorSonidoBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPantallaMedidorSonido;

  @NonNull
  public final MaterialButton btnIniciarMedicion;

  @NonNull
  public final MaterialButton btnPararMedicion;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoLinterna;

  @NonNull
  public final LinearLayout layoutComponentesMedidorSonido;

  @NonNull
  public final RelativeLayout layoutPantallaSonido;

  @NonNull
  public final TextView textViewCronometro;

  @NonNull
  public final TextView textViewMaxDB;

  @NonNull
  public final TextView textViewMedDB;

  @NonNull
  public final TextView textViewMedicion;

  @NonNull
  public final TextView textViewMinDB;

  @NonNull
  public final TextView titMaxDB;

  @NonNull
  public final TextView titMedDB;

  @NonNull
  public final TextView titMinDB;

  @NonNull
  public final TextView titPantallaSonido;

  @NonNull
  public final Toolbar toolbarPantallaMedidorSonido;

  @Bindable
  protected PantallaMedidorSonidoViewModel mMedidorSonidoModel;

  /**
   * Views are stored by position, so a subclass must pass them in declared order.
   * btnIniciarMedicion comes second and btnPararMedicion third; both are MaterialButton, so
   * swapping them compiles and silently exchanges the two buttons. The same holds for the ten
   * TextView arguments.
   */
  protected LayoutPantallaMedidorSonidoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView bannerPantallaMedidorSonido, MaterialButton btnIniciarMedicion,
      MaterialButton btnPararMedicion, View fondoStatusBar, ImageView iconoLinterna,
      LinearLayout layoutComponentesMedidorSonido, RelativeLayout layoutPantallaSonido,
      TextView textViewCronometro, TextView textViewMaxDB, TextView textViewMedDB,
      TextView textViewMedicion, TextView textViewMinDB, TextView titMaxDB, TextView titMedDB,
      TextView titMinDB, TextView titPantallaSonido, Toolbar toolbarPantallaMedidorSonido) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPantallaMedidorSonido = bannerPantallaMedidorSonido;
    this.btnIniciarMedicion = btnIniciarMedicion;
    this.btnPararMedicion = btnPararMedicion;
    this.fondoStatusBar = fondoStatusBar;
    this.iconoLinterna = iconoLinterna;
    this.layoutComponentesMedidorSonido = layoutComponentesMedidorSonido;
    this.layoutPantallaSonido = layoutPantallaSonido;
    this.textViewCronometro = textViewCronometro;
    this.textViewMaxDB = textViewMaxDB;
    this.textViewMedDB = textViewMedDB;
    this.textViewMedicion = textViewMedicion;
    this.textViewMinDB = textViewMinDB;
    this.titMaxDB = titMaxDB;
    this.titMedDB = titMedDB;
    this.titMinDB = titMinDB;
    this.titPantallaSonido = titPantallaSonido;
    this.toolbarPantallaMedidorSonido = toolbarPantallaMedidorSonido;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and which bindings are marked for
   * refresh; null is accepted by the annotation.
   */
  public abstract void setMedidorSonidoModel(@Nullable PantallaMedidorSonidoViewModel medidorSonidoModel);

  @Nullable
  public PantallaMedidorSonidoViewModel getMedidorSonidoModel() {
    // Returns the field directly, with no copy; a read before any assignment yields null.
    return mMedidorSonidoModel;
  }

  @NonNull
  public static LayoutPantallaMedidorSonidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaMedidorSonidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID picks the XML to inflate, and attachToRoot decides whether the result is added
    // to root.
    return ViewDataBinding.<LayoutPantallaMedidorSonidoBinding>inflateInternal(inflater, R.layout.layout_pantalla_medidor_sonido, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaMedidorSonidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaMedidorSonidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the tree detached, so no parent layout params are applied.
    return ViewDataBinding.<LayoutPantallaMedidorSonidoBinding>inflateInternal(inflater, R.layout.layout_pantalla_medidor_sonido, null, false, component);
  }

  public static LayoutPantallaMedidorSonidoBinding bind(@NonNull View view) {
    // For views already inflated from layout_pantalla_medidor_sonido, for example through
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaMedidorSonidoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the base bind which binding to create; the cast fails if the view came
    // from a different layout.
    return (LayoutPantallaMedidorSonidoBinding) bind(component, view, R.layout.layout_pantalla_medidor_sonido);
  }
}
