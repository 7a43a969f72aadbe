/*
 * Concrete binding for the captured-text dialog that keeps txtIdiomaTexto in step with the view
 * model's idiomaTexto LiveData. Three dirty bits drive it: setTextoModel sets 0x2, a LiveData
 * change arriving through onFieldChange sets 0x1, and invalidateAll sets 0x4. Each of these asks
 * for a rebind. executeBindings then takes a copy of the bits and clears them, re-reads the
 * model's LiveData, registers the observer on it again and writes its current value into the
 * label.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public class LayoutDialogoTextoCapturadoBindingImpl extends LayoutDialogoTextoCapturadoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txtIdiomaTexto is absent from this map. It lands in slot 1 through its view tag, which
        // the constructor later clears.
        sViewsWithIds.put(R.id.editTextoCapturado, 2);
        sViewsWithIds.put(R.id.btnTraducir, 3);
        sViewsWithIds.put(R.id.btnDetectarIdioma, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDialogoTextoCapturadoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root in slot 0, the label in slot 1 and the three listed views in
        // slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDialogoTextoCapturadoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, slot 0, which executeBindings uses for the
        // idiomaTexto LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used during mapping on both the root and the label.
        this.txtIdiomaTexto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 11 is the same id that setTextoModel passes to notifyPropertyChanged. Any other id
        // returns false, meaning it is not handled.
        if (11 == variableId) {
            setTextoModel((com.calretor.cajaherramientas.models.PantallaCapturarTextoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextoModel(@Nullable com.calretor.cajaherramientas.models.PantallaCapturarTextoViewModel TextoModel) {
        this.mTextoModel = TextoModel;
        synchronized(this) {
            // OR-ing keeps any bits already pending, so a model change does not erase a pending
            // LiveData change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the idiomaTexto LiveData registered in executeBindings, and no
                // other local field exists.
                return onChangeTextoModelIdiomaTexto((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextoModelIdiomaTexto(androidx.lifecycle.LiveData<java.lang.String> TextoModelIdiomaTexto, int fieldId) {
        switch (fieldId) {
            // Returning true tells the base class the change needs a rebind. Other fieldIds are
            // ignored.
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
        androidx.lifecycle.LiveData<java.lang.String> textoModelIdiomaTexto = null;
        com.calretor.cajaherramientas.models.PantallaCapturarTextoViewModel textoModel = mTextoModel;
        java.lang.String textoModelIdiomaTextoGetValue = null;

        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives
            // afterwards sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits forces a full re-read, because the label depends on both the model
        // and its LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (textoModel != null) {
                    // read textoModel.idiomaTexto
                    textoModelIdiomaTexto = textoModel.getIdiomaTexto();
                }
                // Called even with null, so replacing the model, or setting it to null, moves the
                // observer off the old LiveData. For example, after setTextoModel(null) nothing is
                // observed and the label receives null.
                updateLiveDataRegistration(0, textoModelIdiomaTexto);

                if (textoModelIdiomaTexto != null) {
                    // read textoModel.idiomaTexto.getValue()
                    textoModelIdiomaTextoGetValue = textoModelIdiomaTexto.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIdiomaTexto, textoModelIdiomaTextoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textoModel.idiomaTexto
        flag 1 (0x2L): textoModel
        flag 2 (0x4L): null
    flag mapping end*/
}
