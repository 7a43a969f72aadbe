/*
 * Wires the alert-list item's views into LayoutRecyclerAlertasBinding and keeps the flag that says
 * a rebind is pending. mapBindings fills a 7-slot array from the root down, placing each view with
 * an id at the slot given by sViewsWithIds and the card root at slot 0. The private constructor
 * then casts those slots into the base-class fields. With no variables in the layout,
 * invalidateAll sets the flag, hasPendingBindings reads it and executeBindings only clears it.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

public class LayoutRecyclerAlertasBindingImpl extends LayoutRecyclerAlertasBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slots 1 to 6, and the constructor's casts depend on them; for example slot 3
        // becomes imageViewRecyclerAlertas.
        sViewsWithIds.put(R.id.textViewRecyclerAlertasTitulo, 1);
        sViewsWithIds.put(R.id.textViewRecyclerAlertaDescripcion, 2);
        sViewsWithIds.put(R.id.imageViewRecyclerAlertas, 3);
        sViewsWithIds.put(R.id.separadorRecyclerAlertas, 4);
        sViewsWithIds.put(R.id.textViewRecyclerFechaAlerta, 5);
        sViewsWithIds.put(R.id.imageViewRecyclerFechaAlerta, 6);
    }

    public LayoutRecyclerAlertasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is six views with an id plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutRecyclerAlertasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.cardViewRecyclerAlertas.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and stores nothing, since the layout has no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count is 0), so a change here never
        // triggers a rebind.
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
