/*
 * Binds the wifi page: eight texts take plain String getters of a PantallaInfoSistemaViewModel,
 * and the public IP text follows its ipPublicaLivedata. setModel sets bit 0x2, invalidateAll sets
 * bit 0x4, and a change of that LiveData sets bit 0x1 through onFieldChange; each of these queues
 * a pass. executeBindings rewrites the eight getter texts under mask 0x6 and the IP text under
 * mask 0x7. An IP update therefore touches only txtIpPublica, while a new model or an invalidation
 * rewrites all nine.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

/**
 * Root is a ScrollView. The wifi strings are read once per rebind; the public IP follows
 * model.ipPublicaLivedata, the only local field.
 */
public class LayoutPaginaWifiBindingImpl extends LayoutPaginaWifiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot layout: 0 is the root, 1-9 are the value texts (found by their binding_N tags), the
        // rest are found by id. The constructor casts by these numbers, so edits must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titEstadoReceptorWifi, 10);
        sViewsWithIds.put(R.id.titVelocidadWifi, 11);
        sViewsWithIds.put(R.id.titFrecuenciaWifi, 12);
        sViewsWithIds.put(R.id.titSoportado24Ghz, 13);
        sViewsWithIds.put(R.id.titSoportado5Ghz, 14);
        sViewsWithIds.put(R.id.titSoportado6Ghz, 15);
        sViewsWithIds.put(R.id.titSoportado60Ghz, 16);
        sViewsWithIds.put(R.id.titSoportadoP2P, 17);
        sViewsWithIds.put(R.id.titIpPublica, 18);
        sViewsWithIds.put(R.id.banner_PaginaWifi, 19);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutPaginaWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, indices 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutPaginaWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the parent's table of local field observers for the one LiveData, id 0.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding_N tags that mapBindings used to locate the root and the nine value
        // texts.
        this.mboundView0.setTag(null);
        this.txtEstadoReceptorWifi.setTag(null);
        this.txtFrecuenciaWifi.setTag(null);
        this.txtIpPublica.setTag(null);
        this.txtSoportado24Ghz.setTag(null);
        this.txtSoportado5Ghz.setTag(null);
        this.txtSoportado60Ghz.setTag(null);
        this.txtSoportado6Ghz.setTag(null);
        this.txtSoportadoP2P.setTag(null);
        this.txtVelocidadWifi.setTag(null);
        setRootTag(root);
        // Queues the first pass; it runs before any setModel and writes null into all nine texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. The null flag alone satisfies every mask below, so all the
                // texts rebind.
                mDirtyFlags = 0x4L;
        }
        // Bits accumulate until executeBindings clears them, so requests made before a pass are
        // handled by that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setModel,
            // invalidateAll or IP change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id sent by notifyPropertyChanged in setModel. Other ids return false.
        if (9 == variableId) {
            setModel((com.calretor.cajaherramientas.models.PantallaInfoSistemaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.calretor.cajaherramientas.models.PantallaInfoSistemaViewModel Model) {
        // Stored before the bit is set, so the pass that bit triggers reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is in both 0x6 and 0x7, so a new model re-reads the eight getters and moves
            // the registration to that model's ipPublicaLivedata.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding know that property 9, the model, has changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIpPublicaLivedata((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Unknown local ids return false and request no pass.
        return false;
    }
    private boolean onChangeModelIpPublicaLivedata(androidx.lifecycle.LiveData<java.lang.String> ModelIpPublicaLivedata, int fieldId) {
        // LiveData reports changes with field id 0; returning true lets the base class request a
        // pass. Example: the IP LiveData gets a new value and bit 0x1 is set. The next pass sees
        // 0x1, which matches 0x7 but not 0x6, so only txtIpPublica is rewritten and the eight
        // getters are not called.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mModel keeps both blocks of this pass on the same model.
        com.calretor.cajaherramientas.models.PantallaInfoSistemaViewModel model = mModel;
        java.lang.String modelEstadoReceptorWifi = null;
        java.lang.String modelVelocidadWifi = null;
        java.lang.String modelFrecuenciaWifi = null;
        java.lang.String modelSoportado24Ghz = null;
        java.lang.String modelSoportado5Ghz = null;
        java.lang.String modelSoportado6Ghz = null;
        java.lang.String modelSoportado60Ghz = null;
        java.lang.String modelSoportadoP2P = null;
        androidx.lifecycle.LiveData<java.lang.String> modelIpPublicaLivedata = null;
        java.lang.String modelIpPublicaLivedataGetValue = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model these strings stay null, so the texts are cleared.
                if (model != null) {
                    modelEstadoReceptorWifi = model.getEstadoReceptorWifi();
                    modelVelocidadWifi = model.getVelocidadWifi();
                    modelFrecuenciaWifi = model.getFrecuenciaWifi();
                    modelSoportado24Ghz = model.getSoportado24Ghz();
                    modelSoportado5Ghz = model.getSoportado5Ghz();
                    modelSoportado6Ghz = model.getSoportado6Ghz();
                    modelSoportado60Ghz = model.getSoportado60Ghz();
                    modelSoportadoP2P = model.getSoportadoP2P();
                }
        }
        // 0x7 adds the IP bit to the model and invalidation bits. Registering before reading makes
        // later changes of this LiveData reach onFieldChange as local field 0. With a null model
        // the registration is dropped and txtIpPublica receives null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    modelIpPublicaLivedata = model.getIpPublicaLivedata();
                }
                updateLiveDataRegistration(0, modelIpPublicaLivedata);
                if (modelIpPublicaLivedata != null) {
                    modelIpPublicaLivedataGetValue = modelIpPublicaLivedata.getValue();
                }
        }
        // Writes come after all reads and reuse the read masks, so each text is set only in a pass
        // that fetched its value; texts whose bits are clear keep their content.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEstadoReceptorWifi, modelEstadoReceptorWifi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVelocidadWifi, modelVelocidadWifi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFrecuenciaWifi, modelFrecuenciaWifi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSoportado24Ghz, modelSoportado24Ghz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSoportado5Ghz, modelSoportado5Ghz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSoportado6Ghz, modelSoportado6Ghz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSoportado60Ghz, modelSoportado60Ghz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSoportadoP2P, modelSoportadoP2P);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIpPublica, modelIpPublicaLivedataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.ipPublicaLivedata
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
