/*
 * Fills the weather-screen binding: the static table gives each tagged view a slot, mapBindings
 * fills a 9-slot array from the root, and the private constructor casts those slots into the
 * parent fields. With no variables, the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

public class LayoutPantallaTiempoBindingImpl extends LayoutPantallaTiempoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root RelativeLayout, so the numbered views start at 1.
        sViewsWithIds.put(R.id.fondo_status_bar, 1);
        sViewsWithIds.put(R.id.iconoTiempo, 2);
        sViewsWithIds.put(R.id.toolbar_pantallatiempo, 3);
        sViewsWithIds.put(R.id.btnVolverToolbar, 4);
        sViewsWithIds.put(R.id.titpantallaTiempo, 5);
        sViewsWithIds.put(R.id.layout_componentes_tiempo, 6);
        sViewsWithIds.put(R.id.banner_PantallaTiempo, 7);
        sViewsWithIds.put(R.id.scrollViewFragments, 8);
    }

    private long mDirtyFlags = -1L;

    public LayoutPantallaTiempoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slots 0 to 8, the highest being the ScrollView at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaTiempoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor's parameters, for example slot 7
        // is the AdView passed first.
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
        // The root field is bindings[0]; its tag is cleared before setRootTag stores this binding
        // on the root.
        this.layoutPantallaTiempo.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
