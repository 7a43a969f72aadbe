/*
 * Pushes five text values from a sound-meter view model into the text views of an inflated layout.
 * The static id table and the 17-slot array from mapBindings place each view, and the constructor
 * passes them to the base class in its parameter order. A dirty-bit mask, guarded by the instance
 * lock, records what changed: a new model or an updated LiveData sets its bit and asks for a
 * rebind. executeBindings snapshots and clears the mask, re-reads only the affected values, moves
 * observers to the current LiveData objects, then writes the text. invalidateAll sets the
 * catch-all bit so the first pass updates everything.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public class LayoutPantallaMedidorSonidoBindingImpl extends LayoutPantallaMedidorSonidoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up only by id take slots 6 to 16. Slots 0 to 5 are the root and the five
        // text views whose tags the constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fondo_status_bar, 6);
        sViewsWithIds.put(R.id.iconoLinterna, 7);
        sViewsWithIds.put(R.id.toolbar_pantalla_medidor_sonido, 8);
        sViewsWithIds.put(R.id.titPantallaSonido, 9);
        sViewsWithIds.put(R.id.layout_componentes_medidor_sonido, 10);
        sViewsWithIds.put(R.id.banner_PantallaMedidorSonido, 11);
        sViewsWithIds.put(R.id.titMaxDB, 12);
        sViewsWithIds.put(R.id.titMinDB, 13);
        sViewsWithIds.put(R.id.titMedDB, 14);
        sViewsWithIds.put(R.id.btnIniciarMedicion, 15);
        sViewsWithIds.put(R.id.btnPararMedicion, 16);
    }

    public LayoutPantallaMedidorSonidoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one slot for each index 0 through 16 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaMedidorSonidoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 in onFieldChange and
        // updateLiveDataRegistration. Each cast must match the base constructor's parameter at the
        // same position, or construction fails with a ClassCastException.
        super(bindingComponent, root, 5
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Only the root and the text views driven by the model have their tags reset; the id-only
        // views are left as they are.
        this.layoutPantallaSonido.setTag(null);
        this.textViewCronometro.setTag(null);
        this.textViewMaxDB.setTag(null);
        this.textViewMedDB.setTag(null);
        this.textViewMedicion.setTag(null);
        this.textViewMinDB.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Without this first invalidation no bit that executeBindings tests would be set. With no
        // model the first pass then writes null text to all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and each mask tested in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70) contains it, so all five reads and writes run. Assigning rather than
                // OR-ing loses nothing, because this bit already covers every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value held before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: id of the medidorSonidoModel variable
        if (7 == variableId) {
            setMedidorSonidoModel((com.calretor.cajaherramientas.models.PantallaMedidorSonidoViewModel) variable);
        }
        else {
            // A false result tells the caller this layout has no variable with that id, and
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedidorSonidoModel(@Nullable com.calretor.cajaherramientas.models.PantallaMedidorSonidoViewModel MedidorSonidoModel) {
        // Bit 0x20 is part of all five block masks, so a new or null model makes the next pass
        // re-read every LiveData and re-register observers on the new objects.
        this.mMedidorSonidoModel = MedidorSonidoModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 timer, 1 max, 2 min, 3
        // current reading, 4 average. An unknown slot returns false, so no bit is set.
        switch (localFieldId) {
            case 0 :
                return onChangeMedidorSonidoModelCronometroLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMedidorSonidoModelMaxSonidoLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMedidorSonidoModelMinSonidoLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMedidorSonidoModelMedicionSonidoLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMedidorSonidoModelAvgSonidoLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change. It sets this field's own bit (0x1 here), so the next
     * pass refreshes only the timer text. The four handlers below follow the same pattern with
     * bits 0x2 to 0x10.
     */
    private boolean onChangeMedidorSonidoModelCronometroLive(androidx.lifecycle.LiveData<java.lang.String> MedidorSonidoModelCronometroLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedidorSonidoModelMaxSonidoLive(androidx.lifecycle.LiveData<java.lang.String> MedidorSonidoModelMaxSonidoLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedidorSonidoModelMinSonidoLive(androidx.lifecycle.LiveData<java.lang.String> MedidorSonidoModelMinSonidoLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedidorSonidoModelMedicionSonidoLive(androidx.lifecycle.LiveData<java.lang.String> MedidorSonidoModelMedicionSonidoLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedidorSonidoModelAvgSonidoLive(androidx.lifecycle.LiveData<java.lang.String> MedidorSonidoModelAvgSonidoLive, int fieldId) {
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
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String medidorSonidoModelCronometroLiveGetValue = null;
        java.lang.String medidorSonidoModelMaxSonidoLiveGetValue = null;
        com.calretor.cajaherramientas.models.PantallaMedidorSonidoViewModel medidorSonidoModel = mMedidorSonidoModel;
        java.lang.String medidorSonidoModelAvgSonidoLiveGetValue = null;
        java.lang.String medidorSonidoModelMedicionSonidoLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> medidorSonidoModelCronometroLive = null;
        java.lang.String medidorSonidoModelMinSonidoLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> medidorSonidoModelMaxSonidoLive = null;
        androidx.lifecycle.LiveData<java.lang.String> medidorSonidoModelMinSonidoLive = null;
        androidx.lifecycle.LiveData<java.lang.String> medidorSonidoModelMedicionSonidoLive = null;
        androidx.lifecycle.LiveData<java.lang.String> medidorSonidoModelAvgSonidoLive = null;

        // 0x7f covers all seven flags, so this guard skips every read when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: the timer LiveData changes, so dirtyFlags is 0x1. 0x1 & 0x61 is nonzero, so
            // this block runs, while 0x1 ANDed with 0x62, 0x64, 0x68 or 0x70 gives 0, so the other
            // four values are neither re-read nor written.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (medidorSonidoModel != null) {
                        // read medidorSonidoModel.cronometroLive
                        medidorSonidoModelCronometroLive = medidorSonidoModel.getCronometroLive();
                    }
                    // Runs even when the model, and so the LiveData, is null, so slot 0 stops
                    // following a LiveData from an earlier model. The value then stays null.
                    updateLiveDataRegistration(0, medidorSonidoModelCronometroLive);


                    // A LiveData that has never been given a value returns null here, so the text
                    // is set to null.
                    if (medidorSonidoModelCronometroLive != null) {
                        // read medidorSonidoModel.cronometroLive.getValue()
                        medidorSonidoModelCronometroLiveGetValue = medidorSonidoModelCronometroLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (medidorSonidoModel != null) {
                        // read medidorSonidoModel.maxSonidoLive
                        medidorSonidoModelMaxSonidoLive = medidorSonidoModel.getMaxSonidoLive();
                    }
                    updateLiveDataRegistration(1, medidorSonidoModelMaxSonidoLive);


                    if (medidorSonidoModelMaxSonidoLive != null) {
                        // read medidorSonidoModel.maxSonidoLive.getValue()
                        medidorSonidoModelMaxSonidoLiveGetValue = medidorSonidoModelMaxSonidoLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (medidorSonidoModel != null) {
                        // read medidorSonidoModel.minSonidoLive
                        medidorSonidoModelMinSonidoLive = medidorSonidoModel.getMinSonidoLive();
                    }
                    updateLiveDataRegistration(2, medidorSonidoModelMinSonidoLive);


                    if (medidorSonidoModelMinSonidoLive != null) {
                        // read medidorSonidoModel.minSonidoLive.getValue()
                        medidorSonidoModelMinSonidoLiveGetValue = medidorSonidoModelMinSonidoLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (medidorSonidoModel != null) {
                        // read medidorSonidoModel.medicionSonidoLive
                        medidorSonidoModelMedicionSonidoLive = medidorSonidoModel.getMedicionSonidoLive();
                    }
                    updateLiveDataRegistration(3, medidorSonidoModelMedicionSonidoLive);


                    if (medidorSonidoModelMedicionSonidoLive != null) {
                        // read medidorSonidoModel.medicionSonidoLive.getValue()
                        medidorSonidoModelMedicionSonidoLiveGetValue = medidorSonidoModelMedicionSonidoLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (medidorSonidoModel != null) {
                        // read medidorSonidoModel.avgSonidoLive
                        medidorSonidoModelAvgSonidoLive = medidorSonidoModel.getAvgSonidoLive();
                    }
                    updateLiveDataRegistration(4, medidorSonidoModelAvgSonidoLive);


                    if (medidorSonidoModelAvgSonidoLive != null) {
                        // read medidorSonidoModel.avgSonidoLive.getValue()
                        medidorSonidoModelAvgSonidoLiveGetValue = medidorSonidoModelAvgSonidoLive.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read block, so a view changes only when its value
        // was just re-read. The other local values stay null and are never written.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCronometro, medidorSonidoModelCronometroLiveGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMaxDB, medidorSonidoModelMaxSonidoLiveGetValue);
        }
        // The average text view receives avgSonidoLive, whose bit is 0x10.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMedDB, medidorSonidoModelAvgSonidoLiveGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMedicion, medidorSonidoModelMedicionSonidoLiveGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMinDB, medidorSonidoModelMinSonidoLiveGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medidorSonidoModel.cronometroLive
        flag 1 (0x2L): medidorSonidoModel.maxSonidoLive
        flag 2 (0x4L): medidorSonidoModel.minSonidoLive
        flag 3 (0x8L): medidorSonidoModel.medicionSonidoLive
        flag 4 (0x10L): medidorSonidoModel.avgSonidoLive
        flag 5 (0x20L): medidorSonidoModel
        flag 6 (0x40L): null
    flag mapping end*/
}
