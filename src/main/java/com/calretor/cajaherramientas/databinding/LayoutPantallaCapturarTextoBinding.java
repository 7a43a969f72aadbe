/*
 * Holds typed, non-null references to the text-capture screen's views, among them a CameraX
 * PreviewView, three floating action buttons and an information card. Static factories either
 * inflate R.layout.layout_pantalla_capturar_texto or bind an existing view. Unlike the compass
 * binding, it declares no bindable variable and no setter, so it only gives code direct access to
 * the views, and any screen logic must act on these fields.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class LayoutPantallaCapturarTextoBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnCapturarTexto;

  @NonNull
  public final FloatingActionButton btnFlash;

  @NonNull
  public final FloatingActionButton btnIniciarCamara;

  @NonNull
  public final MaterialCardView cardViewInfoTexto;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoCapturarTexto;

  @NonNull
  public final ConstraintLayout layoutBotonesCapturaTexto;

  @NonNull
  public final RelativeLayout layoutComponentesCapturaTexto;

  @NonNull
  public final RelativeLayout layoutPantallaCapturartexto;

  /**
   * CameraX surface that shows the camera feed. The buttons and the viewTransparente image are
   * separate fields, not children reached through it.
   */
  @NonNull
  public final PreviewView previewCameraX;

  @NonNull
  public final View separador;

  @NonNull
  public final TextView titPantallaLinterna;

  @NonNull
  public final Toolbar toolBarPantallaCapturarTexto;

  @NonNull
  public final ImageView viewTransparente;

  /**
   * Stores each view exactly as the concrete subclass located it and passes _localFieldCount to
   * ViewDataBinding. No variable field exists here, so the only state is these view references.
   */
  protected LayoutPantallaCapturarTextoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton btnCapturarTexto, FloatingActionButton btnFlash,
      FloatingActionButton btnIniciarCamara, MaterialCardView cardViewInfoTexto,
      View fondoStatusBar, ImageView iconoCapturarTexto,
      ConstraintLayout layoutBotonesCapturaTexto, RelativeLayout layoutComponentesCapturaTexto,
      RelativeLayout layoutPantallaCapturartexto, PreviewView previewCameraX, View separador,
      TextView titPantallaLinterna, Toolbar toolBarPantallaCapturarTexto,
      ImageView viewTransparente) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapturarTexto = btnCapturarTexto;
    this.btnFlash = btnFlash;
    this.btnIniciarCamara = btnIniciarCamara;
    this.cardViewInfoTexto = cardViewInfoTexto;
    this.fondoStatusBar = fondoStatusBar;
    this.iconoCapturarTexto = iconoCapturarTexto;
    this.layoutBotonesCapturaTexto = layoutBotonesCapturaTexto;
    this.layoutComponentesCapturaTexto = layoutComponentesCapturaTexto;
    this.layoutPantallaCapturartexto = layoutPantallaCapturartexto;
    this.previewCameraX = previewCameraX;
    this.separador = separador;
    this.titPantallaLinterna = titPantallaLinterna;
    this.toolBarPantallaCapturarTexto = toolBarPantallaCapturarTexto;
    this.viewTransparente = viewTransparente;
  }

  @NonNull
  public static LayoutPantallaCapturarTextoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component. The root joins parent only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaCapturarTextoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated component overloads are the ones that do the work, so every factory ends in
    // inflateInternal or bind with the same layout id.
    return ViewDataBinding.<LayoutPantallaCapturarTextoBinding>inflateInternal(inflater, R.layout.layout_pantalla_capturar_texto, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutPantallaCapturarTextoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller adds binding.getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaCapturarTextoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPantallaCapturarTextoBinding>inflateInternal(inflater, R.layout.layout_pantalla_capturar_texto, null, false, component);
  }

  @NonNull
  public static LayoutPantallaCapturarTextoBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one. The cast in the overload below
    // assumes the view came from R.layout.layout_pantalla_capturar_texto.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaCapturarTextoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPantallaCapturarTextoBinding)bind(component, view, R.layout.layout_pantalla_capturar_texto);
  }
}
