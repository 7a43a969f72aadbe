/*
 * Keeps txtCardinalPoint showing the current value of the compass model's puntoCardinal LiveData.
 * setBrujulaModel and LiveData changes raise bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-registers the LiveData observer in slot 0 and
 * sets the text. The other views, including txtGrados and imgCompass, are only located here and
 * have no expressions in this class.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

public class LayoutPantallaBrujulaBindingImpl extends LayoutPantallaBrujulaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 10 of the bindings array are found by id through this table, while slot 0
        // (the root) and slot 1 (txtCardinalPoint) are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fondo_status_bar, 2);
        sViewsWithIds.put(R.id.iconoBrujula, 3);
        sViewsWithIds.put(R.id.toolBar_PantallaBrujula, 4);
        sViewsWithIds.put(R.id.titPantallaLinterna, 5);
        sViewsWithIds.put(R.id.layout_componentes_brujula, 6);
        sViewsWithIds.put(R.id.banner_PantallaBrujula, 7);
        sViewsWithIds.put(R.id.cardViewScreenBrujula, 8);
        sViewsWithIds.put(R.id.txtGrados, 9);
        sViewsWithIds.put(R.id.imgCompass, 10);
    }

    public LayoutPantallaBrujulaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one past the highest slot (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaBrujulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the puntoCardinal LiveData, registered in executeBindings and
        // handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags on the root and on txtCardinalPoint now that both are located.
        this.layoutPantallaBrujula.setTag(null);
        this.txtCardinalPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers a full pass because the only mask in executeBindings is 0x7,
                // which includes it.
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
        // Only variable id 5 is handled; other ids return false and change nothing.
        if (5 == variableId) {
            setBrujulaModel((com.calretor.cajaherramientas.models.PantallaBrujulaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrujulaModel(@Nullable com.calretor.cajaherramientas.models.PantallaBrujulaViewModel brujulaModel) {
        this.mBrujulaModel = brujulaModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read puntoCardinal from the new model and move the
            // observer to it; a null model leaves the text null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBrujulaModelPuntoCardinal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrujulaModelPuntoCardinal(androidx.lifecycle.LiveData<java.lang.String> BrujulaModelPuntoCardinal, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, raises bit 0x1; any other id
        // returns false, and no rebind follows.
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
        // Snapshots and clears the flags under the lock, so a change made during binding raises
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brujulaModelPuntoCardinalGetValue = null;
        com.calretor.cajaherramientas.models.PantallaBrujulaViewModel brujulaModel = mBrujulaModel;
        androidx.lifecycle.LiveData<java.lang.String> BrujulaModelPuntoCardinal = null;

        // All three bits share the mask 0x7, so any model, LiveData or full-refresh change
        // re-reads the value and resets the text. For example, flags 0x1 give 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {

                if (brujulaModel != null) {
                    // read brujulaModel.puntoCardinal
                    BrujulaModelPuntoCardinal = brujulaModel.getPuntoCardinal();
                }
                // Points slot 0 at the current LiveData, or at none when there is no model, so
                // only the present model's changes reach onFieldChange.
                updateLiveDataRegistration(0, BrujulaModelPuntoCardinal);

                if(BrujulaModelPuntoCardinal != null) {
                    // read brujulaModel.puntoCardinal.getValue()
                    brujulaModelPuntoCardinalGetValue = BrujulaModelPuntoCardinal.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardinalPoint, brujulaModelPuntoCardinalGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brujulaModel.puntoCardinal
        flag 1 (0x2L): brujulaModel
        flag 2 (0x4L): null
    flag mapping end*/
}
