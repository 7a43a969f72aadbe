/*
 * Binding for the time-data layout with two buttons, three cards, a container, a progress bar, a
 * locality spinner and six text views, plus the bindable view model. Its static inflate and bind
 * factories use the layout resource layout_fragment_datos_hora. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms or
 * to ViewDataBinding. A subclass passes in the views and implements setViewModel, and getViewModel
 * only returns the stored field.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.FragmentDatosHoraViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutFragmentDatosHoraBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBuscarLocalidad;

  @NonNull
  public final MaterialButton btnGuardarLocalidad;

  @NonNull
  public final MaterialCardView cardViewDatosHora;

  @NonNull
  public final MaterialCardView cardViewInfoNoCiudad;

  @NonNull
  public final MaterialCardView cardViewSpinnerLocalidad;

  @NonNull
  public final LinearLayout layoutInformacionNoCiudad;

  @NonNull
  public final ProgressBar progressHora;

  @NonNull
  public final Spinner spinnerLocalidades;

  @NonNull
  public final TextView titGmtOffset;

  @NonNull
  public final TextView titLocalidadHora;

  @NonNull
  public final TextView titZonaHoraria;

  @NonNull
  public final TextView txtGmtOffset;

  @NonNull
  public final TextView txtHoraWS;

  @NonNull
  public final TextView txtZonaHoraria;

  /**
   * Assigned by the subclass's setViewModel; it stays null until then, so getViewModel can return
   * null.
   */
  @Bindable
  protected FragmentDatosHoraViewModel mViewModel;

  /**
   * The views are passed in already found and are stored once; _localFieldCount goes unchanged to
   * ViewDataBinding and sizes the observable slots the subclass tracks.
   */
  protected LayoutFragmentDatosHoraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBuscarLocalidad, MaterialButton btnGuardarLocalidad,
      MaterialCardView cardViewDatosHora, MaterialCardView cardViewInfoNoCiudad,
      MaterialCardView cardViewSpinnerLocalidad, LinearLayout layoutInformacionNoCiudad,
      ProgressBar progressHora, Spinner spinnerLocalidades, TextView titGmtOffset,
      TextView titLocalidadHora, TextView titZonaHoraria, TextView txtGmtOffset, TextView txtHoraWS,
      TextView txtZonaHoraria) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuscarLocalidad = btnBuscarLocalidad;
    this.btnGuardarLocalidad = btnGuardarLocalidad;
    this.cardViewDatosHora = cardViewDatosHora;
    this.cardViewInfoNoCiudad = cardViewInfoNoCiudad;
    this.cardViewSpinnerLocalidad = cardViewSpinnerLocalidad;
    this.layoutInformacionNoCiudad = layoutInformacionNoCiudad;
    this.progressHora = progressHora;
    this.spinnerLocalidades = spinnerLocalidades;
    this.titGmtOffset = titGmtOffset;
    this.titLocalidadHora = titLocalidadHora;
    this.titZonaHoraria = titZonaHoraria;
    this.txtGmtOffset = txtGmtOffset;
    this.txtHoraWS = txtHoraWS;
    this.txtZonaHoraria = txtZonaHoraria;
  }

  public abstract void setViewModel(@Nullable FragmentDatosHoraViewModel viewModel);

  @Nullable
  public FragmentDatosHoraViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFragmentDatosHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; the default binding
    // component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDatosHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, with the view model
    // not yet set.
    return ViewDataBinding.<LayoutFragmentDatosHoraBinding>inflateInternal(inflater, R.layout.layout_fragment_datos_hora, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentDatosHoraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDatosHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the layout is never attached here, whatever component is
    // given.
    return ViewDataBinding.<LayoutFragmentDatosHoraBinding>inflateInternal(inflater, R.layout.layout_fragment_datos_hora, null, false, component);
  }

  public static LayoutFragmentDatosHoraBinding bind(@NonNull View view) {
    // For a view that is already inflated, this uses the default component instead of inflating a
    // new view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentDatosHoraBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding for this layout id on the given view, and
    // the result is cast to this type.
    return (LayoutFragmentDatosHoraBinding)bind(component, view, R.layout.layout_fragment_datos_hora);
  }
}
