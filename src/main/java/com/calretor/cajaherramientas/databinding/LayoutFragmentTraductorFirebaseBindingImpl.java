/*
 * Concrete binding for layout_fragment_traductor_firebase. The static table gives ten child ids
 * their slots, and mapBindings walks the tree to fill an eleven-slot array with the root in slot
 * 0. The private constructor casts each slot to its widget type and passes them to the superclass
 * in field order. The layout has no variables or observed fields. mDirtyFlags starts with all bits
 * set, invalidateAll sets it to 1 and requests a rebind, hasPendingBindings is true while it is
 * non-zero, and executeBindings resets it to 0.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public class LayoutFragmentTraductorFirebaseBindingImpl extends LayoutFragmentTraductorFirebaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns one slot, and the constructor's casts depend on these numbers.
        // Renumbering a slot here without changing the matching cast would hand a view of the
        // wrong type to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_seleccion_idioma, 1);
        sViewsWithIds.put(R.id.img_camb_idioma, 2);
        sViewsWithIds.put(R.id.spinnerIdiomaOrigen, 3);
        sViewsWithIds.put(R.id.spinnerIdiomaDestino, 4);
        sViewsWithIds.put(R.id.layout_ir_Configuracion, 5);
        sViewsWithIds.put(R.id.progress_traductor_idiomas, 6);
        sViewsWithIds.put(R.id.layout_intoducir_texto, 7);
        sViewsWithIds.put(R.id.editTextoTraducir, 8);
        sViewsWithIds.put(R.id.btnTraducir, 9);
        sViewsWithIds.put(R.id.progress_traductor_texto, 10);
    }

    public LayoutFragmentTraductorFirebaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 is the ten mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentTraductorFirebaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of one slot: spinnerIdiomaOrigen was put at 3, so bindings[3] becomes the last
        // argument, and slot 4 feeds spinnerIdiomaDestino just before it. The argument order
        // follows the superclass fields, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[3]
            );
        // The root LinearLayout's tag is cleared, and setRootTag then links this binding to the
        // root.
        this.layoutFragmentTraductor.setTag(null);
        setRootTag(root);
        // Calling invalidateAll at the end of construction leaves a pending binding and schedules
        // the first execution.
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
            // The flag is read under the same lock that invalidateAll and executeBindings use for
            // writing.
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
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of executeBindings here, because there are no
            // expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
