/*
 * Declares the data-binding holder for layout_fragment_traduccion_firebase, with final fields for
 * a return button, the root card, an image and two text views. The class is abstract, and the
 * static factories never construct it themselves. They delegate to ViewDataBinding, which inflates
 * or binds by layout id and hands back the concrete binding the library creates for that layout.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent(), and the
 * deprecated ones let a caller pass an explicit component.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutFragmentTraduccionFirebaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTraductorVolver;

  @NonNull
  public final MaterialCardView cardViewFragmentTraduccion;

  @NonNull
  public final ImageView imageViewGoogle;

  @NonNull
  public final TextView txtIdiomaselecc;

  @NonNull
  public final TextView txtTextoTraducido;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it.
   * Subclasses pass in views they have already located in the tree.
   */
  protected LayoutFragmentTraduccionFirebaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTraductorVolver,
      MaterialCardView cardViewFragmentTraduccion, ImageView imageViewGoogle,
      TextView txtIdiomaselecc, TextView txtTextoTraducido) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTraductorVolver = btnTraductorVolver;
    this.cardViewFragmentTraduccion = cardViewFragmentTraduccion;
    this.imageViewGoogle = imageViewGoogle;
    this.txtIdiomaselecc = txtIdiomaselecc;
    this.txtTextoTraducido = txtTextoTraducido;
  }

  @NonNull
  public static LayoutFragmentTraduccionFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the deprecated four-argument overload with the default component, so both
    // paths share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentTraduccionFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id, honouring attachToRoot, and returns the binding for
    // the new root typed as this class.
    return ViewDataBinding.<LayoutFragmentTraduccionFirebaseBinding>inflateInternal(inflater, R.layout.layout_fragment_traduccion_firebase, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentTraduccionFirebaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload ends in inflateInternal with a null root and attachToRoot false, so
    // the views are never attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentTraduccionFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentTraduccionFirebaseBinding>inflateInternal(inflater, R.layout.layout_fragment_traduccion_firebase, null, false, component);
  }

  /**
   * Binding an existing view uses the default component, the same as the inflate overloads that
   * take no component.
   */
  public static LayoutFragmentTraduccionFirebaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentTraduccionFirebaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns a ViewDataBinding for the view and layout id, which is
    // why the result is downcast. A view from a different layout would not yield this type.
    return (LayoutFragmentTraduccionFirebaseBinding)bind(component, view, R.layout.layout_fragment_traduccion_firebase);
  }
}
