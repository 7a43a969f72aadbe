/*
 * Gives the alert-creation screen typed access to its views and to the alertaModel variable. The
 * concrete subclass finds the views once and passes them through the constructor into public final
 * fields, so screen code reads them directly with no findViewById. Every static inflate and bind
 * method ends in ViewDataBinding's own lookup for R.layout.layout_fragmant_crear_alerta; the forms
 * without a component argument pass DataBindingUtil's default component. Setting the model is left
 * to the subclass, while reading it back happens here.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.FragmentCrearAlertaViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding for layout_fragmant_crear_alerta, with the variable alertaModel. The concrete
 * subclass shows alertaModel.fechaText and alertaModel.horaText in the date and time texts.
 */
public abstract class LayoutFragmantCrearAlertaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBorrarCampos;

  @NonNull
  public final MaterialButton btnCrearAlerta;

  @NonNull
  public final MaterialCardView cardViewAlertaNoPeriodica;

  @NonNull
  public final MaterialCardView cardViewAlertaPeriodica;

  @NonNull
  public final MaterialCardView cardViewDatosAlerta;

  @NonNull
  public final TextInputEditText editTextDescripcionAlarma;

  @NonNull
  public final TextInputEditText editTextPeriodoAlerta;

  @NonNull
  public final TextInputEditText editTextTituloAlarma;

  @NonNull
  public final ImageView imageViewCalendario;

  @NonNull
  public final ImageView imageViewHoraNoPeriodica;

  @NonNull
  public final ImageView imageViewHoraPeriodica;

  @NonNull
  public final RadioButton radioButtonNoPeriodica;

  @NonNull
  public final RadioButton radioButtonPeriodica;

  @NonNull
  public final RadioGroup radioGroupTipoAlerta;

  @NonNull
  public final Spinner spinnerPeriodoAlerta;

  @NonNull
  public final TextView textViewFechaAlertaNoPeriodica;

  @NonNull
  public final TextView textViewHoraAlertaNoPeriodica;

  @NonNull
  public final TextView textViewHoraAlertaPeriodica;

  @Bindable
  protected FragmentCrearAlertaViewModel mAlertaModel;

  /**
   * The views must arrive in this parameter order from the subclass; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected LayoutFragmantCrearAlertaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBorrarCampos, MaterialButton btnCrearAlerta,
      MaterialCardView cardViewAlertaNoPeriodica, MaterialCardView cardViewAlertaPeriodica,
      MaterialCardView cardViewDatosAlerta, TextInputEditText editTextDescripcionAlarma,
      TextInputEditText editTextPeriodoAlerta, TextInputEditText editTextTituloAlarma,
      ImageView imageViewCalendario, ImageView imageViewHoraNoPeriodica,
      ImageView imageViewHoraPeriodica, RadioButton radioButtonNoPeriodica,
      RadioButton radioButtonPeriodica, RadioGroup radioGroupTipoAlerta,
      Spinner spinnerPeriodoAlerta, TextView textViewFechaAlertaNoPeriodica,
      TextView textViewHoraAlertaNoPeriodica, TextView textViewHoraAlertaPeriodica) {
    // The base class keeps the root view and component before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBorrarCampos = btnBorrarCampos;
    this.btnCrearAlerta = btnCrearAlerta;
    this.cardViewAlertaNoPeriodica = cardViewAlertaNoPeriodica;
    this.cardViewAlertaPeriodica = cardViewAlertaPeriodica;
    this.cardViewDatosAlerta = cardViewDatosAlerta;
    this.editTextDescripcionAlarma = editTextDescripcionAlarma;
    this.editTextPeriodoAlerta = editTextPeriodoAlerta;
    this.editTextTituloAlarma = editTextTituloAlarma;
    this.imageViewCalendario = imageViewCalendario;
    this.imageViewHoraNoPeriodica = imageViewHoraNoPeriodica;
    this.imageViewHoraPeriodica = imageViewHoraPeriodica;
    this.radioButtonNoPeriodica = radioButtonNoPeriodica;
    this.radioButtonPeriodica = radioButtonPeriodica;
    this.radioGroupTipoAlerta = radioGroupTipoAlerta;
    this.spinnerPeriodoAlerta = spinnerPeriodoAlerta;
    this.textViewFechaAlertaNoPeriodica = textViewFechaAlertaNoPeriodica;
    this.textViewHoraAlertaNoPeriodica = textViewHoraAlertaNoPeriodica;
    this.textViewHoraAlertaPeriodica = textViewHoraAlertaPeriodica;
  }

  /**
   * Implemented by the concrete subclass, where the model is stored in mAlertaModel and the date
   * and time texts are rebound.
   */
  public abstract void setAlertaModel(@Nullable FragmentCrearAlertaViewModel alertaModel);

  @Nullable
  public FragmentCrearAlertaViewModel getAlertaModel() {
    // Returns the stored reference itself, the same object the bound texts read from.
    return mAlertaModel;
  }

  @NonNull
  public static LayoutFragmantCrearAlertaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmantCrearAlertaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component; the other inflate forms end here or in the
    // form below.
    return ViewDataBinding.<LayoutFragmantCrearAlertaBinding>inflateInternal(inflater, R.layout.layout_fragmant_crear_alerta, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmantCrearAlertaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmantCrearAlertaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's XML layout parameters only take effect once the view is added to
    // one.
    return ViewDataBinding.<LayoutFragmantCrearAlertaBinding>inflateInternal(inflater, R.layout.layout_fragmant_crear_alerta, null, false, component);
  }

  public static LayoutFragmantCrearAlertaBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one made by a fragment without this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmantCrearAlertaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is the concrete subclass, seen here through this base type.
    return (LayoutFragmantCrearAlertaBinding)bind(component, view, R.layout.layout_fragmant_crear_alerta);
  }
}
