/*
 * Fills a 7-slot array from the layout_pantalla_mapa hierarchy and passes each slot, cast to its
 * type, to the parent constructor. A dirty-flag long, guarded by synchronizing on the instance,
 * marks a pending rebind: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it. No variables or fields are bound, so executeBindings only resets the flag.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

public class LayoutPantallaMapaBindingImpl extends LayoutPantallaMapaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view ID to its index in the bindings array
    static {
        sIncludes = null;
        // Slot 0 is not listed; the constructor treats it as the root LinearLayout
        // layoutPantallaMapa.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fondo_status_bar, 1);
        sViewsWithIds.put(R.id.toolbar_pantallaMapa, 2);
        sViewsWithIds.put(R.id.layout_mapa_posicion, 3);
        sViewsWithIds.put(R.id.osmMap, 4);
        sViewsWithIds.put(R.id.imgAutoPosi, 5);
        sViewsWithIds.put(R.id.banner_PantallaMapa, 6);
    }

    public LayoutPantallaMapaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, covering slots 0 to 6; banner_PantallaMapa holds the highest, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaMapaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the table. For example, imgAutoPosi is put at 5, so
        // bindings[5] is cast to ImageView; any mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (org.osmdroid.views.MapView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Drops any tag left on the root layout, then setRootTag records this binding on the root
        // view.
        this.layoutPantallaMapa.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; nonzero means pending.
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
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
