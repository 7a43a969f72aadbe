/*
 * Declares the forecast item binding: seven view fields set once through the protected
 * constructor, plus static inflate and bind entry points. inflate creates the view tree from
 * R.layout.layout_recycler_prevision, and bind wraps an existing one. Each overload without a
 * component forwards, using DataBindingUtil's default component, to a deprecated twin that calls
 * ViewDataBinding. A subclass must cast the mapped views and pass them in the constructor's
 * parameter order, since the fields are final and public.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public abstract class LayoutRecyclerPrevisionBinding extends ViewDataBinding {
    /**
     * This is not the root view: the implementation keeps a LinearLayout at slot 0 as the root and
     * this card at slot 1.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardViewPrevision;
    @NonNull
    public final android.widget.ImageView imgCalendar;
    @NonNull
    public final android.widget.ImageView imgPrevision;
    @NonNull
    public final android.widget.ImageView imgTermometro;
    @NonNull
    public final android.widget.TextView txtDato;
    @NonNull
    public final android.widget.TextView txtFechaPrevision;
    @NonNull
    public final android.widget.TextView txtTempPrevision;


    /**
     * Parameter order is alphabetical by field, not layout order, and the forecast implementation
     * reorders its slots to match; for example it passes slot 3 as imgCalendar and slot 2 as
     * imgPrevision.
     */
    protected LayoutRecyclerPrevisionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardViewPrevision
        , android.widget.ImageView imgCalendar
        , android.widget.ImageView imgPrevision
        , android.widget.ImageView imgTermometro
        , android.widget.TextView txtDato
        , android.widget.TextView txtFechaPrevision
        , android.widget.TextView txtTempPrevision
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewPrevision = cardViewPrevision;
        this.imgCalendar = imgCalendar;
        this.imgPrevision = imgPrevision;
        this.imgTermometro = imgTermometro;
        this.txtDato = txtDato;
        this.txtFechaPrevision = txtFechaPrevision;
        this.txtTempPrevision = txtTempPrevision;
    }


    @Nullable
    public static LayoutRecyclerPrevisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Normally, you should call the other overload without passing a component.
     * @deprecated Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @Nullable
    public static LayoutRecyclerPrevisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated, but it is still the path the non-deprecated overload takes; component
        // selects the DataBindingComponent.
        return ViewDataBinding.<LayoutRecyclerPrevisionBinding>inflateInternal(inflater, R.layout.layout_recycler_prevision, root, attachToRoot, component);
    }

    @Nullable
    public static LayoutRecyclerPrevisionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Normally, you should call the other overload without passing a component.
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @Nullable
    public static LayoutRecyclerPrevisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the returned tree is detached.
        return ViewDataBinding.<LayoutRecyclerPrevisionBinding>inflateInternal(inflater, R.layout.layout_recycler_prevision, null, false, component);
    }

    @Nullable
    public static LayoutRecyclerPrevisionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Normally, you should call the other overload without passing a component.
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @Nullable
    public static LayoutRecyclerPrevisionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid because the layout id identifies this binding type; callers should
        // still handle a null result.
        return (LayoutRecyclerPrevisionBinding)bind(component, view, R.layout.layout_recycler_prevision);
    }
}
