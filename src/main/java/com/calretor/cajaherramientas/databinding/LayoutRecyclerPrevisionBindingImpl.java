/*
 * Maps the forecast item's views into LayoutRecyclerPrevisionBinding and tracks whether a rebind
 * is pending. mapBindings fills an 8-slot array, with slot 0 holding the LinearLayout root and
 * slots 1 to 7 the views listed in sViewsWithIds. The private constructor casts those slots in the
 * base class's parameter order. The layout has no variables, so invalidateAll sets the dirty flag,
 * hasPendingBindings reports it and executeBindings only clears it.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

public class LayoutRecyclerPrevisionBindingImpl extends LayoutRecyclerPrevisionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the layout, for example imgCalendar at 3 and imgPrevision at 2, and
        // the constructor swaps them into the base's order.
        sViewsWithIds.put(R.id.cardViewPrevision, 1);
        sViewsWithIds.put(R.id.imgPrevision, 2);
        sViewsWithIds.put(R.id.imgCalendar, 3);
        sViewsWithIds.put(R.id.txtFechaPrevision, 4);
        sViewsWithIds.put(R.id.txtDato, 5);
        sViewsWithIds.put(R.id.imgTermometro, 6);
        sViewsWithIds.put(R.id.txtTempPrevision, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRecyclerPrevisionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutRecyclerPrevisionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The base class has no public field for the root, so it is kept here from slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled rebind runs on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
