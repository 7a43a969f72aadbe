/*
 * Concrete binding for the alerts layout. The constructor gathers the views into slots with
 * mapBindings, passes them to the base class in its parameter order, marks the root and calls
 * invalidateAll. The layout has no variables, so the pass in executeBindings has nothing to
 * evaluate, and setVariable and onFieldChange have nothing to store or watch.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

/**
 * Binding for layout_pantalla_alertas. The root RelativeLayout is also layoutPantallaAlertas.
 */
public class LayoutPantallaAlertasBindingImpl extends LayoutPantallaAlertasBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fondoStatusBar, 1);
        sViewsWithIds.put(R.id.toolBarPantallaALertas, 2);
        sViewsWithIds.put(R.id.btnVolverToolbar, 3);
        sViewsWithIds.put(R.id.titToolBarAlertas, 4);
        sViewsWithIds.put(R.id.layoutComponentesAlertas, 5);
        sViewsWithIds.put(R.id.bannerPantallaAlertas, 6);
    }

    public LayoutPantallaAlertasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six ids in sViewsWithIds, with no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaAlertasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root doubles as the base class field, so clearing its layout tag here removes the
        // marker mapBindings used to find it. setRootTag then stores this binding on the root so
        // it can be looked up from the view.
        this.layoutPantallaAlertas.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout binds no variables: one flag bit is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the all-ones start value
            // and invalidateAll both leave bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since no variable exists to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered (the local field count is 0), so no change can ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole pass: with no expressions, clearing the flag is all that is left
            // to do.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
