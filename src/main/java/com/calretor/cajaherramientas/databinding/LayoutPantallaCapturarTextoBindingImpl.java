/*
 * Wires the capture-text screen's views into its data-binding base class and runs a binding cycle
 * that has no expressions to evaluate. The static table gives each view ID a slot in the array
 * that mapBindings fills, and the private constructor passes those slots to the base class.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock
 * to track whether a rebind is pending.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

public class LayoutPantallaCapturarTextoBindingImpl extends LayoutPantallaCapturarTextoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 1 through 13, leaving slot 0 for the root layout, which is why
        // mapBindings is asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fondo_status_bar, 1);
        sViewsWithIds.put(R.id.iconoCapturarTexto, 2);
        sViewsWithIds.put(R.id.toolBar_PantallaCapturarTexto, 3);
        sViewsWithIds.put(R.id.titPantallaLinterna, 4);
        sViewsWithIds.put(R.id.layout_componentes_captura_texto, 5);
        sViewsWithIds.put(R.id.previewCameraX, 6);
        sViewsWithIds.put(R.id.viewTransparente, 7);
        sViewsWithIds.put(R.id.separador, 8);
        sViewsWithIds.put(R.id.cardView_info_texto, 9);
        sViewsWithIds.put(R.id.layout_botones_captura_texto, 10);
        sViewsWithIds.put(R.id.btnIniciarCamara, 11);
        sViewsWithIds.put(R.id.btnCapturarTexto, 12);
        sViewsWithIds.put(R.id.btnFlash, 13);
    }

    public LayoutPantallaCapturarTextoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaCapturarTextoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: slot 12
        // (btnCapturarTexto) comes first, slot 13 (btnFlash) second and slot 11 third. A new
        // view's slot must be placed at its matching parameter position, and the leading 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.camera.view.PreviewView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tag that mapBindings read on the root, after which setRootTag attaches this
        // binding to the root view.
        this.layoutPantallaCapturartexto.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables or observed fields are tracked
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which makes hasPendingBindings report false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
