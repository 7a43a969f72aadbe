/*
 * Declares the view fields of the language-list item binding and the static factories that produce
 * one. The fields are set once by the protected constructor, which a subclass calls with views
 * already cast from the layout. Both inflate paths and both bind paths end in ViewDataBinding
 * using R.layout.layout_recycler_idiomas. The short overloads only add DataBindingUtil's default
 * component.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public abstract class LayoutRecyclerIdiomasBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.widget.TextView txtEstadoIdiomaRecycler;
    @NonNull
    public final android.widget.TextView txtNombreIdiomaRecycler;


    /**
     * Subclasses supply the three views in this order; _localFieldCount is passed on unchanged to
     * ViewDataBinding.
     */
    protected LayoutRecyclerIdiomasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider2
        , android.widget.TextView txtEstadoIdiomaRecycler
        , android.widget.TextView txtNombreIdiomaRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider2 = divider2;
        this.txtEstadoIdiomaRecycler = txtEstadoIdiomaRecycler;
        this.txtNombreIdiomaRecycler = txtNombreIdiomaRecycler;
    }


    @Nullable
    public static LayoutRecyclerIdiomasBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Normally, you should call the other overload without passing a component.
     * @deprecated Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @Nullable
    public static LayoutRecyclerIdiomasBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRecyclerIdiomasBinding>inflateInternal(inflater, R.layout.layout_recycler_idiomas, root, attachToRoot, component);
    }

    @Nullable
    public static LayoutRecyclerIdiomasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Normally, you should call the other overload without passing a component.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @Nullable
    public static LayoutRecyclerIdiomasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false means the returned root is left detached for the
        // caller to place.
        return ViewDataBinding.<LayoutRecyclerIdiomasBinding>inflateInternal(inflater, R.layout.layout_recycler_idiomas, null, false, component);
    }

    @Nullable
    public static LayoutRecyclerIdiomasBinding bind(@NonNull View view) {
        // The view is expected to be inflated from R.layout.layout_recycler_idiomas.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Normally, you should call the other overload without passing a component.
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @Nullable
    public static LayoutRecyclerIdiomasBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind receiving this layout's id; the result may be
        // null.
        return (LayoutRecyclerIdiomasBinding)bind(component, view, R.layout.layout_recycler_idiomas);
    }
}
