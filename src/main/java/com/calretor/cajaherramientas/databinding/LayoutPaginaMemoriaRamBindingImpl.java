/*
 * Fills the memory page's six value texts from plain String getters of a
 * PantallaInfoSistemaViewModel. The getters are called only inside executeBindings and nothing is
 * observed, so the texts show a fresh reading only after setViewModel or invalidateAll queues a
 * pass. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. A single mask, 0x3, covers both,
 * so any pass that runs rewrites all six texts together.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

/**
 * Root is a ScrollView. The six value texts are bound to the memory and runtime strings of the view model.
 */
public class LayoutPaginaMemoriaRamBindingImpl extends LayoutPaginaMemoriaRamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot layout: 0 is the root, 1-6 are the value texts (found by their binding_N tags), the
        // rest are found by id. The constructor casts by these numbers, so edits must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titMemoriaDisponible, 7);
        sViewsWithIds.put(R.id.titMemoriaTotal, 8);
        sViewsWithIds.put(R.id.titMemoriaUsada, 9);
        sViewsWithIds.put(R.id.titRuntimeTotal, 10);
        sViewsWithIds.put(R.id.titRuntimeMax, 11);
        sViewsWithIds.put(R.id.titRuntimeFree, 12);
        sViewsWithIds.put(R.id.banner_PaginaMemoria, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutPaginaMemoriaRamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutPaginaMemoriaRamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is observed, so a changed getter result shows only after the
        // next setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding_N tags that mapBindings used to locate the root and the six value
        // texts.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMemoriaDisponible.setTag(null);
        this.txtMemoriaTotal.setTag(null);
        this.txtMemoriaUsada.setTag(null);
        this.txtRuntimeFree.setTag(null);
        this.txtRuntimeMax.setTag(null);
        this.txtRuntimeTotal.setTag(null);
        setRootTag(root);
        // Queues the first pass; it runs even with no model yet and writes null into each text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. The null flag alone satisfies every mask below, so all the
                // texts rebind.
                mDirtyFlags = 0x2L;
        }
        // Bits stay in mDirtyFlags until a pass clears them, so requests made before that pass
        // runs are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setViewModel or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id that setViewModel announces; any other id returns false and leaves the model
        // as it was.
        if (2 == variableId) {
            setViewModel((com.calretor.cajaherramientas.models.PantallaInfoSistemaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calretor.cajaherramientas.models.PantallaInfoSistemaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone satisfies mask 0x3, so setting a model, even the same one again, makes
            // the next pass call all six getters anew.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no pass is requested from this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock; bits set while this pass runs stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel keeps all six getters on the same model.
        com.calretor.cajaherramientas.models.PantallaInfoSistemaViewModel viewModel = mViewModel;
        java.lang.String viewModelMemoriaDisponible = null;
        java.lang.String viewModelMemoriaTotal = null;
        java.lang.String viewModelMemoriaUsada = null;
        java.lang.String viewModelRuntimeTotal = null;
        java.lang.String viewModelRuntimeMax = null;
        java.lang.String viewModelRuntimeFree = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null viewModel these strings stay null, so the texts are cleared.
                if (viewModel != null) {
                    viewModelMemoriaDisponible = viewModel.getMemoriaDisponible();
                    viewModelMemoriaTotal = viewModel.getMemoriaTotal();
                    viewModelMemoriaUsada = viewModel.getMemoriaUsada();
                    viewModelRuntimeTotal = viewModel.getRuntimeTotal();
                    viewModelRuntimeMax = viewModel.getRuntimeMax();
                    viewModelRuntimeFree = viewModel.getRuntimeFree();
                }
        }
        // The write mask equals the read mask, so each pass that fetched the strings also writes
        // them, all six at once.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMemoriaDisponible, viewModelMemoriaDisponible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMemoriaTotal, viewModelMemoriaTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMemoriaUsada, viewModelMemoriaUsada);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRuntimeTotal, viewModelRuntimeTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRuntimeMax, viewModelRuntimeMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRuntimeFree, viewModelRuntimeFree);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
