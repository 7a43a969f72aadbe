/*
 * Fills seven TextViews of the weather fragment layout from a DatosTiempo value, which a
 * FragmentDatosTiempoViewModel exposes through LiveData, and keeps typed references to the
 * layout's other views. The constructor maps the inflated hierarchy into a 37-slot array, hands
 * each slot to the parent class, then calls invalidateAll. Three bits in mDirtyFlags record why a
 * rebind is needed: 0x1 when the observed LiveData reports a change, 0x2 when setViewModel
 * installs a view model, and 0x4 from invalidateAll. requestRebind schedules executeBindings,
 * which takes and clears those bits under the object lock and rewrites the texts when any of them
 * is set.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public class LayoutFragmentDatosTiempoBindingImpl extends LayoutFragmentDatosTiempoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 8 to 36 come from this table, slot 0 is the root ScrollView, and slots 1 to 7 hold
        // the seven text views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_fragment_datos_tiempo, 8);
        sViewsWithIds.put(R.id.cardViewSpinnerLocalidad, 9);
        sViewsWithIds.put(R.id.spinnerLocalidades, 10);
        sViewsWithIds.put(R.id.cardViewDatosTiempo, 11);
        sViewsWithIds.put(R.id.layoutInformacionTiempo, 12);
        sViewsWithIds.put(R.id.layout_datos_localidad, 13);
        sViewsWithIds.put(R.id.layout_descripcion_tiempo, 14);
        sViewsWithIds.put(R.id.imgTiempo, 15);
        sViewsWithIds.put(R.id.layout_temperatura_tiempo, 16);
        sViewsWithIds.put(R.id.lblTempMin, 17);
        sViewsWithIds.put(R.id.lblTempMax, 18);
        sViewsWithIds.put(R.id.lblHumedad, 19);
        sViewsWithIds.put(R.id.lblNubosidad, 20);
        sViewsWithIds.put(R.id.btnGuardarLocalidad, 21);
        sViewsWithIds.put(R.id.progressTiempo, 22);
        sViewsWithIds.put(R.id.Separador, 23);
        sViewsWithIds.put(R.id.layoutPrevisionDosDias, 24);
        sViewsWithIds.put(R.id.imgPrevisionDia1, 25);
        sViewsWithIds.put(R.id.txtFechaDia1, 26);
        sViewsWithIds.put(R.id.txtTemDia1, 27);
        sViewsWithIds.put(R.id.imgPrevisionDia2, 28);
        sViewsWithIds.put(R.id.txtFechaDia2, 29);
        sViewsWithIds.put(R.id.txtTemDia2, 30);
        sViewsWithIds.put(R.id.progressPrevision, 31);
        sViewsWithIds.put(R.id.btnVerPrevision, 32);
        sViewsWithIds.put(R.id.cardViewInfoNoCiudad, 33);
        sViewsWithIds.put(R.id.layoutInformacionNoCiudad, 34);
        sViewsWithIds.put(R.id.btnBuscarLocalidad, 35);
        sViewsWithIds.put(R.id.btnUnidades, 36);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutFragmentDatosTiempoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size, covering slots 0 through 36, one per mapped view. mapBindings must
        // run first so the views exist when they are passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentDatosTiempoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and matches the single LiveData that
        // executeBindings registers as local field 0. Each slot is cast to its declared type, so
        // if the view at slot 35 (R.id.btnBuscarLocalidad) were not a MaterialButton, this call
        // would throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root and the seven bound text views get null tags once they are captured, and
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.txtDescripcionTiempo.setTag(null);
        this.txtFechaTiempo.setTag(null);
        this.txtHumedad.setTag(null);
        this.txtLocalidad.setTag(null);
        this.txtNubosidad.setTag(null);
        this.txtTempMax.setTag(null);
        this.txtTempMin.setTag(null);
        setRootTag(root);
        // Requests the first pass with only bit 0x4 set, so executeBindings runs even before any
        // view model is supplied and writes null into every bound text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment overwrites the flags instead of ORing them, which drops any pending 0x1
        // or 0x2 bit. That is harmless because 0x4 alone passes the 0x7 test in executeBindings,
        // and the pass re-reads everything.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false, which tells the caller this layout does not declare that variable. A
        // non-null value of the wrong type makes the cast throw ClassCastException.
        if (12 == variableId) {
            setViewModel((com.calretor.cajaherramientas.models.FragmentDatosTiempoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calretor.cajaherramientas.models.FragmentDatosTiempoViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings, which
        // reads mViewModel once into a local, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a view-model change, and ORing it in keeps any bits that are already
            // pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the LiveData that executeBindings registers,
        // so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDatosTiempo((androidx.lifecycle.LiveData<com.calretor.cajaherramientas.pojos.DatosTiempo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDatosTiempo(androidx.lifecycle.LiveData<com.calretor.cajaherramientas.pojos.DatosTiempo> ViewModelDatosTiempo, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which the base class takes as a reason to
        // rebind. Any other id leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDatosTiempoGetValueNombre = null;
        com.calretor.cajaherramientas.pojos.DatosTiempo viewModelDatosTiempoGetValue = null;
        java.lang.String viewModelDatosTiempoGetValueHumedad = null;
        androidx.lifecycle.LiveData<com.calretor.cajaherramientas.pojos.DatosTiempo> viewModelDatosTiempo = null;
        java.lang.String viewModelDatosTiempoGetValueNubosidad = null;
        java.lang.String viewModelDatosTiempoGetValueTemp_min = null;
        java.lang.String viewModelDatosTiempoGetValueTemp_max = null;
        // The view model is read once so that the whole pass uses the same model even if
        // setViewModel runs meanwhile.
        com.calretor.cajaherramientas.models.FragmentDatosTiempoViewModel viewModel = mViewModel;
        java.lang.String viewModelDatosTiempoGetValueDescripcion = null;
        java.lang.String viewModelDatosTiempoGetValueFecha = null;

        // 0x7 covers all three reasons, so any one of them leads to a full re-read of every value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.datosTiempo
                    viewModelDatosTiempo = viewModel.getDatosTiempo();
                }
                // Registering again on each pass points the observer at whatever LiveData the view
                // model now returns and drops the previous one. With a null view model, nothing is
                // observed. LiveData changes reach onFieldChange only when a lifecycle owner has
                // been set on this binding.
                updateLiveDataRegistration(0, viewModelDatosTiempo);


                if (viewModelDatosTiempo != null) {
                    // read viewModel.datosTiempo.getValue()
                    viewModelDatosTiempoGetValue = viewModelDatosTiempo.getValue();
                }


                // If the view model, its LiveData or the current value is null, every string stays
                // null, so the text views below are cleared instead of showing stale data.
                if (viewModelDatosTiempoGetValue != null) {
                    // read viewModel.datosTiempo.getValue().nombre
                    viewModelDatosTiempoGetValueNombre = viewModelDatosTiempoGetValue.getNombre();
                    // read viewModel.datosTiempo.getValue().nubosidad
                    viewModelDatosTiempoGetValueNubosidad = viewModelDatosTiempoGetValue.getNubosidad();
                    // read viewModel.datosTiempo.getValue().humedad
                    viewModelDatosTiempoGetValueHumedad = viewModelDatosTiempoGetValue.getHumedad();
                    // read viewModel.datosTiempo.getValue().temp_max
                    viewModelDatosTiempoGetValueTemp_max = viewModelDatosTiempoGetValue.getTemp_max();
                    // read viewModel.datosTiempo.getValue().fecha
                    viewModelDatosTiempoGetValueFecha = viewModelDatosTiempoGetValue.getFecha();
                    // read viewModel.datosTiempo.getValue().descripcion
                    viewModelDatosTiempoGetValueDescripcion = viewModelDatosTiempoGetValue.getDescripcion();
                    // read viewModel.datosTiempo.getValue().temp_min
                    viewModelDatosTiempoGetValueTemp_min = viewModelDatosTiempoGetValue.getTemp_min();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Each text view gets the matching DatosTiempo getter, so for example txtLocalidad
            // shows nombre and txtTempMin shows temp_min. All seven are rewritten on every pass,
            // even when only one value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescripcionTiempo, viewModelDatosTiempoGetValueDescripcion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFechaTiempo, viewModelDatosTiempoGetValueFecha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHumedad, viewModelDatosTiempoGetValueHumedad);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocalidad, viewModelDatosTiempoGetValueNombre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNubosidad, viewModelDatosTiempoGetValueNubosidad);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTempMax, viewModelDatosTiempoGetValueTemp_max);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTempMin, viewModelDatosTiempoGetValueTemp_min);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
