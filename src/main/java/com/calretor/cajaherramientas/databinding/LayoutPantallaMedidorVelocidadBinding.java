/*
 * Declares the binding for the speed-meter layout: final references to its views, filled once by
 * the constructor, and a bindable speed-meter model. The static inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component. Setting the model is left to a concrete subclass through setMedidorVelocidadModel.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.PantallaMedidorVelocidadModel;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class LayoutPantallaMedidorVelocidadBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null. The constructor sets each one once, and callers
   * read them directly instead of calling findViewById.
   */
  @NonNull
  public final AdView bannerPantallaMedidorVelocidad;

  @NonNull
  public final MaterialButton btnIniciarMedicion;

  @NonNull
  public final MaterialButton btnPararMedicion;

  @NonNull
  public final ChipGroup chipGroupVelocidad;

  @NonNull
  public final Chip chipKph;

  @NonNull
  public final Chip chipMph;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoBrujula;

  @NonNull
  public final LinearLayout layoutComponentesMedidorVelocidad;

  @NonNull
  public final RelativeLayout layoutPantallaMedidorVelocidad;

  @NonNull
  public final ProgressBar progressGps;

  @NonNull
  public final TextView textViewMaxVelocidad;

  @NonNull
  public final TextView textViewMaxVelocidadUnidad;

  @NonNull
  public final TextView textViewMedicionVelocidad;

  @NonNull
  public final TextView textViewMinVelocidad;

  @NonNull
  public final TextView textViewMinVelocidadUnidad;

  @NonNull
  public final TextView textViewUnidad;

  @NonNull
  public final TextView titMaxVelocidad;

  @NonNull
  public final TextView titMinVelocidad;

  @NonNull
  public final TextView titPantallaVelocidad;

  @NonNull
  public final Toolbar toolbarPantallaMedidorVelocidad;

  @NonNull
  public final TextView txtEstadoConexion;

  /**
   * Returned by getMedidorVelocidadModel and stays null until a subclass's setter stores a model.
   */
  @Bindable
  protected PantallaMedidorVelocidadModel mMedidorVelocidadModel;

  /**
   * The subclass must pass the views in exactly this parameter order. _localFieldCount tells the
   * base class how many observed fields the subclass will register.
   */
  protected LayoutPantallaMedidorVelocidadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView bannerPantallaMedidorVelocidad, MaterialButton btnIniciarMedicion,
      MaterialButton btnPararMedicion, ChipGroup chipGroupVelocidad, Chip chipKph, Chip chipMph,
      View fondoStatusBar, ImageView iconoBrujula, LinearLayout layoutComponentesMedidorVelocidad,
      RelativeLayout layoutPantallaMedidorVelocidad, ProgressBar progressGps,
      TextView textViewMaxVelocidad, TextView textViewMaxVelocidadUnidad,
      TextView textViewMedicionVelocidad, TextView textViewMinVelocidad,
      TextView textViewMinVelocidadUnidad, TextView textViewUnidad, TextView titMaxVelocidad,
      TextView titMinVelocidad, TextView titPantallaVelocidad,
      Toolbar toolbarPantallaMedidorVelocidad, TextView txtEstadoConexion) {
    // Java requires the base constructor to run first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPantallaMedidorVelocidad = bannerPantallaMedidorVelocidad;
    this.btnIniciarMedicion = btnIniciarMedicion;
    this.btnPararMedicion = btnPararMedicion;
    this.chipGroupVelocidad = chipGroupVelocidad;
    this.chipKph = chipKph;
    this.chipMph = chipMph;
    this.fondoStatusBar = fondoStatusBar;
    this.iconoBrujula = iconoBrujula;
    this.layoutComponentesMedidorVelocidad = layoutComponentesMedidorVelocidad;
    this.layoutPantallaMedidorVelocidad = layoutPantallaMedidorVelocidad;
    this.progressGps = progressGps;
    this.textViewMaxVelocidad = textViewMaxVelocidad;
    this.textViewMaxVelocidadUnidad = textViewMaxVelocidadUnidad;
    this.textViewMedicionVelocidad = textViewMedicionVelocidad;
    this.textViewMinVelocidad = textViewMinVelocidad;
    this.textViewMinVelocidadUnidad = textViewMinVelocidadUnidad;
    this.textViewUnidad = textViewUnidad;
    this.titMaxVelocidad = titMaxVelocidad;
    this.titMinVelocidad = titMinVelocidad;
    this.titPantallaVelocidad = titPantallaVelocidad;
    this.toolbarPantallaMedidorVelocidad = toolbarPantallaMedidorVelocidad;
    this.txtEstadoConexion = txtEstadoConexion;
  }

  /**
   * Declared abstract, so each concrete binding decides how storing the model triggers a rebind.
   */
  public abstract void setMedidorVelocidadModel(
      @Nullable PantallaMedidorVelocidadModel medidorVelocidadModel);

  @Nullable
  public PantallaMedidorVelocidadModel getMedidorVelocidadModel() {
    // Returns null until a model has been set.
    return mMedidorVelocidadModel;
  }

  @NonNull
  public static LayoutPantallaMedidorVelocidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both produce the same
    // kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaMedidorVelocidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under the given parent and returns the binding for
    // the new root. The type parameter sets the return type.
    return ViewDataBinding.<LayoutPantallaMedidorVelocidadBinding>inflateInternal(inflater, R.layout.layout_pantalla_medidor_velocidad, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaMedidorVelocidadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaMedidorVelocidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root is returned unattached, and its
    // layout parameters come from no parent.
    return ViewDataBinding.<LayoutPantallaMedidorVelocidadBinding>inflateInternal(inflater, R.layout.layout_pantalla_medidor_velocidad, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is used.
   */
  public static LayoutPantallaMedidorVelocidadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaMedidorVelocidadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout's id and the result is cast to this type, so the view
    // must come from this layout.
    return (LayoutPantallaMedidorVelocidadBinding)bind(component, view, R.layout.layout_pantalla_medidor_velocidad);
  }
}
