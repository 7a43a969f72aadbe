/*
 * Wraps the root of layout_fragment_conversor_home in a plain view binding, with no model or
 * rebinding. Both inflate overloads end in bind, which does the only check.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calretor.cajaherramientas.R;

/**
 * View binding for layout_fragment_conversor_home. The layout has no views with ids, so the
 * binding holds only its LinearLayout root.
 */
public final class LayoutFragmentConversorHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFragmentConversorHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentConversorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentConversorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout parameters, then adds the
    // view itself. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_fragment_conversor_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentConversorHomeBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, naming the parameter, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a LinearLayout.
    return new LayoutFragmentConversorHomeBinding((LinearLayout) rootView);
  }
}
