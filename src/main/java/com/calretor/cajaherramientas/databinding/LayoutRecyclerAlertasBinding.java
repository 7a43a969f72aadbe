/*
 * Declares the view fields shared by the alert-list item's bindings and the static ways to obtain
 * one. Each field is assigned once in the constructor, which a subclass calls with views already
 * cast from the layout. The inflate overloads build a new view tree from
 * R.layout.layout_recycler_alertas, while the bind overloads wrap a view that already exists. Each
 * short overload forwards to its component-taking twin with DataBindingUtil's default component,
 * and those twins hand off to ViewDataBinding.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public abstract class LayoutRecyclerAlertasBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardViewRecyclerAlertas;
    @NonNull
    public final android.widget.ImageView imageViewRecyclerAlertas;
    @NonNull
    public final android.widget.ImageView imageViewRecyclerFechaAlerta;
    @NonNull
    public final android.view.View separadorRecyclerAlertas;
    @NonNull
    public final android.widget.TextView textViewRecyclerAlertaDescripcion;
    @NonNull
    public final android.widget.TextView textViewRecyclerAlertasTitulo;
    @NonNull
    public final android.widget.TextView textViewRecyclerFechaAlerta;


    /**
     * _localFieldCount goes straight to ViewDataBinding; the alert item's implementation passes 0,
     * and the views arrive in this parameter order.
     */
    protected LayoutRecyclerAlertasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardViewRecyclerAlertas
        , android.widget.ImageView imageViewRecyclerAlertas
        , android.widget.ImageView imageViewRecyclerFechaAlerta
        , android.view.View separadorRecyclerAlertas
        , android.widget.TextView textViewRecyclerAlertaDescripcion
        , android.widget.TextView textViewRecyclerAlertasTitulo
        , android.widget.TextView textViewRecyclerFechaAlerta
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewRecyclerAlertas = cardViewRecyclerAlertas;
        this.imageViewRecyclerAlertas = imageViewRecyclerAlertas;
        this.imageViewRecyclerFechaAlerta = imageViewRecyclerFechaAlerta;
        this.separadorRecyclerAlertas = separadorRecyclerAlertas;
        this.textViewRecyclerAlertaDescripcion = textViewRecyclerAlertaDescripcion;
        this.textViewRecyclerAlertasTitulo = textViewRecyclerAlertasTitulo;
        this.textViewRecyclerFechaAlerta = textViewRecyclerFechaAlerta;
    }


    @NonNull
    public static LayoutRecyclerAlertasBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Marked @NonNull, unlike the other factory methods, which are @Nullable; attachToRoot
        // decides whether the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Normally, you should call the other overload without passing a component.
     * @deprecated Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @Nullable
    public static LayoutRecyclerAlertasBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRecyclerAlertasBinding>inflateInternal(inflater, R.layout.layout_recycler_alertas, root, attachToRoot, component);
    }

    @Nullable
    public static LayoutRecyclerAlertasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Normally, you should call the other overload without passing a component.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @Nullable
    public static LayoutRecyclerAlertasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<LayoutRecyclerAlertasBinding>inflateInternal(inflater, R.layout.layout_recycler_alertas, null, false, component);
    }

    @Nullable
    public static LayoutRecyclerAlertasBinding bind(@NonNull View view) {
        // Wraps an existing view instead of creating one; the view is expected to come from
        // R.layout.layout_recycler_alertas, the layout id used below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Normally, you should call the other overload without passing a component.
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @Nullable
    public static LayoutRecyclerAlertasBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because ViewDataBinding.bind is given this layout's id; the result is
        // @Nullable, so callers should check for null.
        return (LayoutRecyclerAlertasBinding)bind(component, view, R.layout.layout_recycler_alertas);
    }
}
