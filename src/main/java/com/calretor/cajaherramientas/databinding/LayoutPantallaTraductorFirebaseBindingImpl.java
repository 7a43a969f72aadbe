/*
 * Connects the translator screen layout's views to the fields of its binding base class and tracks
 * whether a rebind is pending. The public constructor has mapBindings walk the root view into a
 * 10-slot array, using sViewsWithIds to place each view with an id at its slot and the root at
 * slot 0. The private constructor then casts each slot into the matching base-class field. The
 * layout declares no variables, so the dirty flag only records that executeBindings has yet to
 * run, and that method just clears it.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

public class LayoutPantallaTraductorFirebaseBindingImpl extends LayoutPantallaTraductorFirebaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; for example
        // R.id.bannerPantallaTraductorFirebase goes to slot 8, which the private constructor casts
        // to AdView, so slot numbers must stay in step with those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fondo_status_bar, 1);
        sViewsWithIds.put(R.id.iconoTraductor, 2);
        sViewsWithIds.put(R.id.toolbar_pantalla_traductor_firebase, 3);
        sViewsWithIds.put(R.id.btnVolverToolbar, 4);
        sViewsWithIds.put(R.id.titToolBarTraductor, 5);
        sViewsWithIds.put(R.id.progressToolbarTraductor, 6);
        sViewsWithIds.put(R.id.layout_componentes_traductor, 7);
        sViewsWithIds.put(R.id.bannerPantallaTraductorFirebase, 8);
        sViewsWithIds.put(R.id.scrollView_traductor_firebase, 9);
    }

    public LayoutPantallaTraductorFirebaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one slot per view with an id (slots 1 to 9) plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaTraductorFirebaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Runs after super so the root field is already assigned; it clears the root's tag once
        // mapping is done.
        this.layoutPantallaTraductorFirebase.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the scheduled rebind sees a complete
        // binding.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
