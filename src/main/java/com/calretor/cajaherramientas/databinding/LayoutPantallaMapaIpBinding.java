/*
 * Binds layout_pantalla_mapa_ip by looking up each view by ID, without the data-binding base
 * class. bind searches the given root for each required view and builds an immutable holder, and
 * both inflate overloads end by calling bind. The root view appears twice: it is returned by
 * getRoot() and is also the field layoutPantallaMapaIp. If any required view is missing, bind
 * throws an exception that names that view's resource.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.cajaherramientas.R;
import com.google.android.gms.ads.AdView;

import org.osmdroid.views.MapView;

/**
 * View binding for layout/layout_pantalla_mapa_ip.xml.
 * Holds a direct reference to each view with an ID in the layout.
 * <p>
 * It is an error to {@link #bind(View)} a view hierarchy whose root is not a
 * {@link android.widget.LinearLayout}.
 * </p>
 */
public final class LayoutPantallaMapaIpBinding implements ViewBinding {
  /**
   * This is the same object as layoutPantallaMapaIp, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView bannerPantallaMapaIP;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final FrameLayout layoutMapaIp;

  @NonNull
  public final LinearLayout layoutPantallaMapaIp;

  @NonNull
  public final MapView osmMap;

  @NonNull
  public final Toolbar toolBarPantallaMapaIP;

  private LayoutPantallaMapaIpBinding(@NonNull LinearLayout rootView,
      @NonNull AdView bannerPantallaMapaIP, @NonNull View fondoStatusBar,
      @NonNull FrameLayout layoutMapaIp, @NonNull LinearLayout layoutPantallaMapaIp,
      @NonNull MapView osmMap, @NonNull Toolbar toolBarPantallaMapaIP) {
    this.rootView = rootView;
    this.bannerPantallaMapaIP = bannerPantallaMapaIP;
    this.fondoStatusBar = fondoStatusBar;
    this.layoutMapaIp = layoutMapaIp;
    this.layoutPantallaMapaIp = layoutPantallaMapaIp;
    this.osmMap = osmMap;
    this.toolBarPantallaMapaIP = toolBarPantallaMapaIP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPantallaMapaIpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the tree is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPantallaMapaIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while returning the
    // layout's own root, not the parent; attaching is then done below only when asked.
    View root = inflater.inflate(R.layout.layout_pantalla_mapa_ip, parent, false);
    if (attachToParent) {
      // Adding here rather than inside inflate keeps root pointing at the layout itself for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPantallaMapaIpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, if the banner, the status bar and layout_mapa_ip are found but osmMap is
    // not, id holds R.id.osmMap when control reaches the throw.
    missingId: {
      id = R.id.banner_PantallaMapaIP;
      // findChildViewById searches below rootView, not rootView itself.
      AdView bannerPantallaMapaIP = ViewBindings.findChildViewById(rootView, id);
      if (bannerPantallaMapaIP == null) {
        break missingId;
      }

      id = R.id.fondo_status_bar;
      View fondoStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fondoStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_mapa_ip;
      FrameLayout layoutMapaIp = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapaIp == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, so it needs no null check. A root of another
      // type throws ClassCastException here rather than the missing-view error.
      LinearLayout layoutPantallaMapaIp = (LinearLayout) rootView;

      id = R.id.osmMap;
      MapView osmMap = ViewBindings.findChildViewById(rootView, id);
      if (osmMap == null) {
        break missingId;
      }

      id = R.id.toolBar_PantallaMapaIP;
      Toolbar toolBarPantallaMapaIP = ViewBindings.findChildViewById(rootView, id);
      if (toolBarPantallaMapaIP == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new LayoutPantallaMapaIpBinding((LinearLayout) rootView, bannerPantallaMapaIP,
          fondoStatusBar, layoutMapaIp, layoutPantallaMapaIp, osmMap, toolBarPantallaMapaIP);
    }
    // getResourceName gives the ID in package:type/name form, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
