/*
 * Binds the system page layout to a PantallaInfoSistemaViewModel, filling six text views with the
 * view model's manufacturer, model, CPU, radio version, OS version and OS name. The constructor
 * collects fourteen views into an array, passes them to the parent in its parameter order and
 * marks the binding dirty. setViewModel or invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings reads and clears those bits under the binding's lock. It then reads
 * all six getters and writes all six texts in one pass.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public class LayoutPaginaSistemaBindingImpl extends LayoutPaginaSistemaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 hold the label views and the banner; slots 1 to 6 are left for the bound
        // text views.
        sViewsWithIds.put(R.id.titMarcaDispositivo, 7);
        sViewsWithIds.put(R.id.titModeloDispositivo, 8);
        sViewsWithIds.put(R.id.titCpuDispositivo, 9);
        sViewsWithIds.put(R.id.titRadioDispositivo, 10);
        sViewsWithIds.put(R.id.titVersionSDK, 11);
        sViewsWithIds.put(R.id.titVersionSO, 12);
        sViewsWithIds.put(R.id.banner_PaginaSistema, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPaginaSistemaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 for the root LinearLayout, 1 to 6 for the bound text views, 7 to 13
        // for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutPaginaSistemaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order does not follow slot order. For example, titCpuDispositivo
        // is the second argument but comes from slot 9, and txtMarcaDispositivo comes from slot 1,
        // so a reordered layout needs both lists changed together.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCpuDispositivo.setTag(null);
        this.txtMarcaDispositivo.setTag(null);
        this.txtModeloDispositivo.setTag(null);
        this.txtRadioDispositivo.setTag(null);
        this.txtVersionSDK.setTag(null);
        this.txtVersionSO.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones starting value of mDirtyFlags with only
                // bit 0x2, which is not tied to the view model.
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
        // Only variable id 2, the view model, is accepted; for any other id the method returns
        // false and changes nothing.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock lets a view model set during the writes below
            // raise a new bit and schedule another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionSO = null;
        com.calretor.cajaherramientas.models.PantallaInfoSistemaViewModel viewModel = mViewModel;
        java.lang.String viewModelNombreSO = null;
        java.lang.String viewModelModelo = null;
        java.lang.String viewModelRadioVersion = null;
        java.lang.String viewModelCpu = null;
        java.lang.String viewModelFabricante = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null, all six strings stay null and every text view
                // receives null.
                if (viewModel != null) {
                    // read viewModel.versionSO
                    viewModelVersionSO = viewModel.getVersionSO();
                    // read viewModel.nombreSO
                    viewModelNombreSO = viewModel.getNombreSO();
                    // read viewModel.modelo
                    viewModelModelo = viewModel.getModelo();
                    // read viewModel.radioVersion
                    viewModelRadioVersion = viewModel.getRadioVersion();
                    // read viewModel.cpu
                    viewModelCpu = viewModel.getCpu();
                    // read viewModel.fabricante
                    viewModelFabricante = viewModel.getFabricante();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCpuDispositivo, viewModelCpu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMarcaDispositivo, viewModelFabricante);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtModeloDispositivo, viewModelModelo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRadioDispositivo, viewModelRadioVersion);
            // txtVersionSDK receives getVersionSO and txtVersionSO receives getNombreSO.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVersionSDK, viewModelVersionSO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVersionSO, viewModelNombreSO);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
