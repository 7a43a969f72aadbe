/*
 * Wraps layout_fragmet_zoom, whose LinearLayout root holds a single PhotoView, and exposes that
 * view as a final field. inflate creates the tree and passes its root to bind. bind either finds
 * imgZoom and builds the holder, or throws a NullPointerException that names the missing id.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.cajaherramientas.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class LayoutFragmetZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView imgZoom;

  private LayoutFragmetZoomBinding(@NonNull LinearLayout rootView, @NonNull PhotoView imgZoom) {
    this.rootView = rootView;
    this.imgZoom = imgZoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmetZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmetZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind receives the layout root rather than the parent.
    // Adding the view to the parent happens only below, and only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragmet_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmetZoomBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the error path always means imgZoom is missing.
    missingId: {
      id = R.id.imgZoom;
      PhotoView imgZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgZoom == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new LayoutFragmetZoomBinding((LinearLayout) rootView, imgZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
