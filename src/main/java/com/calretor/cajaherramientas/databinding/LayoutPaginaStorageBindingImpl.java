/*
 * Binds the storage page layout to a PantallaInfoSistemaViewModel, showing its total, used and
 * free storage strings in three text views. The constructor collects eight views whose root is a
 * ScrollView, passes them to the parent and calls invalidateAll. setViewModel raises bit 0x1 and
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears
 * mDirtyFlags under the binding's lock, then copies the three getters into their text views
 * whenever either bit was set.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public class LayoutPaginaStorageBindingImpl extends LayoutPaginaStorageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views, three labels and the banner, take slots 4 to 7. Slots 1 to 3 belong
        // to the bound text views.
        sViewsWithIds.put(R.id.titAlmacenamientoTotal, 4);
        sViewsWithIds.put(R.id.titAlmacenamientoUsado, 5);
        sViewsWithIds.put(R.id.titAlmacenamientoLibre, 6);
        sViewsWithIds.put(R.id.banner_PaginaAlmacenamiento, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutPaginaStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root ScrollView, 1 to 3 are the free, total and used value views
        // (passed in slot order 3, 1, 2 below), and 4 to 7 are the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPaginaStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAlmacenamientoLibre.setTag(null);
        this.txtAlmacenamientoTotal.setTag(null);
        this.txtAlmacenamientoUsado.setTag(null);
        setRootTag(root);
        // Because invalidateAll sets bit 0x2, the first executeBindings runs its writes before any
        // view model is set and fills the three views with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with bit 0x2 alone, and any earlier
                // view model bit is dropped.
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
        // 2 is the view model's variable id, the same one passed to notifyPropertyChanged. A
        // caller passing any other id gets false back.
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
            // The bit is ORed in so that a pending 0x2 from invalidateAll survives until the next
            // executeBindings.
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
            // The flags are copied and zeroed together under the lock, so a setViewModel made
            // while the texts are written marks the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlmacenamientoTotal = null;
        com.calretor.cajaherramientas.models.PantallaInfoSistemaViewModel viewModel = mViewModel;
        java.lang.String viewModelAlmacenamientoLibre = null;
        java.lang.String viewModelAlmacenamientoUsado = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null view model all three strings stay null and are passed to setText as
                // null.
                if (viewModel != null) {
                    // read viewModel.almacenamientoTotal
                    viewModelAlmacenamientoTotal = viewModel.getAlmacenamientoTotal();
                    // read viewModel.almacenamientoLibre
                    viewModelAlmacenamientoLibre = viewModel.getAlmacenamientoLibre();
                    // read viewModel.almacenamientoUsado
                    viewModelAlmacenamientoUsado = viewModel.getAlmacenamientoUsado();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAlmacenamientoLibre, viewModelAlmacenamientoLibre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAlmacenamientoTotal, viewModelAlmacenamientoTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAlmacenamientoUsado, viewModelAlmacenamientoUsado);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
