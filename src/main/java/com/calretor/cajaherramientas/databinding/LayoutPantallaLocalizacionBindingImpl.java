/*
 * Implements the location screen binding: it hands the inflated views to the parent's fields,
 * watches five LiveData properties of PantallaLocalizacionViewModel and writes their values into
 * text views. Changes travel as a bitmask: setViewModel, invalidateAll and the onChangeViewModel
 * handlers OR bits into mDirtyFlags. executeBindings then takes and clears that mask under the
 * lock and refreshes only the views whose bits are set. Clicks on the two buttons go through
 * OnClickListener wrappers that call _internalCallbackOnClick with ids 1 or 2, which forward to
 * the view model when one is present.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

public class LayoutPantallaLocalizacionBindingImpl extends LayoutPantallaLocalizacionBinding implements com.calretor.cajaherramientas.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views without binding expressions to slots 8 to 25 of the bindings
     * array. Slots 0 to 7 hold the root and the seven views with expressions, which are found
     * through their tags; the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fondo_status_bar, 8);
        sViewsWithIds.put(R.id.iconoLocalizacion, 9);
        sViewsWithIds.put(R.id.toolBar_PantallaLoc, 10);
        sViewsWithIds.put(R.id.progressToolbarLoc, 11);
        sViewsWithIds.put(R.id.layout_componentes_localizacion, 12);
        sViewsWithIds.put(R.id.banner_PantallaLoc, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.cardViewScreenLocaliz1, 15);
        sViewsWithIds.put(R.id.grupoRadioButtons, 16);
        sViewsWithIds.put(R.id.radioButtonGps, 17);
        sViewsWithIds.put(R.id.radioButtonRed, 18);
        sViewsWithIds.put(R.id.cardViewScreenLocaliz2, 19);
        sViewsWithIds.put(R.id.titLatitud, 20);
        sViewsWithIds.put(R.id.titLongitud, 21);
        sViewsWithIds.put(R.id.titPrecision, 22);
        sViewsWithIds.put(R.id.layout_direccion, 23);
        sViewsWithIds.put(R.id.titDireccion, 24);
        sViewsWithIds.put(R.id.btnMapa, 25);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Both listeners are built once in the constructor and attached in executeBindings when bit
     * 0x40 is set. mCallback3 carries source id 1 and goes on btnConectar; mCallback4 carries id 2
     * and goes on btnDesconectar.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutPantallaLocalizacionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array: the highest slot used is 25 (btnMapa), so indices
        // 0 to 25 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaLocalizacionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, local field ids 0 to 4 in
        // onFieldChange. Each bindings index is cast to the type of the parent's parameter in that
        // position, so these indices must agree with sViewsWithIds and with the tagged slots 0 to
        // 7.
        super(bindingComponent, root, 5
            , (com.google.android.gms.ads.AdView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.view.View) bindings[8]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the eight views found by tag (slots 0 to 7); setRootTag then records
        // this binding on the root view.
        this.btnConectar.setTag(null);
        this.btnDesconectar.setTag(null);
        this.layoutPantallaLocalizacion.setTag(null);
        this.titToolBarLoc.setTag(null);
        this.txtDireccion.setTag(null);
        this.txtLatitud.setTag(null);
        this.txtLongitud.setTag(null);
        this.txtPrecisiN.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.calretor.cajaherramientas.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calretor.cajaherramientas.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, because the first executeBindings pass it
        // schedules attaches mCallback3 and mCallback4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone forces a full refresh, because every mask tested in
                // executeBindings includes it (0x61, 0x62, 0x64, 0x68, 0x70 and 0x40 itself). All
                // five values and both listeners are therefore rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Other ids return false so the caller knows this layout has no
        // such variable; a value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setViewModel((com.calretor.cajaherramientas.models.PantallaLocalizacionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calretor.cajaherramientas.models.PantallaLocalizacionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of masks 0x61, 0x62, 0x64, 0x68 and 0x70, so the next pass re-reads
            // all five properties. With a null model, each updateLiveDataRegistration call gets
            // null and drops the old observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // direccion, 1 longitud, 2 precision, 3 latitud, 4 tituloToolbar. Returning true lets the
        // base class schedule a rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDireccion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLongitud((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrecision((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLatitud((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTituloToolbar((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDireccion(androidx.lifecycle.LiveData<java.lang.String> ViewModelDireccion, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Bit 0x1 appears only in mask 0x61, so only
        // txtDireccion is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLongitud(androidx.lifecycle.LiveData<java.lang.String> ViewModelLongitud, int fieldId) {
        // Bit 0x2 selects mask 0x62, refreshing only txtLongitud.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrecision(androidx.lifecycle.LiveData<java.lang.String> ViewModelPrecision, int fieldId) {
        // Bit 0x4 selects mask 0x64, refreshing only txtPrecisiN.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLatitud(androidx.lifecycle.LiveData<java.lang.String> ViewModelLatitud, int fieldId) {
        // Bit 0x8 selects mask 0x68, refreshing only txtLatitud.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTituloToolbar(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTituloToolbar, int fieldId) {
        // Bit 0x10 selects mask 0x70, refreshing only titToolBarLoc.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelDireccionGetValue = null;
        java.lang.String viewModelLongitudGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDireccion = null;
        com.calretor.cajaherramientas.models.PantallaLocalizacionViewModel viewModel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTituloToolbar = null;
        java.lang.String viewModelLatitudGetValue = null;
        java.lang.Integer viewModelTituloToolbarGetValue = null;
        java.lang.String viewModelPrecisionGetValue = null;
        int viewModelTituloToolbarGetValueViewModelTituloToolbar = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPrecision = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLatitud = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLongitud = null;

        synchronized(this) {
            // Copying and clearing the mask inside the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every section below works on the same model even if setViewModel runs
        // meanwhile.
        viewModel = mViewModel;

        // 0x7f covers all seven flags; when none is set, no property is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the direccion bit 0x1 plus 0x20 and 0x40. updateLiveDataRegistration points
            // slot 0 at the current LiveData, or drops it when the model or the property is null,
            // so later value changes reach onFieldChange.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.direccion
                        viewModelDireccion = viewModel.getDireccion();
                    }
                    updateLiveDataRegistration(0, viewModelDireccion);


                    if (viewModelDireccion != null) {
                        // read viewModel.direccion.getValue()
                        viewModelDireccionGetValue = viewModelDireccion.getValue();
                    }
            }
            // Same steps for longitud in slot 1 under mask 0x62.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.longitud
                        viewModelLongitud = viewModel.getLongitud();
                    }
                    updateLiveDataRegistration(1, viewModelLongitud);


                    if (viewModelLongitud != null) {
                        // read viewModel.longitud.getValue()
                        viewModelLongitudGetValue = viewModelLongitud.getValue();
                    }
            }
            // Same steps for precision in slot 2 under mask 0x64.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.precision
                        viewModelPrecision = viewModel.getPrecision();
                    }
                    updateLiveDataRegistration(2, viewModelPrecision);


                    if (viewModelPrecision != null) {
                        // read viewModel.precision.getValue()
                        viewModelPrecisionGetValue = viewModelPrecision.getValue();
                    }
            }
            // Same steps for latitud in slot 3 under mask 0x68.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.latitud
                        viewModelLatitud = viewModel.getLatitud();
                    }
                    updateLiveDataRegistration(3, viewModelLatitud);


                    if (viewModelLatitud != null) {
                        // read viewModel.latitud.getValue()
                        viewModelLatitudGetValue = viewModelLatitud.getValue();
                    }
            }
            // Same steps for tituloToolbar in slot 4. safeUnbox then turns a null Integer into 0
            // rather than throwing NullPointerException; for example, with no model the int is 0.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.tituloToolbar
                        viewModelTituloToolbar = viewModel.getTituloToolbar();
                    }
                    updateLiveDataRegistration(4, viewModelTituloToolbar);


                    if (viewModelTituloToolbar != null) {
                        // read viewModel.tituloToolbar.getValue()
                        viewModelTituloToolbarGetValue = viewModelTituloToolbar.getValue();
                    }
                    // read ViewModelTituloToolbar.getValue() != null ? ViewModelTituloToolbar.getValue() : 0
                    viewModelTituloToolbarGetValueViewModelTituloToolbar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTituloToolbarGetValue);
            }
        }
        // Listeners are set only on a full refresh, so a single LiveData change does not reattach
        // them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnConectar.setOnClickListener(mCallback3);
            this.btnDesconectar.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // setText(int) treats the value as a string resource id, so tituloToolbar holds a
            // resource id, not text.
            this.titToolBarLoc.setText(viewModelTituloToolbarGetValueViewModelTituloToolbar);
        }
        // Each view uses the same mask as the read that produced its value, so it changes only
        // when its own property, the model or the full-refresh bit is dirty.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDireccion, viewModelDireccionGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLatitud, viewModelLatitudGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLongitud, viewModelLongitudGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrecisiN, viewModelPrecisionGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each wrapper was built with: 1 for btnConectar, which calls
        // conectarProveedor, and 2 for btnDesconectar, which calls desconectarProveedor. When no
        // model is set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calretor.cajaherramientas.models.PantallaLocalizacionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.conectarProveedor();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calretor.cajaherramientas.models.PantallaLocalizacionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.desconectarProveedor();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.direccion
        flag 1 (0x2L): viewModel.longitud
        flag 2 (0x4L): viewModel.precision
        flag 3 (0x8L): viewModel.latitud
        flag 4 (0x10L): viewModel.tituloToolbar
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
