/*
 * Connects the alerts screen's views to its base binding without binding any data. The constructor
 * maps six views into slots, passes them to the base class and marks the binding dirty. The first
 * executeBindings only clears the flag, and because the layout observes nothing, the flag stays
 * clear afterwards.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

/**
 * Binding for layout_fragment_alertas. The root RelativeLayout is also layoutFragmentAlertas.
 */
public class LayoutFragmentAlertasBindingImpl extends LayoutFragmentAlertasBinding  {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the constructor. For example, slot 1 is passed as
        // cardViewInfoAlerta2.
        sViewsWithIds.put(R.id.cardViewInfoAlerta2, 1);
        sViewsWithIds.put(R.id.recyclerAlertas, 2);
        sViewsWithIds.put(R.id.cardViewInfoAlerta, 3);
        sViewsWithIds.put(R.id.btnCreaAlerta, 4);
        sViewsWithIds.put(R.id.btnBorrarAlerta, 5);
    }

    public LayoutFragmentAlertasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root plus the five views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentAlertasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observables are registered, so
        // onFieldChange is never reached with data.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root doubles as layoutFragmentAlertas. Clearing its tag removes the layout marker
        // that mapBindings read.
        this.layoutFragmentAlertas.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout binds no variables: one flag bit is enough.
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
        // Reports success for any id and stores nothing, because the base class declares no
        // variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
