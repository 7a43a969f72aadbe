/*
 * Wraps the notes-list layout: bind looks up two floating buttons, an info card and the
 * RecyclerView by id, and uses the root itself as layoutFragmentNotas. It throws
 * NullPointerException naming the first id it cannot find. inflate always inflates detached and
 * attaches by hand, so bind receives the layout root and not the parent.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.cajaherramientas.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutFragmentNotasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnBorrarNota;

  @NonNull
  public final FloatingActionButton btnCreaNota;

  @NonNull
  public final MaterialCardView cardViewInfoNotas;

  @NonNull
  public final RelativeLayout layoutFragmentNotas;

  @NonNull
  public final RecyclerView recyclerNotas;

  private LayoutFragmentNotasBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnBorrarNota, @NonNull FloatingActionButton btnCreaNota,
      @NonNull MaterialCardView cardViewInfoNotas, @NonNull RelativeLayout layoutFragmentNotas,
      @NonNull RecyclerView recyclerNotas) {
    this.rootView = rootView;
    this.btnBorrarNota = btnBorrarNota;
    this.btnCreaNota = btnCreaNota;
    this.cardViewInfoNotas = cardViewInfoNotas;
    this.layoutFragmentNotas = layoutFragmentNotas;
    this.recyclerNotas = recyclerNotas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentNotasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentNotasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the RelativeLayout root. When attachToParent is
    // true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.layout_fragment_notas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentNotasBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBorrarNota;
      FloatingActionButton btnBorrarNota = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrarNota == null) {
        break missingId;
      }

      id = R.id.btnCreaNota;
      FloatingActionButton btnCreaNota = ViewBindings.findChildViewById(rootView, id);
      if (btnCreaNota == null) {
        break missingId;
      }

      id = R.id.cardViewInfoNotas;
      MaterialCardView cardViewInfoNotas = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInfoNotas == null) {
        break missingId;
      }

      // layoutFragmentNotas is the root view itself, so it needs no lookup and can never be
      // reported missing. A root that is not a RelativeLayout throws ClassCastException here,
      // before recyclerNotas is checked.
      RelativeLayout layoutFragmentNotas = (RelativeLayout) rootView;

      id = R.id.recyclerNotas;
      RecyclerView recyclerNotas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotas == null) {
        break missingId;
      }

      // rootView and layoutFragmentNotas are the same object, so getRoot and that field return one
      // view.
      return new LayoutFragmentNotasBinding((RelativeLayout) rootView, btnBorrarNota, btnCreaNota,
          cardViewInfoNotas, layoutFragmentNotas, recyclerNotas);
    }
    // The id left over from the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
