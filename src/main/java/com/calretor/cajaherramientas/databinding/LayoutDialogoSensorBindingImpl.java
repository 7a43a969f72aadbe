/*
 * Concrete binding for the sensor dialog layout. It maps views into the parent's fields and keeps
 * a dirty-flag word, but binds no variables, and executeBindings only clears the flags.
 * Construction runs mapBindings once over the inflated tree. The private constructor then picks
 * each view out of the resulting array by index, tags the root and schedules a first rebind
 * through invalidateAll.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public class LayoutDialogoSensorBindingImpl extends LayoutDialogoSensorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the layout root, so the
     * fifteen entries use slots 1 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDialogSensor, 1);
        sViewsWithIds.put(R.id.titDialogNombreSensor, 2);
        sViewsWithIds.put(R.id.separadorDialogSensor, 3);
        sViewsWithIds.put(R.id.titDialogFabricanteSensor, 4);
        sViewsWithIds.put(R.id.txtDialogFabricanteSensor, 5);
        sViewsWithIds.put(R.id.titDialogVersionSensor, 6);
        sViewsWithIds.put(R.id.txtDialogVersionSensor, 7);
        sViewsWithIds.put(R.id.titDialogPowerSensor, 8);
        sViewsWithIds.put(R.id.txtDialogPowerSensor, 9);
        sViewsWithIds.put(R.id.titDialogResolucionSensor, 10);
        sViewsWithIds.put(R.id.txtDialogResolucionSensor, 11);
        sViewsWithIds.put(R.id.titDialogMinDelaySensor, 12);
        sViewsWithIds.put(R.id.txtDialogMinDelaySensor, 13);
        sViewsWithIds.put(R.id.titDialogMaxDelaySensor, 14);
        sViewsWithIds.put(R.id.txtDialogMaxDelaySensor, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutDialogoSensorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 covers slot 0 for the root and the fifteen indexed views, so it must
        // be larger than the largest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutDialogoSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class this binding observes no fields. Arguments follow the
        // parent constructor's order, not slot order, so titDialogMaxDelaySensor comes from
        // bindings[14] and titDialogNombreSensor from bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class defines. Setting it makes hasPendingBindings
                // return true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // This binding holds no variables, so nothing is stored and the result is true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock that invalidateAll uses keeps
            // hasPendingBindings consistent with the last write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
