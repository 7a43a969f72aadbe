/*
 * Holds typed references to the progress bar and the RecyclerView of the language-management
 * layout, and creates or attaches that binding. Every inflate overload ends in inflateInternal
 * with R.layout.layout_fragment_gestionar_idiomas, while bind attaches to a view that is already
 * inflated.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calretor.cajaherramientas.R;

public abstract class LayoutFragmentGestionarIdiomasBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressGestionasIdiomas;

  @NonNull
  public final RecyclerView recyclerIdiomas;

  /**
   * The local field count is passed through unchanged, so the concrete subclass decides how many
   * observable fields the base class tracks.
   */
  protected LayoutFragmentGestionarIdiomasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressGestionasIdiomas, RecyclerView recyclerIdiomas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressGestionasIdiomas = progressGestionasIdiomas;
    this.recyclerIdiomas = recyclerIdiomas;
  }

  @NonNull
  public static LayoutFragmentGestionarIdiomasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentGestionarIdiomasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentGestionarIdiomasBinding>inflateInternal(inflater, R.layout.layout_fragment_gestionar_idiomas, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentGestionarIdiomasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentGestionarIdiomasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and never attached, so no container supplies
    // its layout parameters.
    return ViewDataBinding.<LayoutFragmentGestionarIdiomasBinding>inflateInternal(inflater, R.layout.layout_fragment_gestionar_idiomas, null, false, component);
  }

  public static LayoutFragmentGestionarIdiomasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentGestionarIdiomasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view with this layout's id and casts the result to this
    // type.
    return (LayoutFragmentGestionarIdiomasBinding)bind(component, view, R.layout.layout_fragment_gestionar_idiomas);
  }
}
