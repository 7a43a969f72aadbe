/*
 * Holds typed references to the views of the speed converter layout and the factory methods that
 * produce a binding for it. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_fragment_conversor_velocidad. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take it explicitly. View fields are final and set once by the subclass constructor, while the
 * subclass's setViewModel stores the model in mViewModel.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.FragmentConversorVelocidadViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding for layout_fragment_conversor_velocidad. Each public field is the view with the
 * matching id, and mViewModel is the model that the concrete subclass reads when it rebinds.
 */
public abstract class LayoutFragmentConversorVelocidadBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConvertir;

  @NonNull
  public final TextInputEditText editTextCantidad;

  @NonNull
  public final Spinner spinnerUnidadDestino;

  @NonNull
  public final Spinner spinnerUnidadOrigen;

  @NonNull
  public final TextView textViewResultadoConversion;

  /**
   * Declared alongside textViewResultadoConversion, but the subclass's executeBindings never
   * writes it.
   */
  @NonNull
  public final TextView titViewResultadoConversion;

  @Bindable
  protected FragmentConversorVelocidadViewModel mViewModel;

  /**
   * The subclass passes views taken from its bindings array in this parameter order, and 1 as
   * _localFieldCount for its single observed LiveData.
   */
  protected LayoutFragmentConversorVelocidadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConvertir, TextInputEditText editTextCantidad,
      Spinner spinnerUnidadDestino, Spinner spinnerUnidadOrigen,
      TextView textViewResultadoConversion, TextView titViewResultadoConversion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConvertir = btnConvertir;
    this.editTextCantidad = editTextCantidad;
    this.spinnerUnidadDestino = spinnerUnidadDestino;
    this.spinnerUnidadOrigen = spinnerUnidadOrigen;
    this.textViewResultadoConversion = textViewResultadoConversion;
    this.titViewResultadoConversion = titViewResultadoConversion;
  }

  /**
   * LayoutFragmentConversorVelocidadBindingImpl implements this method, and its implementation
   * also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FragmentConversorVelocidadViewModel viewModel);

  @Nullable
  public FragmentConversorVelocidadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFragmentConversorVelocidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentConversorVelocidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentConversorVelocidadBinding>inflateInternal(inflater, R.layout.layout_fragment_conversor_velocidad, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentConversorVelocidadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentConversorVelocidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent layout params.
    return ViewDataBinding.<LayoutFragmentConversorVelocidadBinding>inflateInternal(inflater, R.layout.layout_fragment_conversor_velocidad, null, false, component);
  }

  public static LayoutFragmentConversorVelocidadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentConversorVelocidadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFragmentConversorVelocidadBinding)bind(component, view, R.layout.layout_fragment_conversor_velocidad);
  }
}
