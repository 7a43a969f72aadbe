/*
 * Declares the view fields and the bindable currency model for the currency-conversion layout,
 * plus static entry points that inflate the layout or bind an existing view. The inflate overloads
 * without a component pass the default component to the deprecated overloads. Those overloads call
 * inflateInternal with the layout resource. bind casts the binding found for a view of this
 * layout. A subclass supplies the model setter and the update logic.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.PantallaMonedasViewModel;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds direct references to the layout's views, so callers use these fields instead of looking
 * views up by id.
 */
public abstract class LayoutPantallaMonedasBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banderaDivisaDestino;

  @NonNull
  public final ImageView banderaDivisaOrigen;

  @NonNull
  public final AdView bannerPantallaMonedas;

  @NonNull
  public final MaterialButton btnConversorDivisa;

  @NonNull
  public final TextInputEditText editImporteDivisa;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoDivisas;

  @NonNull
  public final ImageView imgIntercambioMoneda;

  @NonNull
  public final LinearLayout layoutComponentesMonedas;

  @NonNull
  public final RelativeLayout layoutPantallaMonedas;

  @NonNull
  public final ProgressBar progressConversionMoneda;

  @NonNull
  public final Spinner spinnerDivisaDestino;

  @NonNull
  public final Spinner spinnerDivisaOrigen;

  @NonNull
  public final TextView titPantallaMonedas;

  @NonNull
  public final Toolbar toolBarPantallaMonedas;

  @NonNull
  public final TextView txtRelacionCambio;

  @NonNull
  public final TextView txtResultadoConversion;

  /**
   * Set only through setMonedasModel in a subclass and read back by getMonedasModel; it may be
   * null until a model is set.
   */
  @Bindable
  protected PantallaMonedasViewModel mMonedasModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the other
   * arguments are views already found in the inflated layout and are stored unchanged.
   */
  protected LayoutPantallaMonedasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banderaDivisaDestino, ImageView banderaDivisaOrigen, AdView bannerPantallaMonedas,
      MaterialButton btnConversorDivisa, TextInputEditText editImporteDivisa,
      View fondoStatusBar, ImageView iconoDivisas, ImageView imgIntercambioMoneda,
      LinearLayout layoutComponentesMonedas, RelativeLayout layoutPantallaMonedas,
      ProgressBar progressConversionMoneda, Spinner spinnerDivisaDestino, Spinner spinnerDivisaOrigen,
      TextView titPantallaMonedas, Toolbar toolBarPantallaMonedas, TextView txtRelacionCambio,
      TextView txtResultadoConversion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banderaDivisaDestino = banderaDivisaDestino;
    this.banderaDivisaOrigen = banderaDivisaOrigen;
    this.bannerPantallaMonedas = bannerPantallaMonedas;
    this.btnConversorDivisa = btnConversorDivisa;
    this.editImporteDivisa = editImporteDivisa;
    this.fondoStatusBar = fondoStatusBar;
    this.iconoDivisas = iconoDivisas;
    this.imgIntercambioMoneda = imgIntercambioMoneda;
    this.layoutComponentesMonedas = layoutComponentesMonedas;
    this.layoutPantallaMonedas = layoutPantallaMonedas;
    this.progressConversionMoneda = progressConversionMoneda;
    this.spinnerDivisaDestino = spinnerDivisaDestino;
    this.spinnerDivisaOrigen = spinnerDivisaOrigen;
    this.titPantallaMonedas = titPantallaMonedas;
    this.toolBarPantallaMonedas = toolBarPantallaMonedas;
    this.txtRelacionCambio = txtRelacionCambio;
    this.txtResultadoConversion = txtResultadoConversion;
  }

  /**
   * An implementation stores the model and schedules a rebind so the views pick up its values.
   */
  public abstract void setMonedasModel(@Nullable PantallaMonedasViewModel MonedasModel);

  @Nullable
  public PantallaMonedasViewModel getMonedasModel() {
    return mMonedasModel;
  }

  @NonNull
  public static LayoutPantallaMonedasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so app code need not supply one; attachToRoot has the usual
    // inflater meaning for root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaMonedasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaMonedasBinding>inflateInternal(inflater, R.layout.layout_pantalla_monedas, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaMonedasBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaMonedasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaMonedasBinding>inflateInternal(inflater, R.layout.layout_pantalla_monedas, null, false, component);
  }

  @NonNull
  public static LayoutPantallaMonedasBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the result of bind is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaMonedasBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPantallaMonedasBinding)bind(component, view, R.layout.layout_pantalla_monedas);
  }
}
