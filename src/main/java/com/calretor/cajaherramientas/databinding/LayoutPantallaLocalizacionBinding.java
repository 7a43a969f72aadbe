/*
 * Gives typed access to the location screen's layout: one final, non-null field per view with an
 * id, all filled once by the protected constructor, plus a bindable slot for a
 * PantallaLocalizacionViewModel. Callers get an instance from the static inflate overloads, which
 * inflate R.layout.layout_pantalla_localizacion, or from bind, which wraps a view already inflated
 * from that layout. In both cases the data binding runtime constructs the concrete subclass.
 * setViewModel is left abstract so that subclass can mark its views for refresh, while
 * getViewModel only returns the stored field.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.PantallaLocalizacionViewModel;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so it can only be used through the subclass the runtime builds for this layout; the
 * views arrive in the constructor already looked up from the inflated hierarchy.
 */
public abstract class LayoutPantallaLocalizacionBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPantallaLoc;

  @NonNull
  public final MaterialButton btnConectar;

  @NonNull
  public final MaterialButton btnDesconectar;

  @NonNull
  public final MaterialButton btnMapa;

  @NonNull
  public final MaterialCardView cardViewScreenLocaliz1;

  @NonNull
  public final MaterialCardView cardViewScreenLocaliz2;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final RadioGroup grupoRadioButtons;

  @NonNull
  public final ImageView iconoLocalizacion;

  @NonNull
  public final LinearLayout layoutComponentesLocalizacion;

  @NonNull
  public final LinearLayout layoutDireccion;

  @NonNull
  public final RelativeLayout layoutPantallaLocalizacion;

  @NonNull
  public final ProgressBar progressToolbarLoc;

  @NonNull
  public final RadioButton radioButtonGps;

  @NonNull
  public final RadioButton radioButtonRed;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titDireccion;

  @NonNull
  public final TextView titLatitud;

  @NonNull
  public final TextView titLongitud;

  @NonNull
  public final TextView titPrecision;

  @NonNull
  public final TextView titToolBarLoc;

  @NonNull
  public final Toolbar toolBarPantallaLoc;

  @NonNull
  public final TextView txtDireccion;

  @NonNull
  public final TextView txtLatitud;

  @NonNull
  public final TextView txtLongitud;

  @NonNull
  public final TextView txtPrecisiN;

  /**
   * The current view model, or null before one is set; the subclass's setViewModel writes it, and
   * the subclass reads it when binding values and when handling button clicks.
   */
  @Bindable
  protected PantallaLocalizacionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the
   * implementation passes 5, one per LiveData property it watches. Each view is stored as given,
   * so the parameter order must match the order of the casts in the subclass's constructor.
   */
  protected LayoutPantallaLocalizacionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView bannerPantallaLoc, MaterialButton btnConectar,
      MaterialButton btnDesconectar, MaterialButton btnMapa, MaterialCardView cardViewScreenLocaliz1,
      MaterialCardView cardViewScreenLocaliz2, View fondoStatusBar, RadioGroup grupoRadioButtons,
      ImageView iconoLocalizacion, LinearLayout layoutComponentesLocalizacion,
      LinearLayout layoutDireccion, RelativeLayout layoutPantallaLocalizacion,
      ProgressBar progressToolbarLoc, RadioButton radioButtonGps, RadioButton radioButtonRed,
      ScrollView scrollView, TextView titDireccion, TextView titLatitud, TextView titLongitud,
      TextView titPrecision, TextView titToolBarLoc, Toolbar toolBarPantallaLoc,
      TextView txtDireccion, TextView txtLatitud, TextView txtLongitud, TextView txtPrecisiN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPantallaLoc = bannerPantallaLoc;
    this.btnConectar = btnConectar;
    this.btnDesconectar = btnDesconectar;
    this.btnMapa = btnMapa;
    this.cardViewScreenLocaliz1 = cardViewScreenLocaliz1;
    this.cardViewScreenLocaliz2 = cardViewScreenLocaliz2;
    this.fondoStatusBar = fondoStatusBar;
    this.grupoRadioButtons = grupoRadioButtons;
    this.iconoLocalizacion = iconoLocalizacion;
    this.layoutComponentesLocalizacion = layoutComponentesLocalizacion;
    this.layoutDireccion = layoutDireccion;
    this.layoutPantallaLocalizacion = layoutPantallaLocalizacion;
    this.progressToolbarLoc = progressToolbarLoc;
    this.radioButtonGps = radioButtonGps;
    this.radioButtonRed = radioButtonRed;
    this.scrollView = scrollView;
    this.titDireccion = titDireccion;
    this.titLatitud = titLatitud;
    this.titLongitud = titLongitud;
    this.titPrecision = titPrecision;
    this.titToolBarLoc = titToolBarLoc;
    this.toolBarPantallaLoc = toolBarPantallaLoc;
    this.txtDireccion = txtDireccion;
    this.txtLatitud = txtLatitud;
    this.txtLongitud = txtLongitud;
    this.txtPrecisiN = txtPrecisiN;
  }

  /**
   * Abstract because storing the model is not enough: the implementation also sets a dirty bit and
   * requests a rebind so the views pick up the new values.
   */
  public abstract void setViewModel(@Nullable PantallaLocalizacionViewModel viewModel);

  @Nullable
  public PantallaLocalizacionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPantallaLocalizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaLocalizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is handed to inflateInternal, which inflates the fixed layout
    // resource and returns the matching binding.
    return ViewDataBinding.<LayoutPantallaLocalizacionBinding>inflateInternal(inflater, R.layout.layout_pantalla_localizacion, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaLocalizacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaLocalizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaLocalizacionBinding>inflateInternal(inflater, R.layout.layout_pantalla_localizacion, null, false, component);
  }

  /**
   * Does not inflate anything; the view must already come from layout_pantalla_localizacion.
   */
  public static LayoutPantallaLocalizacionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaLocalizacionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the runtime maps this layout id to this binding's
    // implementation.
    return (LayoutPantallaLocalizacionBinding)bind(component, view, R.layout.layout_pantalla_localizacion);
  }
}
