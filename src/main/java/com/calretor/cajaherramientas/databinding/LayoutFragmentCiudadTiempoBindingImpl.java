/*
 * Builds the weather city form binding from an inflated view tree. mapBindings fills four slots:
 * the root and three views found through the id table. Those views go to the base class, and then
 * invalidateAll marks the binding dirty. Because nothing is observed or bound, executeBindings
 * only resets the flag.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

/**
 * Concrete binding for layout_fragment_ciudad_tiempo. No view has a binding expression, so every
 * view is found by id and executeBindings only clears the dirty flag.
 */
public class LayoutFragmentCiudadTiempoBindingImpl extends LayoutFragmentCiudadTiempoBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the three views with ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editLocalidadTiempo, 1);
        sViewsWithIds.put(R.id.editPaisTiempo, 2);
        sViewsWithIds.put(R.id.btnComprobarLocalidad, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFragmentCiudadTiempoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the LinearLayout root in slot 0 and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentCiudadTiempoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 follow the base parameter order: button first, then the city and
        // country fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing else to track.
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
        // Accepts any variable id as set and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has no expressions to run; it only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so a rebind is reported as pending until the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
