/*
 * Declares typed view fields for the information screen on top of the data-binding base class: a
 * status-bar background view, a toolbar with a title, an image, two text views and two container
 * layouts. A concrete subclass supplies these views through the protected constructor. The static
 * inflate and bind overloads lead to ViewDataBinding with this screen's layout id, and the
 * non-deprecated ones fill in DataBindingUtil's default component.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public abstract class LayoutPantallaInfoBinding extends ViewDataBinding {
  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout layoutComponentesInfo;

  @NonNull
  public final LinearLayout layoutParentInfo;

  @NonNull
  public final TextView titPantallaInfo;

  @NonNull
  public final Toolbar toolBarPantallaInfo;

  @NonNull
  public final TextView txtLogo;

  @NonNull
  public final TextView txtVersion;

  /**
   * The views arrive in the order in which the subclass casts its slot array; _localFieldCount is
   * passed straight to the base class.
   */
  protected LayoutPantallaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fondoStatusBar, ImageView imgLogo, RelativeLayout layoutComponentesInfo,
      LinearLayout layoutParentInfo, TextView titPantallaInfo, Toolbar toolBarPantallaInfo,
      TextView txtLogo, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fondoStatusBar = fondoStatusBar;
    this.imgLogo = imgLogo;
    this.layoutComponentesInfo = layoutComponentesInfo;
    this.layoutParentInfo = layoutParentInfo;
    this.titPantallaInfo = titPantallaInfo;
    this.toolBarPantallaInfo = toolBarPantallaInfo;
    this.txtLogo = txtLogo;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static LayoutPantallaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_pantalla_info and returns the binding for it, typed here by
    // the explicit generic argument.
    return ViewDataBinding.<LayoutPantallaInfoBinding>inflateInternal(inflater, R.layout.layout_pantalla_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaInfoBinding>inflateInternal(inflater, R.layout.layout_pantalla_info, null, false, component);
  }

  public static LayoutPantallaInfoBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the layout id ties the view to this binding type.
    return (LayoutPantallaInfoBinding)bind(component, view, R.layout.layout_pantalla_info);
  }
}
