/*
 * Base binding for the weather layout: it holds one final reference per view and the bindable
 * weather view model, leaving setViewModel to a subclass. Its static inflate and bind methods are
 * the entry points; both route through ViewDataBinding with the layout_fragment_datos_tiempo
 * resource, and the overloads without a component fill in DataBindingUtil's default one. The
 * protected constructor is called once the subclass has mapped the inflated views, and it assigns
 * every reference, so the fields are set for the life of the binding. Callers read views through
 * these fields and the model through getViewModel.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.FragmentDatosTiempoViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract because updating bindings after a model change is left to the subclass behind
 * setViewModel.
 */
public abstract class LayoutFragmentDatosTiempoBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned only in the constructor, so a reference never changes
     * after construction; Separador keeps its capitalised name as declared.
     */
    @NonNull
    public final View Separador;
    @NonNull
    public final MaterialButton btnBuscarLocalidad;
    @NonNull
    public final MaterialButton btnGuardarLocalidad;
    @NonNull
    public final FloatingActionButton btnUnidades;
    @NonNull
    public final MaterialButton btnVerPrevision;
    @NonNull
    public final MaterialCardView cardViewDatosTiempo;
    @NonNull
    public final MaterialCardView cardViewInfoNoCiudad;
    @NonNull
    public final MaterialCardView cardViewSpinnerLocalidad;
    @NonNull
    public final ImageView imgPrevisionDia1;
    @NonNull
    public final ImageView imgPrevisionDia2;
    @NonNull
    public final ImageView imgTiempo;
    @NonNull
    public final LinearLayout layoutDatosLocalidad;
    @NonNull
    public final LinearLayout layoutDescripcionTiempo;
    @NonNull
    public final RelativeLayout layoutFragmentDatosTiempo;
    @NonNull
    public final LinearLayout layoutInformacionNoCiudad;
    @NonNull
    public final LinearLayout layoutInformacionTiempo;
    @NonNull
    public final LinearLayout layoutPrevisionDosDias;
    @NonNull
    public final LinearLayout layoutTemperaturaTiempo;
    @NonNull
    public final TextView lblHumedad;
    @NonNull
    public final TextView lblNubosidad;
    @NonNull
    public final TextView lblTempMax;
    @NonNull
    public final TextView lblTempMin;
    @NonNull
    public final ProgressBar progressPrevision;
    @NonNull
    public final ProgressBar progressTiempo;
    @NonNull
    public final Spinner spinnerLocalidades;
    @NonNull
    public final TextView txtDescripcionTiempo;
    @NonNull
    public final TextView txtFechaDia1;
    @NonNull
    public final TextView txtFechaDia2;
    @NonNull
    public final TextView txtFechaTiempo;
    @NonNull
    public final TextView txtHumedad;
    @NonNull
    public final TextView txtLocalidad;
    @NonNull
    public final TextView txtNubosidad;
    @NonNull
    public final TextView txtTemDia1;
    @NonNull
    public final TextView txtTemDia2;
    @NonNull
    public final TextView txtTempMax;
    @NonNull
    public final TextView txtTempMin;
    @Bindable
    protected FragmentDatosTiempoViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * will register; the view arguments must arrive in this exact order, since each is stored in
     * the field of the same name.
     */
    protected LayoutFragmentDatosTiempoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View Separador, MaterialButton btnBuscarLocalidad,
            MaterialButton btnGuardarLocalidad, FloatingActionButton btnUnidades,
            MaterialButton btnVerPrevision, MaterialCardView cardViewDatosTiempo,
            MaterialCardView cardViewInfoNoCiudad, MaterialCardView cardViewSpinnerLocalidad,
            ImageView imgPrevisionDia1, ImageView imgPrevisionDia2, ImageView imgTiempo,
            LinearLayout layoutDatosLocalidad, LinearLayout layoutDescripcionTiempo,
            RelativeLayout layoutFragmentDatosTiempo, LinearLayout layoutInformacionNoCiudad,
            LinearLayout layoutInformacionTiempo, LinearLayout layoutPrevisionDosDias,
            LinearLayout layoutTemperaturaTiempo, TextView lblHumedad, TextView lblNubosidad,
            TextView lblTempMax, TextView lblTempMin, ProgressBar progressPrevision,
            ProgressBar progressTiempo, Spinner spinnerLocalidades, TextView txtDescripcionTiempo,
            TextView txtFechaDia1, TextView txtFechaDia2, TextView txtFechaTiempo,
            TextView txtHumedad, TextView txtLocalidad, TextView txtNubosidad, TextView txtTemDia1,
            TextView txtTemDia2, TextView txtTempMax, TextView txtTempMin) {
        // The parent must be set up before the view references are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.Separador = Separador;
        this.btnBuscarLocalidad = btnBuscarLocalidad;
        this.btnGuardarLocalidad = btnGuardarLocalidad;
        this.btnUnidades = btnUnidades;
        this.btnVerPrevision = btnVerPrevision;
        this.cardViewDatosTiempo = cardViewDatosTiempo;
        this.cardViewInfoNoCiudad = cardViewInfoNoCiudad;
        this.cardViewSpinnerLocalidad = cardViewSpinnerLocalidad;
        this.imgPrevisionDia1 = imgPrevisionDia1;
        this.imgPrevisionDia2 = imgPrevisionDia2;
        this.imgTiempo = imgTiempo;
        this.layoutDatosLocalidad = layoutDatosLocalidad;
        this.layoutDescripcionTiempo = layoutDescripcionTiempo;
        this.layoutFragmentDatosTiempo = layoutFragmentDatosTiempo;
        this.layoutInformacionNoCiudad = layoutInformacionNoCiudad;
        this.layoutInformacionTiempo = layoutInformacionTiempo;
        this.layoutPrevisionDosDias = layoutPrevisionDosDias;
        this.layoutTemperaturaTiempo = layoutTemperaturaTiempo;
        this.lblHumedad = lblHumedad;
        this.lblNubosidad = lblNubosidad;
        this.lblTempMax = lblTempMax;
        this.lblTempMin = lblTempMin;
        this.progressPrevision = progressPrevision;
        this.progressTiempo = progressTiempo;
        this.spinnerLocalidades = spinnerLocalidades;
        this.txtDescripcionTiempo = txtDescripcionTiempo;
        this.txtFechaDia1 = txtFechaDia1;
        this.txtFechaDia2 = txtFechaDia2;
        this.txtFechaTiempo = txtFechaTiempo;
        this.txtHumedad = txtHumedad;
        this.txtLocalidad = txtLocalidad;
        this.txtNubosidad = txtNubosidad;
        this.txtTemDia1 = txtTemDia1;
        this.txtTemDia2 = txtTemDia2;
        this.txtTempMax = txtTempMax;
        this.txtTempMin = txtTempMin;
    }

    /**
     * Implementations store the model in mViewModel and are expected to schedule a rebind; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable FragmentDatosTiempoViewModel viewModel);

    @Nullable
    public FragmentDatosTiempoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutFragmentDatosTiempoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so attachToRoot
        // decides whether the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFragmentDatosTiempoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same resource id appears in every inflate and bind overload; changing one without
        // the others would bind against different layouts.
        return ViewDataBinding.<LayoutFragmentDatosTiempoBinding>inflateInternal(inflater, R.layout.layout_fragment_datos_tiempo, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFragmentDatosTiempoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to add the root view
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFragmentDatosTiempoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // null and false here mean the result has no parent and layout params from a container are
        // not applied.
        return ViewDataBinding.<LayoutFragmentDatosTiempoBinding>inflateInternal(inflater, R.layout.layout_fragment_datos_tiempo, null, false, component);
    }

    public static LayoutFragmentDatosTiempoBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFragmentDatosTiempoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on ViewDataBinding returning a binding for this layout id.
        return (LayoutFragmentDatosTiempoBinding)bind(component, view, R.layout.layout_fragment_datos_tiempo);
    }
}
