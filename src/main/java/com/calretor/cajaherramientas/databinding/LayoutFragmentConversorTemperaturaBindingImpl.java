/*
 * Keeps the temperature converter's result text view in step with the view model's
 * resultadoLiveData string. The constructor resolves seven views into an array, passes six of them
 * to the base class and schedules a first binding. setViewModel and LiveData change callbacks each
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the object lock, registers the LiveData in observer slot 0 and writes its current value
 * into textViewResultadoConversion.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public class LayoutFragmentConversorTemperaturaBindingImpl extends LayoutFragmentConversorTemperaturaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // those views are found without an id, and the slot decides which cast in the private
        // constructor receives which view.
        sViewsWithIds.put(R.id.spinnerUnidadOrigen, 2);
        sViewsWithIds.put(R.id.spinnerUnidadDestino, 3);
        sViewsWithIds.put(R.id.editTextCantidad, 4);
        sViewsWithIds.put(R.id.titViewResultadoConversion, 5);
        sViewsWithIds.put(R.id.btnConvertir, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFragmentConversorTemperaturaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 sizes the bindings array for slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentConversorTemperaturaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // spinnerUnidadDestino was put at slot 3, so bindings[3] is the third view argument. The 1
        // is the count of observed fields, matching the single LiveData slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewResultadoConversion.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which sets the text view even before any view model exists; in
        // that case it sets the text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with the flag 2
                // bit alone. Any nonzero value is enough to pass the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.calretor.cajaherramientas.models.FragmentConversorTemperaturaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calretor.cajaherramientas.models.FragmentConversorTemperaturaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultadoLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultadoLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelResultadoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A flag set by another
            // thread during binding therefore survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResultadoLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelResultadoLiveData = null;
        com.calretor.cajaherramientas.models.FragmentConversorTemperaturaViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.resultadoLiveData
                    viewModelResultadoLiveData = viewModel.getResultadoLiveData();
                }
                // Called even when the model is null: slot 0 then holds null, dropping any earlier
                // LiveData, and the text view is set to null below.
                updateLiveDataRegistration(0, viewModelResultadoLiveData);


                if (viewModelResultadoLiveData != null) {
                    // read viewModel.resultadoLiveData.getValue()
                    viewModelResultadoLiveDataGetValue = viewModelResultadoLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewResultadoConversion, viewModelResultadoLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resultadoLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
