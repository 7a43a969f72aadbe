/*
 * Declares the typed handle for the weather screen's city form: a button and two text fields,
 * exposed as final fields. The static inflate and bind factories go through ViewDataBinding's
 * inflateInternal and bind with this layout id, which creates the concrete binding that fills the
 * fields. Overloads without a component use DataBindingUtil's default one.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding for layout_fragment_ciudad_tiempo: the city and country fields and the button that
 * checks them. The layout binds no variables.
 */
public abstract class LayoutFragmentCiudadTiempoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnComprobarLocalidad;

  @NonNull
  public final TextInputEditText editLocalidadTiempo;

  @NonNull
  public final TextInputEditText editPaisTiempo;

  /**
   * The base constructor records the component, the root and the number of observed fields. After
   * that, each view is stored once.
   */
  protected LayoutFragmentCiudadTiempoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnComprobarLocalidad,
      TextInputEditText editLocalidadTiempo, TextInputEditText editPaisTiempo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComprobarLocalidad = btnComprobarLocalidad;
    this.editLocalidadTiempo = editLocalidadTiempo;
    this.editPaisTiempo = editPaisTiempo;
  }

  @NonNull
  public static LayoutFragmentCiudadTiempoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentCiudadTiempoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root. The returned binding still
    // refers to the inflated layout, not to root.
    return ViewDataBinding.<LayoutFragmentCiudadTiempoBinding>inflateInternal(inflater, R.layout.layout_fragment_ciudad_tiempo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentCiudadTiempoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentCiudadTiempoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached, so no container layout params are applied.
    return ViewDataBinding.<LayoutFragmentCiudadTiempoBinding>inflateInternal(inflater, R.layout.layout_fragment_ciudad_tiempo, null, false, component);
  }

  public static LayoutFragmentCiudadTiempoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentCiudadTiempoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding to build. The cast assumes the view came from
    // this layout.
    return (LayoutFragmentCiudadTiempoBinding)bind(component, view, R.layout.layout_fragment_ciudad_tiempo);
  }
}
