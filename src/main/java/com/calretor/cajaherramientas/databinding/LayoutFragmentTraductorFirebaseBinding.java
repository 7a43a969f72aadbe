/*
 * Declares the data-binding holder for layout_fragment_traductor_firebase. It exposes eleven final
 * view fields: a button, a text field, an image, four LinearLayouts including the root, two
 * ProgressBars and two Spinners. Nothing is looked up here. The constructor receives views that a
 * subclass has already located and only stores them. The static inflate and bind overloads all end
 * in ViewDataBinding's own inflateInternal or bind with this layout's id, and the library returns
 * the concrete binding for that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants that accept an
 * explicit component.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LayoutFragmentTraductorFirebaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTraducir;

  @NonNull
  public final TextInputEditText editTextoTraducir;

  @NonNull
  public final ImageView imgCambIdioma;

  @NonNull
  public final LinearLayout layoutFragmentTraductor;

  @NonNull
  public final LinearLayout layoutIntoducirTexto;

  @NonNull
  public final LinearLayout layoutIrConfiguracion;

  @NonNull
  public final LinearLayout layoutSeleccionIdioma;

  @NonNull
  public final ProgressBar progressTraductorIdiomas;

  @NonNull
  public final ProgressBar progressTraductorTexto;

  @NonNull
  public final Spinner spinnerIdiomaDestino;

  @NonNull
  public final Spinner spinnerIdiomaOrigen;

  /**
   * Parameters arrive in alphabetical field order rather than layout order, so a subclass must
   * pass each view in the matching position. The layout_fragment_traductor root belongs in the
   * fourth view slot.
   */
  protected LayoutFragmentTraductorFirebaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTraducir, TextInputEditText editTextoTraducir,
      ImageView imgCambIdioma, LinearLayout layoutFragmentTraductor,
      LinearLayout layoutIntoducirTexto, LinearLayout layoutIrConfiguracion,
      LinearLayout layoutSeleccionIdioma, ProgressBar progressTraductorIdiomas,
      ProgressBar progressTraductorTexto, Spinner spinnerIdiomaDestino, Spinner spinnerIdiomaOrigen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTraducir = btnTraducir;
    this.editTextoTraducir = editTextoTraducir;
    this.imgCambIdioma = imgCambIdioma;
    this.layoutFragmentTraductor = layoutFragmentTraductor;
    this.layoutIntoducirTexto = layoutIntoducirTexto;
    this.layoutIrConfiguracion = layoutIrConfiguracion;
    this.layoutSeleccionIdioma = layoutSeleccionIdioma;
    this.progressTraductorIdiomas = progressTraductorIdiomas;
    this.progressTraductorTexto = progressTraductorTexto;
    this.spinnerIdiomaDestino = spinnerIdiomaDestino;
    this.spinnerIdiomaOrigen = spinnerIdiomaOrigen;
  }

  @NonNull
  public static LayoutFragmentTraductorFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so the inflation logic lives only in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentTraductorFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_fragment_traductor_firebase into root, attaching
    // only if attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<LayoutFragmentTraductorFirebaseBinding>inflateInternal(inflater, R.layout.layout_fragment_traductor_firebase, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentTraductorFirebaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form still passes through the default component, then through the two-argument
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentTraductorFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false produce a detached tree, so the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<LayoutFragmentTraductorFirebaseBinding>inflateInternal(inflater, R.layout.layout_fragment_traductor_firebase, null, false, component);
  }

  public static LayoutFragmentTraductorFirebaseBinding bind(@NonNull View view) {
    // This is the same default-component delegation as the inflate overloads, for a view that is
    // already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentTraductorFirebaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast because ViewDataBinding's bind is declared to return its base type. The
    // layout id tells the library which binding to build for the view.
    return (LayoutFragmentTraductorFirebaseBinding)bind(component, view, R.layout.layout_fragment_traductor_firebase);
  }
}
