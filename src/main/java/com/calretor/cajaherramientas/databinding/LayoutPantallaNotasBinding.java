/*
 * Gives typed access to the views of R.layout.layout_pantalla_notas: the toolbar with its back
 * button and title, a status bar background view, a banner ad and a content container. Both
 * inflate paths end in bind. bind finds each child once and passes them all to the private
 * constructor, which is the only way an instance is made. The fields are final, so a binding
 * belongs to one inflated view tree and a new tree needs a new binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.cajaherramientas.R;
import com.google.android.gms.ads.AdView;

public final class LayoutPantallaNotasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView bannerPantallaNotas;

  @NonNull
  public final ImageView btnVolverToolbar;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final LinearLayout layoutComponentesNotas;

  /**
   * Same object as rootView. It is exposed under the layout's own ID name instead of being looked
   * up as a child.
   */
  @NonNull
  public final RelativeLayout layoutPantallaNotas;

  @NonNull
  public final TextView titToolBarNotas;

  @NonNull
  public final Toolbar toolBarPantallaNotas;

  private LayoutPantallaNotasBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView bannerPantallaNotas, @NonNull ImageView btnVolverToolbar,
      @NonNull View fondoStatusBar, @NonNull LinearLayout layoutComponentesNotas,
      @NonNull RelativeLayout layoutPantallaNotas, @NonNull TextView titToolBarNotas,
      @NonNull Toolbar toolBarPantallaNotas) {
    this.rootView = rootView;
    this.bannerPantallaNotas = bannerPantallaNotas;
    this.btnVolverToolbar = btnVolverToolbar;
    this.fondoStatusBar = fondoStatusBar;
    this.layoutComponentesNotas = layoutComponentesNotas;
    this.layoutPantallaNotas = layoutPantallaNotas;
    this.titToolBarNotas = titToolBarNotas;
    this.toolBarPantallaNotas = toolBarPantallaNotas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPantallaNotasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPantallaNotasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When attachToParent is true the root is added below
    // instead, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_pantalla_notas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPantallaNotasBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out to the error path. id always holds the last ID tried, so after a
    // break it names the view that was not found.
    missingId: {
      id = R.id.banner_pantalla_notas;
      AdView bannerPantallaNotas = ViewBindings.findChildViewById(rootView, id);
      if (bannerPantallaNotas == null) {
        break missingId;
      }

      id = R.id.btnVolverToolbar;
      ImageView btnVolverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btnVolverToolbar == null) {
        break missingId;
      }

      id = R.id.fondo_status_bar;
      View fondoStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fondoStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_componentes_notas;
      LinearLayout layoutComponentesNotas = ViewBindings.findChildViewById(rootView, id);
      if (layoutComponentesNotas == null) {
        break missingId;
      }

      // The root itself is used here, so this step cannot fail a lookup. A root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout layoutPantallaNotas = (RelativeLayout) rootView;

      id = R.id.titToolBarNotas;
      TextView titToolBarNotas = ViewBindings.findChildViewById(rootView, id);
      if (titToolBarNotas == null) {
        break missingId;
      }

      id = R.id.toolBar_pantallaNotas;
      Toolbar toolBarPantallaNotas = ViewBindings.findChildViewById(rootView, id);
      if (toolBarPantallaNotas == null) {
        break missingId;
      }

      return new LayoutPantallaNotasBinding((RelativeLayout) rootView, bannerPantallaNotas,
          btnVolverToolbar, fondoStatusBar, layoutComponentesNotas, layoutPantallaNotas,
          titToolBarNotas, toolBarPantallaNotas);
    }
    // Example: if fondo_status_bar is absent, the first two lookups pass and id is left at
    // R.id.fondo_status_bar. The message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
