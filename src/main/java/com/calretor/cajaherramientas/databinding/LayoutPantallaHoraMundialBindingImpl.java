/*
 * Concrete binding for the world-time screen. A static table gives each view with an id a slot
 * number, the public constructor has the base class walk the view tree into a slot array, and the
 * private constructor casts those slots into the typed fields. The layout declares no variables or
 * expressions, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears the flag.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public class LayoutPantallaHoraMundialBindingImpl extends LayoutPantallaHoraMundialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 go to views found by id; slot 0 is left for the root, which the private
        // constructor reads as layoutPantallaHora.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fondo_status_bar, 1);
        sViewsWithIds.put(R.id.iconoTierra, 2);
        sViewsWithIds.put(R.id.toolbar_pantalla_hora_mundial, 3);
        sViewsWithIds.put(R.id.btnVolverToolbar, 4);
        sViewsWithIds.put(R.id.titpantallaHoraMundial, 5);
        sViewsWithIds.put(R.id.layout_componentes_hora_mundial, 6);
        sViewsWithIds.put(R.id.banner_PantallaHoraMundial, 7);
        sViewsWithIds.put(R.id.scrollViewFragments, 8);
    }

    public LayoutPantallaHoraMundialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root slot plus the eight mapped ids; a smaller size would leave no
        // room for slot 8, the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaHoraMundialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above; for example, bindings[7] is the view with id
        // banner_PantallaHoraMundial. The leading 0 means there are no observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Resets the root's tag once mapping is done. setRootTag then records this binding on the
        // root, and invalidateAll schedules the first pass.
        this.layoutPantallaHora.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0, the only flag, under the instance lock so that it cannot interleave with
        // executeBindings clearing it; requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports a pending rebind while any bit is set, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because there is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
