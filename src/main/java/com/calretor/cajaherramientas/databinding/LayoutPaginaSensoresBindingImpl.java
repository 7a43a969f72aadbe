/*
 * Binds the sensor page layout to a PantallaInfoSistemaViewModel so that its total text view shows
 * getNumSensores. The constructor collects the layout's views into an array, hands them to the
 * parent and marks the binding dirty. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and executeBindings later reads and clears those bits and writes the text.
 * mDirtyFlags is the only state these calls share, and every access to it synchronizes on the
 * binding.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public class LayoutPaginaSensoresBindingImpl extends LayoutPaginaSensoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no expression, keyed to their slot in the bindings
        // array; the banner, for example, sits in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_PaginaSensores, 2);
        sViewsWithIds.put(R.id.titSensoresTotal, 3);
        sViewsWithIds.put(R.id.recyclerSensores, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPaginaSensoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root layout, 1 is the bound total text view, and 2 to
        // 4 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPaginaSensoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSensoresTotal.setTag(null);
        setRootTag(root);
        // Setting flag 1 makes the first executeBindings pass its 0x3 test even when no view model
        // has been set, so the text is written once with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 2 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // ignored and reported as not set.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setViewModel that arrives
            // during the writes sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNumSensores = null;
        com.calretor.cajaherramientas.models.PantallaInfoSistemaViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the count stays null, and that null is what the text view
                // receives.
                if (viewModel != null) {
                    // read viewModel.numSensores
                    viewModelNumSensores = viewModel.getNumSensores();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSensoresTotal, viewModelNumSensores);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
