/*
 * Binds the map screen: a RelativeLayout root that holds one osmdroid MapView. inflate builds the
 * tree and calls bind. bind looks up the map by id and throws with its resource name if it is
 * absent; otherwise it returns the root and the map wrapped together.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.cajaherramientas.R;
import org.osmdroid.views.MapView;

/**
 * Holds the views of layout_fragment_qr_mapa: the osmdroid map where a long press picks a point.
 */
public final class LayoutFragmentQrMapaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView osmMap;

  /**
   * Used only by bind, once the map has been found.
   */
  private LayoutFragmentQrMapaBinding(@NonNull RelativeLayout rootView, @NonNull MapView osmMap) {
    this.rootView = rootView;
    this.osmMap = osmMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrMapaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrMapaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent causes NullPointerException in addView; otherwise
    // the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_fragment_qr_mapa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrMapaBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found ends the block, and id then names it in the exception.
    missingId: {
      id = R.id.osmMap;
      MapView osmMap = ViewBindings.findChildViewById(rootView, id);
      if (osmMap == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutFragmentQrMapaBinding((RelativeLayout) rootView, osmMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
