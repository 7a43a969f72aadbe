/*
 * Abstract binding for the captured-text dialog. It has typed fields for two buttons, the captured
 * text input and the language label, plus a bindable reference to a
 * PantallaCapturarTextoViewModel. The static inflate and bind methods pass this layout's id to the
 * data binding library, which returns the concrete subclass. Bound expressions can read from the
 * model only once it is set through setTextoModel.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.PantallaCapturarTextoViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutDialogoTextoCapturadoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDetectarIdioma;

  @NonNull
  public final MaterialButton btnTraducir;

  @NonNull
  public final EditText editTextoCapturado;

  @NonNull
  public final TextView txtIdiomaTexto;

  /**
   * Protected so the subclass setter can assign it. It stays null until setTextoModel is called,
   * so bound expressions see a null model at first.
   */
  @Bindable
  protected PantallaCapturarTextoViewModel mTextoModel;

  protected LayoutDialogoTextoCapturadoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnDetectarIdioma, MaterialButton btnTraducir,
      EditText editTextoCapturado, TextView txtIdiomaTexto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetectarIdioma = btnDetectarIdioma;
    this.btnTraducir = btnTraducir;
    this.editTextoCapturado = editTextoCapturado;
    this.txtIdiomaTexto = txtIdiomaTexto;
  }

  /**
   * The subclass implements this: it stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setTextoModel(
      @Nullable PantallaCapturarTextoViewModel textoModel);

  @Nullable
  public PantallaCapturarTextoViewModel getTextoModel() {
    // Returns the last model passed to setTextoModel, or null if none was set.
    return mTextoModel;
  }

  @NonNull
  public static LayoutDialogoTextoCapturadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogoTextoCapturadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogoTextoCapturadoBinding>inflateInternal(inflater, R.layout.layout_dialogo_texto_capturado, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogoTextoCapturadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogoTextoCapturadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, so the caller must add the root to a container.
    return ViewDataBinding.<LayoutDialogoTextoCapturadoBinding>inflateInternal(inflater, R.layout.layout_dialogo_texto_capturado, null, false, component);
  }

  public static LayoutDialogoTextoCapturadoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogoTextoCapturadoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, because the library picks
    // the binding class by layout id.
    return (LayoutDialogoTextoCapturadoBinding)bind(component, view, R.layout.layout_dialogo_texto_capturado);
  }
}
