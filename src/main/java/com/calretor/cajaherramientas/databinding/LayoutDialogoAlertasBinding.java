/*
 * Entry points for the alert dialog layout's data binding: typed fields for a divider and three
 * text views, plus static inflate and bind methods. Every one of these methods passes this
 * layout's id to the data binding library. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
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

public abstract class LayoutDialogoAlertasBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titDialogoAlerta;

  @NonNull
  public final TextView txtDialogAlerta;

  @NonNull
  public final TextView txtDialogoFecha;

  /**
   * Subclasses pass in the views the library mapped from the layout. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected LayoutDialogoAlertasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titDialogoAlerta, TextView txtDialogAlerta, TextView txtDialogoFecha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titDialogoAlerta = titDialogoAlerta;
    this.txtDialogAlerta = txtDialogAlerta;
    this.txtDialogoFecha = txtDialogoFecha;
  }

  @NonNull
  public static LayoutDialogoAlertasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogoAlertasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_dialogo_alertas and returns its binding, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutDialogoAlertasBinding>inflateInternal(inflater, R.layout.layout_dialogo_alertas, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogoAlertasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogoAlertasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached root, which the caller must add to a container.
    return ViewDataBinding.<LayoutDialogoAlertasBinding>inflateInternal(inflater, R.layout.layout_dialogo_alertas, null, false, component);
  }

  public static LayoutDialogoAlertasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogoAlertasBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type, so a view
    // from another layout fails here.
    return (LayoutDialogoAlertasBinding)bind(component, view, R.layout.layout_dialogo_alertas);
  }
}
