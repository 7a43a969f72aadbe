/*
 * Holds the six TextViews of the layout_recycler_sensores layout as public final fields, three
 * named tit* and three named txt*, each set once by the protected constructor. Every static
 * factory ends in ViewDataBinding: the inflate overloads call inflateInternal with this layout id
 * and the bind overloads call the inherited bind, so a caller receives an instance whose fields
 * already refer to the inflated views. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public abstract class LayoutRecyclerSensoresBinding extends ViewDataBinding {
  @NonNull
  public final TextView titFabricanteSensor;

  @NonNull
  public final TextView titNombreSensor;

  @NonNull
  public final TextView titVersionSensor;

  @NonNull
  public final TextView txtFabricanteSensor;

  @NonNull
  public final TextView txtNombreSensor;

  @NonNull
  public final TextView txtVersionSensor;

  protected LayoutRecyclerSensoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titFabricanteSensor, TextView titNombreSensor, TextView titVersionSensor,
      TextView txtFabricanteSensor, TextView txtNombreSensor, TextView txtVersionSensor) {
    // The base class receives the binding component, root and local field count first, as Java
    // requires, and the six views are then stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.titFabricanteSensor = titFabricanteSensor;
    this.titNombreSensor = titNombreSensor;
    this.titVersionSensor = titVersionSensor;
    this.txtFabricanteSensor = txtFabricanteSensor;
    this.txtNombreSensor = txtNombreSensor;
    this.txtVersionSensor = txtVersionSensor;
  }

  @NonNull
  public static LayoutRecyclerSensoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerSensoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecyclerSensoresBinding>inflateInternal(inflater, R.layout.layout_recycler_sensores, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerSensoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerSensoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecyclerSensoresBinding>inflateInternal(inflater, R.layout.layout_recycler_sensores, null, false, component);
  }

  @NonNull
  public static LayoutRecyclerSensoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerSensoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on layout_recycler_sensores and its result is cast to this type.
    return (LayoutRecyclerSensoresBinding)bind(component, view, R.layout.layout_recycler_sensores);
  }
}
