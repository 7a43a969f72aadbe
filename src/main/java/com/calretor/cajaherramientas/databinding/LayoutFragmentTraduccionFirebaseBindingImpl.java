/*
 * Concrete binding for layout_fragment_traduccion_firebase. The static table maps each child id to
 * a slot, and mapBindings fills a five-slot array from the view tree. The root card fills slot 0,
 * and the constructor distributes the slots to the superclass fields. The layout declares no
 * variables or observable fields. Binding work therefore reduces to dirty-flag bookkeeping:
 * mDirtyFlags starts with all bits set, invalidateAll sets it to 1 and schedules a rebind,
 * hasPendingBindings reports any non-zero value, and executeBindings clears it.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public class LayoutFragmentTraduccionFirebaseBindingImpl extends LayoutFragmentTraduccionFirebaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor. Slot 0 has no entry
        // because it is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtIdiomaselecc, 1);
        sViewsWithIds.put(R.id.txtTextoTraducido, 2);
        sViewsWithIds.put(R.id.imageViewGoogle, 3);
        sViewsWithIds.put(R.id.btnTraductorVolver, 4);
    }

    public LayoutFragmentTraduccionFirebaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentTraduccionFirebaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnTraductorVolver was put at 4, so bindings[4] is cast to MaterialButton,
        // while bindings[0], the root, becomes the card. A local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root's tag is cleared, and setRootTag then associates this binding with the root
        // view.
        this.cardViewFragmentTraduccion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the lock keeps the flag consistent with hasPendingBindings and
                // executeBindings, which lock on the same object.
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
            // With no expressions to evaluate, executing a binding only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
