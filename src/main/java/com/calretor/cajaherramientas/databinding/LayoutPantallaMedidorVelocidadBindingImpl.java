/*
 * Binds a speed-meter screen model to six text views. The inflated layout is mapped into view
 * slots. Four string LiveData fields of the model, and the model itself, are each tracked by a bit
 * in mDirtyFlags. Setting the model or any LiveData change sets one bit and requests a rebind.
 * executeBindings then takes and clears the bits under a lock, re-reads only the groups whose mask
 * matches, re-registers observers on the LiveData it read, and writes the text. The unit string
 * feeds three views; the measured, minimum and maximum speed strings feed one each.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

/**
 * Concrete binding that fills the view fields declared by its superclass and keeps the text views
 * in step with the model's LiveData.
 */
public class LayoutPantallaMedidorVelocidadBindingImpl extends LayoutPantallaMedidorVelocidadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is that view's slot in the bindings array, here 7
        // to 21. Slot 0 holds the root and slots 1 to 6 hold the six text views that show model
        // values, so those slots never appear in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fondo_status_bar, 7);
        sViewsWithIds.put(R.id.iconoBrujula, 8);
        sViewsWithIds.put(R.id.toolbar_pantalla_medidor_velocidad, 9);
        sViewsWithIds.put(R.id.titPantallaVelocidad, 10);
        sViewsWithIds.put(R.id.layout_componentes_medidor_velocidad, 11);
        sViewsWithIds.put(R.id.banner_PantallaMedidorVelocidad, 12);
        sViewsWithIds.put(R.id.txtEstadoConexion, 13);
        sViewsWithIds.put(R.id.progressGps, 14);
        sViewsWithIds.put(R.id.chip_group_velocidad, 15);
        sViewsWithIds.put(R.id.chipKph, 16);
        sViewsWithIds.put(R.id.chipMph, 17);
        sViewsWithIds.put(R.id.titMaxVelocidad, 18);
        sViewsWithIds.put(R.id.titMinVelocidad, 19);
        sViewsWithIds.put(R.id.btnIniciarMedicion, 20);
        sViewsWithIds.put(R.id.btnPararMedicion, 21);
    }

    public LayoutPantallaMedidorVelocidadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index 0 to 21 used below;
        // mapBindings walks the root and fills each slot with the matching view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaMedidorVelocidadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable field slots, matching onFieldChange cases 0 to 3. The
        // casts pick views by slot index, so an index that disagrees with sViewsWithIds would
        // throw a ClassCastException or pass a wrong view.
        super(bindingComponent, root, 4
            , (com.google.android.gms.ads.AdView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.chip.ChipGroup) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[17]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // The tags on the root and the six bound text views are cleared once the array is filled.
        // setRootTag then ties the root to this binding.
        this.layoutPantallaMedidorVelocidad.setTag(null);
        this.textViewMaxVelocidad.setTag(null);
        this.textViewMaxVelocidadUnidad.setTag(null);
        this.textViewMedicionVelocidad.setTag(null);
        this.textViewMinVelocidad.setTag(null);
        this.textViewMinVelocidadUnidad.setTag(null);
        this.textViewUnidad.setTag(null);
        setRootTag(root);
        // Ends construction with every binding marked dirty, so the first executeBindings fills
        // all text views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and each of the masks 0x31, 0x32, 0x34 and 0x38 in
                // executeBindings contains it. For example, 0x20 & 0x31 = 0x20, which is non-zero.
                // So this one bit forces every group to be re-read. The value is assigned rather
                // than OR-ed, because a full pass covers any older bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a model change, a LiveData change or an invalidation, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false without touching state, so a
        // caller can tell the variable does not belong to this layout.
        if (8 == variableId) {
            setMedidorVelocidadModel((com.calretor.cajaherramientas.models.PantallaMedidorVelocidadModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedidorVelocidadModel(@Nullable com.calretor.cajaherramientas.models.PantallaMedidorVelocidadModel MedidorVelocidadModel) {
        // The field is written outside the lock; the bit set right after makes the next
        // executeBindings read the new model.
        this.mMedidorVelocidadModel = MedidorVelocidadModel;
        synchronized(this) {
            // 0x10 is flag 4, the model bit, and it sits in all four group masks. A new model, or
            // null, therefore makes every LiveData be fetched again and re-registered.
            // notifyPropertyChanged(8) tells property listeners that the model variable changed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 unit, 1 minimum,
        // 2 maximum, 3 measurement. Unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMedidorVelocidadModelUnidadVelocidadLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMedidorVelocidadModelMinVelocidadLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMedidorVelocidadModelMaxVelocidadLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMedidorVelocidadModelMedicionVelocidadLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedidorVelocidadModelUnidadVelocidadLive(androidx.lifecycle.LiveData<java.lang.String> MedidorVelocidadModelUnidadVelocidadLive, int fieldId) {
        // fieldId 0 stands for a change of the whole LiveData value. Only that case sets the
        // group's bit and returns true, which asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedidorVelocidadModelMinVelocidadLive(androidx.lifecycle.LiveData<java.lang.String> MedidorVelocidadModelMinVelocidadLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedidorVelocidadModelMaxVelocidadLive(androidx.lifecycle.LiveData<java.lang.String> MedidorVelocidadModelMaxVelocidadLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMedidorVelocidadModelMedicionVelocidadLive(androidx.lifecycle.LiveData<java.lang.String> MedidorVelocidadModelMedicionVelocidadLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them in one locked step. A change that arrives while the
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> MedidorVelocidadModelUnidadVelocidadLive = null;
        java.lang.String MedidorVelocidadModelUnidadVelocidadLiveGetValue = null;
        com.calretor.cajaherramientas.models.PantallaMedidorVelocidadModel MedidorVelocidadModel = mMedidorVelocidadModel;
        java.lang.String MedidorVelocidadModelMinVelocidadLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> MedidorVelocidadModelMinVelocidadLive = null;
        androidx.lifecycle.LiveData<java.lang.String> MedidorVelocidadModelMaxVelocidadLive = null;
        java.lang.String MedidorVelocidadModelMaxVelocidadLiveGetValue = null;
        java.lang.String MedidorVelocidadModelMedicionVelocidadLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> MedidorVelocidadModelMedicionVelocidadLive = null;

        // 0x3f covers all six flags, so a pass with no bit set skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the unit LiveData bit (0x1), the model bit (0x10) and the invalidate bit
            // (0x20). The other groups use 0x32, 0x34 and 0x38 in the same way, with their own
            // LiveData bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (MedidorVelocidadModel != null) {
                        // read MedidorVelocidadModel.unidadVelocidadLive
                        MedidorVelocidadModelUnidadVelocidadLive = MedidorVelocidadModel.getUnidadVelocidadLive();
                    }
                    // Runs even when the LiveData is null, so an observer left on a previous
                    // model's LiveData is dropped and cannot trigger later rebinds.
                    updateLiveDataRegistration(0, MedidorVelocidadModelUnidadVelocidadLive);


                    // With no model or no LiveData, the value stays null and null is written to
                    // the views.
                    if (MedidorVelocidadModelUnidadVelocidadLive != null) {
                        // read MedidorVelocidadModel.unidadVelocidadLive.getValue()
                        MedidorVelocidadModelUnidadVelocidadLiveGetValue = MedidorVelocidadModelUnidadVelocidadLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (MedidorVelocidadModel != null) {
                        // read MedidorVelocidadModel.minVelocidadLive
                        MedidorVelocidadModelMinVelocidadLive = MedidorVelocidadModel.getMinVelocidadLive();
                    }
                    updateLiveDataRegistration(1, MedidorVelocidadModelMinVelocidadLive);


                    if (MedidorVelocidadModelMinVelocidadLive != null) {
                        // read MedidorVelocidadModel.minVelocidadLive.getValue()
                        MedidorVelocidadModelMinVelocidadLiveGetValue = MedidorVelocidadModelMinVelocidadLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (MedidorVelocidadModel != null) {
                        // read MedidorVelocidadModel.maxVelocidadLive
                        MedidorVelocidadModelMaxVelocidadLive = MedidorVelocidadModel.getMaxVelocidadLive();
                    }
                    updateLiveDataRegistration(2, MedidorVelocidadModelMaxVelocidadLive);


                    if (MedidorVelocidadModelMaxVelocidadLive != null) {
                        // read MedidorVelocidadModel.maxVelocidadLive.getValue()
                        MedidorVelocidadModelMaxVelocidadLiveGetValue = MedidorVelocidadModelMaxVelocidadLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (MedidorVelocidadModel != null) {
                        // read MedidorVelocidadModel.medicionVelocidadLive
                        MedidorVelocidadModelMedicionVelocidadLive = MedidorVelocidadModel.getMedicionVelocidadLive();
                    }
                    updateLiveDataRegistration(3, MedidorVelocidadModelMedicionVelocidadLive);


                    if (MedidorVelocidadModelMedicionVelocidadLive != null) {
                        // read MedidorVelocidadModel.medicionVelocidadLive.getValue()
                        MedidorVelocidadModelMedicionVelocidadLiveGetValue = MedidorVelocidadModelMedicionVelocidadLive.getValue();
                    }
            }
        }
        // The text writes reuse the group masks. If only the maximum LiveData changed, dirtyFlags
        // is 0x4. Then 0x4 & 0x34 is non-zero, while 0x4 & 0x31, 0x4 & 0x38 and 0x4 & 0x32 are all
        // zero, so only textViewMaxVelocidad is written.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMaxVelocidad, MedidorVelocidadModelMaxVelocidadLiveGetValue);
        }
        // One unit string is shown next to the maximum, the minimum and the measured value, so a
        // unit change updates all three views together.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMaxVelocidadUnidad, MedidorVelocidadModelUnidadVelocidadLiveGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMinVelocidadUnidad, MedidorVelocidadModelUnidadVelocidadLiveGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUnidad, MedidorVelocidadModelUnidadVelocidadLiveGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMedicionVelocidad, MedidorVelocidadModelMedicionVelocidadLiveGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMinVelocidad, MedidorVelocidadModelMinVelocidadLiveGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MedidorVelocidadModel.unidadVelocidadLive
        flag 1 (0x2L): MedidorVelocidadModel.minVelocidadLive
        flag 2 (0x4L): MedidorVelocidadModel.maxVelocidadLive
        flag 3 (0x8L): MedidorVelocidadModel.medicionVelocidadLive
        flag 4 (0x10L): MedidorVelocidadModel
        flag 5 (0x20L): null
    flag mapping end*/
}
