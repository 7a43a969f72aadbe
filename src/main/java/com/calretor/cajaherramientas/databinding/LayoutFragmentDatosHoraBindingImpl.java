/*
 * Shows four string values from a time-zone view model in a ScrollView-rooted layout and refreshes
 * them whenever the model or its LiveData change. The constructor maps the inflated views into a
 * 15-slot array, hands most of them to the parent, keeps the root here, and calls invalidateAll.
 * mDirtyFlags is the shared state: setViewModel, invalidateAll and the four LiveData change
 * handlers each set a bit and request a rebind. executeBindings later consumes those bits,
 * re-reads only the affected LiveData and writes their values into the matching text views.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.BR;
import com.calretor.cajaherramientas.R;

public class LayoutFragmentDatosHoraBindingImpl extends LayoutFragmentDatosHoraBinding {

    /**
     * No included layouts, so mapBindings receives null include information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5 to 14 of the bindings array; slots 0 to 4 are absent here,
        // with the ScrollView root at 0 and the other four being the text views whose tags are
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewSpinnerLocalidad, 5);
        sViewsWithIds.put(R.id.spinnerLocalidades, 6);
        sViewsWithIds.put(R.id.cardViewDatosHora, 7);
        sViewsWithIds.put(R.id.titZonaHoraria, 8);
        sViewsWithIds.put(R.id.titGmtOffset, 9);
        sViewsWithIds.put(R.id.btnGuardarLocalidad, 10);
        sViewsWithIds.put(R.id.cardViewInfoNoCiudad, 11);
        sViewsWithIds.put(R.id.layoutInformacionNoCiudad, 12);
        sViewsWithIds.put(R.id.btnBuscarLocalidad, 13);
        sViewsWithIds.put(R.id.progressHora, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark a change in the zonaHoraria, localizacion, hora and gmt
     * LiveData, 0x10 a new view model, and 0x20 a full invalidation; -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public LayoutFragmentDatosHoraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one per index 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutFragmentDatosHoraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observation slots, matching cases 0 to 3 in onFieldChange
        // and the registration calls in executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clearing the tags used to locate these views during mapping leaves them free for other
        // uses.
        this.scrollView.setTag(null);
        this.titLocalidadHora.setTag(null);
        this.txtGmtOffset.setTag(null);
        this.txtHoraWS.setTag(null);
        this.txtZonaHoraria.setTag(null);
        setRootTag(root);
        // Without this first invalidation the text views would stay empty until some model or
        // LiveData change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask tested in executeBindings (0x31, 0x32,
                // 0x34, 0x38) includes it, so all four values are re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 12, so the caller can tell the variable belongs to
        // no binding here.
        boolean variableSet = true;
        // 12: id of the viewModel variable
        if (12 == variableId) {
            // A value that is not this view model type makes the cast throw ClassCastException.
            setViewModel((com.calretor.cajaherramientas.models.FragmentDatosHoraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calretor.cajaherramientas.models.FragmentDatosHoraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask, so a new model forces all four LiveData to be
            // re-fetched and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so each case marks
        // the dirty bit for the LiveData that slot observes.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZonaHorariaLiveIU((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLocalizacionLiveIU((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHoraLiveIU((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGmtLiveIU((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelZonaHorariaLiveIU(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZonaHorariaLiveIU, int fieldId) {
        // Only a whole-object change marks the bit and returns true to schedule a rebind; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocalizacionLiveIU(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocalizacionLiveIU, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHoraLiveIU(androidx.lifecycle.LiveData<java.lang.String> ViewModelHoraLiveIU, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGmtLiveIU(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGmtLiveIU, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelZonaHorariaLiveIUGetValue = null;
        java.lang.String viewModelLocalizacionGetValue = null;
        java.lang.String viewModelHoraLiveIUGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZonaHorariaLiveIU = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLocalizacionLiveIU = null;
        java.lang.String viewModelGmtLiveIUGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHoraLiveIU = null;
        com.calretor.cajaherramientas.models.FragmentDatosHoraViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGmtLiveIU = null;

        // 0x3f covers all six bits, so a call with no bits set skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a hora change sets only 0x4, and 0x4 & 0x31 is 0, so this block and the
            // localizacion and gmt blocks are skipped and only horaLiveIU is read.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.zonaHorariaLiveIU
                    viewModelZonaHorariaLiveIU = viewModel.getZonaHorariaLiveIU();
                }
                // Re-pointing slot 0 at whatever LiveData the current model returns keeps the
                // observer on the right object after a model swap; a null model leaves this value
                // null.
                updateLiveDataRegistration(0, viewModelZonaHorariaLiveIU);


                if (viewModelZonaHorariaLiveIU != null) {
                    // read viewModel.zonaHorariaLiveIU.getValue()
                    viewModelZonaHorariaLiveIUGetValue = viewModelZonaHorariaLiveIU.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.localizacionLiveIU
                if (viewModel != null) {
                    viewModelLocalizacionLiveIU = viewModel.getLocalizacionLiveIU();
                }
                updateLiveDataRegistration(1, viewModelLocalizacionLiveIU);


                if (viewModelLocalizacionLiveIU != null) {
                    // read viewModel.localizacionLiveIU.getValue()
                    viewModelLocalizacionGetValue = viewModelLocalizacionLiveIU.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.horaLiveIU
                if (viewModel != null) {
                    viewModelHoraLiveIU = viewModel.getHoraLiveIU();
                }
                updateLiveDataRegistration(2, viewModelHoraLiveIU);


                if (viewModelHoraLiveIU != null) {
                    // read viewModel.horaLiveIU.getValue()
                    viewModelHoraLiveIUGetValue = viewModelHoraLiveIU.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.gmtLiveIU
                if (viewModel != null) {
                    viewModelGmtLiveIU = viewModel.getGmtLiveIU();
                }
                updateLiveDataRegistration(3, viewModelGmtLiveIU);


                if (viewModelGmtLiveIU != null) {
                    // read viewModel.gmtLiveIU.getValue()
                    viewModelGmtLiveIUGetValue = viewModelGmtLiveIU.getValue();
                }
            }
        }
        // Each setText uses the same mask as its read block, so a view is written only when its
        // value was just re-read; a null model or value gives null text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titLocalidadHora, viewModelLocalizacionGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGmtOffset, viewModelGmtLiveIUGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHoraWS, viewModelHoraLiveIUGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtZonaHoraria, viewModelZonaHorariaLiveIUGetValue);
        }
    }
}
