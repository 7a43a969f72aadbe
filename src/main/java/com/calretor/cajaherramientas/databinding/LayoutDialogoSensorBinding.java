/*
 * Declares the data binding for the sensor information dialog. It has an icon, a separator, a name
 * title, and pairs of title and value text views for manufacturer, version, power, resolution, and
 * minimum and maximum delay. The class is abstract. Instances come from the static inflate and
 * bind methods, which pass this layout's id to the data binding library and receive a concrete
 * subclass that fills these fields. Overloads without a component use DataBindingUtil's default
 * one.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public abstract class LayoutDialogoSensorBinding extends ViewDataBinding {
  /**
   * Icono del diálogo
   */
  @NonNull
  public final ImageView imgDialogSensor;

  /**
   * Declared as a plain View, and the subclass casts its slot only to View, so this field is not
   * tied to a more specific widget type.
   */
  @NonNull
  public final View separadorDialogSensor;

  @NonNull
  public final TextView titDialogFabricanteSensor;

  @NonNull
  public final TextView titDialogMaxDelaySensor;

  @NonNull
  public final TextView titDialogMinDelaySensor;

  @NonNull
  public final TextView titDialogNombreSensor;

  @NonNull
  public final TextView titDialogPowerSensor;

  @NonNull
  public final TextView titDialogResolucionSensor;

  @NonNull
  public final TextView titDialogVersionSensor;

  /**
   * The txt fields pair by suffix with the tit fields above. titDialogNombreSensor is the only
   * title without a txt counterpart.
   */
  @NonNull
  public final TextView txtDialogFabricanteSensor;

  @NonNull
  public final TextView txtDialogMaxDelaySensor;

  @NonNull
  public final TextView txtDialogMinDelaySensor;

  @NonNull
  public final TextView txtDialogPowerSensor;

  @NonNull
  public final TextView txtDialogResolucionSensor;

  @NonNull
  public final TextView txtDialogVersionSensor;

  /**
   * Arguments arrive in the same order as the field declarations, and the subclass must take each
   * one from the right slot of its bindings array. Swapping two TextView arguments still compiles
   * but wires the wrong views.
   */
  protected LayoutDialogoSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDialogSensor, View separadorDialogSensor, TextView titDialogFabricanteSensor,
      TextView titDialogMaxDelaySensor, TextView titDialogMinDelaySensor,
      TextView titDialogNombreSensor, TextView titDialogPowerSensor,
      TextView titDialogResolucionSensor, TextView titDialogVersionSensor,
      TextView txtDialogFabricanteSensor, TextView txtDialogMaxDelaySensor,
      TextView txtDialogMinDelaySensor, TextView txtDialogPowerSensor,
      TextView txtDialogResolucionSensor, TextView txtDialogVersionSensor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDialogSensor = imgDialogSensor;
    this.separadorDialogSensor = separadorDialogSensor;
    this.titDialogFabricanteSensor = titDialogFabricanteSensor;
    this.titDialogMaxDelaySensor = titDialogMaxDelaySensor;
    this.titDialogMinDelaySensor = titDialogMinDelaySensor;
    this.titDialogNombreSensor = titDialogNombreSensor;
    this.titDialogPowerSensor = titDialogPowerSensor;
    this.titDialogResolucionSensor = titDialogResolucionSensor;
    this.titDialogVersionSensor = titDialogVersionSensor;
    this.txtDialogFabricanteSensor = txtDialogFabricanteSensor;
    this.txtDialogMaxDelaySensor = txtDialogMaxDelaySensor;
    this.txtDialogMinDelaySensor = txtDialogMinDelaySensor;
    this.txtDialogPowerSensor = txtDialogPowerSensor;
    this.txtDialogResolucionSensor = txtDialogResolucionSensor;
    this.txtDialogVersionSensor = txtDialogVersionSensor;
  }

  @NonNull
  public static LayoutDialogoSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, and that overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogoSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogoSensorBinding>inflateInternal(inflater, R.layout.layout_dialogo_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogoSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogoSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller decides where the
    // root goes.
    return ViewDataBinding.<LayoutDialogoSensorBinding>inflateInternal(inflater, R.layout.layout_dialogo_sensor, null, false, component);
  }

  public static LayoutDialogoSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogoSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library has registered for R.layout.layout_dialogo_sensor, cast to
    // this type. A view inflated from another layout fails the cast.
    return (LayoutDialogoSensorBinding)bind(component, view, R.layout.layout_dialogo_sensor);
  }
}
