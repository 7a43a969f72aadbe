/*
 * Fills a 6-slot array from the layout_pantalla_mapa_bidi hierarchy and passes each slot, cast to
 * its view type, to the parent binding's constructor. A synchronized dirty-flag long records
 * whether a rebind is pending: it is set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings. setVariable and onFieldChange ignore their arguments, so
 * executeBindings only resets the flag.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

public class LayoutPantallaMapaBidiBindingImpl extends LayoutPantallaMapaBidiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view ID to its index in the bindings array
    static {
        sIncludes = null;
        // Slot 0 is absent here; the constructor reads it as the root LinearLayout
        // layoutPantallaMapaBidi.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fondo_status_bar, 1);
        sViewsWithIds.put(R.id.toolBar_PantallaMapaBidi, 2);
        sViewsWithIds.put(R.id.layout_mapa_bidi, 3);
        sViewsWithIds.put(R.id.osmMap, 4);
        sViewsWithIds.put(R.id.banner_PantallaMapaBidi, 5);
    }

    public LayoutPantallaMapaBidiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, covering slots 0 to 5; banner_PantallaMapaBidi takes the top
        // slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaMapaBidiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match the table. For example, osmMap is put at 4, so bindings[4] is cast to
        // MapView; a mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (org.osmdroid.views.MapView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Drops any tag left on the root layout before setRootTag stores this binding on the root
        // view.
        this.layoutPantallaMapaBidi.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so a rebind is pending from construction.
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
        // Accepts every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
