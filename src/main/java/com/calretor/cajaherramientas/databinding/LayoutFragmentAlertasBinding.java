/*
 * Declares the typed handle for the alerts screen: its public final fields hold the views, and
 * static factories either inflate the layout or bind a view that is already inflated. Every
 * factory ends in ViewDataBinding's inflateInternal or bind, given this layout id, which builds
 * the concrete binding that fills the fields. The two-argument overloads pass the default
 * component from DataBindingUtil to the deprecated ones that take a component explicitly.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calretor.cajaherramientas.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base binding for layout_fragment_alertas: the list of alerts, the two information cards and the
 * create and delete buttons. The root RelativeLayout is also layoutFragmentAlertas.
 */
public abstract class LayoutFragmentAlertasBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnBorrarAlerta;

  @NonNull
  public final FloatingActionButton btnCreaAlerta;

  @NonNull
  public final MaterialCardView cardViewInfoAlerta;

  @NonNull
  public final MaterialCardView cardViewInfoAlerta2;

  @NonNull
  public final RelativeLayout layoutFragmentAlertas;

  @NonNull
  public final RecyclerView recyclerAlertas;

  /**
   * A subclass passes the views it found, in this parameter order, along with the number of
   * observed fields. The base constructor runs first, and then the fields are set once.
   */
  protected LayoutFragmentAlertasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnBorrarAlerta, FloatingActionButton btnCreaAlerta,
      MaterialCardView cardViewInfoAlerta, MaterialCardView cardViewInfoAlerta2,
      RelativeLayout layoutFragmentAlertas, RecyclerView recyclerAlertas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBorrarAlerta = btnBorrarAlerta;
    this.btnCreaAlerta = btnCreaAlerta;
    this.cardViewInfoAlerta = cardViewInfoAlerta;
    this.cardViewInfoAlerta2 = cardViewInfoAlerta2;
    this.layoutFragmentAlertas = layoutFragmentAlertas;
    this.recyclerAlertas = recyclerAlertas;
  }

  @NonNull
  public static LayoutFragmentAlertasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentAlertasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, and the returned binding
    // still points at the inflated layout.
    return ViewDataBinding.<LayoutFragmentAlertasBinding>inflateInternal(inflater, R.layout.layout_fragment_alertas, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentAlertasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentAlertasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and nothing is attached, so a container's layout params are not applied
    // to the root.
    return ViewDataBinding.<LayoutFragmentAlertasBinding>inflateInternal(inflater, R.layout.layout_fragment_alertas, null, false, component);
  }

  public static LayoutFragmentAlertasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentAlertasBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind check the view and build the matching concrete binding. The cast
    // assumes the view was inflated from this layout.
    return (LayoutFragmentAlertasBinding)bind(component, view, R.layout.layout_fragment_alertas);
  }
}
