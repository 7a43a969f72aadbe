/*
 * Fills an array of views from the layout_pantalla_lupa hierarchy and hands each one to the parent
 * binding as a typed field. A static table gives each view ID a slot in a 13-slot array,
 * mapBindings fills the array, and the private constructor casts each slot. One dirty-flag long,
 * read and written inside synchronized(this), tracks whether a rebind is pending: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it. setVariable and
 * onFieldChange ignore their arguments, so a rebind does nothing but reset the flag.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

public class LayoutPantallaLupaBindingImpl extends LayoutPantallaLupaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view ID to its index in the bindings array
    static {
        // No included layouts are tracked, so mapBindings receives null for them.
        sIncludes = null;
        // Slot 0 is not in this table; the constructor reads it as the RelativeLayout
        // layoutPantallaLupa. Slots 1 to 12 must stay in step with the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fondo_status_bar, 1);
        sViewsWithIds.put(R.id.iconoLupa, 2);
        sViewsWithIds.put(R.id.toolbar_pantalla_lupa, 3);
        sViewsWithIds.put(R.id.titToolBarLupa, 4);
        sViewsWithIds.put(R.id.txtZoomToolBar, 5);
        sViewsWithIds.put(R.id.layout_componentes_lupa, 6);
        sViewsWithIds.put(R.id.previewCameraX, 7);
        sViewsWithIds.put(R.id.banner_PantallaLupa, 8);
        sViewsWithIds.put(R.id.layout_botones_lupa, 9);
        sViewsWithIds.put(R.id.btnFlash, 10);
        sViewsWithIds.put(R.id.btnZoomPlus, 11);
        sViewsWithIds.put(R.id.btnZoomMinus, 12);
    }

    public LayoutPantallaLupaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array length, giving slots 0 through 12; 12 is the highest index in the
        // table (btnZoomMinus).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaLupaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so each index must
        // match the table. For example, banner_PantallaLupa is put at 8, so bindings[8] is cast to
        // AdView; a wrong index throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.camera.view.PreviewView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears any tag left on the root layout before setRootTag stores this binding on the root
        // view.
        this.layoutPantallaLupa.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; any nonzero value counts as pending.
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
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind: no values are written to the views, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
