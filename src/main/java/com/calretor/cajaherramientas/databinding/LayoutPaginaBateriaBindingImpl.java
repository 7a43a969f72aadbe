/*
 * Binds the battery page's six value texts to six LiveData<String> of a
 * PantallaInfoSistemaViewModel. setViewModel, invalidateAll or a LiveData change sets a bit in
 * mDirtyFlags and requests a pass. executeBindings takes and clears those bits, then for each mask
 * that matches it re-registers and reads one LiveData and writes that LiveData's text. Bits 0 to 5
 * stand for the six LiveData, 0x40 for the model and 0x80 for invalidation; the last two are in
 * every mask, so a new model or an invalidation refreshes all six texts.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

/**
 * Root is a ScrollView. The six value texts follow the view model's battery LiveData; each LiveData is a
 * local field, so a new battery reading rebinds only its own text.
 */
public class LayoutPaginaBateriaBindingImpl extends LayoutPaginaBateriaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot layout: 0 is the root, 1-6 are the value texts (found by their binding_N tags), the
        // rest are found by id. The constructor casts by these numbers, so edits must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titTipoBateria, 7);
        sViewsWithIds.put(R.id.titEstadoCargador, 8);
        sViewsWithIds.put(R.id.titVoltajeBateria, 9);
        sViewsWithIds.put(R.id.titTempBateria, 10);
        sViewsWithIds.put(R.id.titNivelBateria, 11);
        sViewsWithIds.put(R.id.titEstadoBateria, 12);
        sViewsWithIds.put(R.id.banner_PaginaBateria, 13);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutPaginaBateriaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutPaginaBateriaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sizes the parent's table of local field observers, one for each LiveData id 0 to 5
        // registered in executeBindings.
        super(bindingComponent, root, 6
            , (com.google.android.gms.ads.AdView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding_N tags that mapBindings used to locate the root and the six value
        // texts, so these views end with null tags.
        this.mboundView0.setTag(null);
        this.txtEstadoBateria.setTag(null);
        this.txtEstadoCargador.setTag(null);
        this.txtNivelBateria.setTag(null);
        this.txtTempBateria.setTag(null);
        this.txtTipoBateria.setTag(null);
        this.txtVoltajeBateria.setTag(null);
        setRootTag(root);
        // Called last, since the pass it queues writes to the txt fields that the parent
        // constructor set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. The null flag alone satisfies every mask below, so all the
                // texts rebind.
                mDirtyFlags = 0x80L;
        }
        // Bits accumulate in mDirtyFlags until executeBindings clears them, so several requests
        // made before a pass are all served by that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones start value that stands until the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id that setViewModel announces with notifyPropertyChanged; any other id returns
        // false and leaves the model as it was.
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
            // Bit 0x40 appears in all six masks, so a new model, or the same one set again, makes
            // the next pass fetch all six LiveData again and move each registration to them.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding know that property 2, the view model, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTipoBateria((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEstadoCargador((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVoltaje((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTempBateria((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNivelbateria((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEstadoBateria((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Unknown local ids return false and request no pass.
        return false;
    }
    private boolean onChangeViewModelTipoBateria(androidx.lifecycle.LiveData<java.lang.String> ViewModelTipoBateria, int fieldId) {
        // LiveData reports changes with field id 0; returning true lets the base class request a
        // pass. Example: a new tipoBateria value sets 0x1, which matches 0xc1 but none of the
        // other masks, so only txtTipoBateria is read and rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstadoCargador(androidx.lifecycle.LiveData<java.lang.String> ViewModelEstadoCargador, int fieldId) {
        // Bit 0x2 is matched only by the 0xc2 masks, so just txtEstadoCargador refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoltaje(androidx.lifecycle.LiveData<java.lang.String> ViewModelVoltaje, int fieldId) {
        // Bit 0x4 selects only txtVoltajeBateria through the 0xc4 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempBateria(androidx.lifecycle.LiveData<java.lang.String> ViewModelTempBateria, int fieldId) {
        // Bit 0x8 selects only txtTempBateria through the 0xc8 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNivelbateria(androidx.lifecycle.LiveData<java.lang.String> ViewModelNivelbateria, int fieldId) {
        // Bit 0x10 selects only txtNivelBateria through the 0xd0 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstadoBateria(androidx.lifecycle.LiveData<java.lang.String> ViewModelEstadoBateria, int fieldId) {
        // Bit 0x20 selects only txtEstadoBateria through the 0xe0 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take a copy and reset under the lock, so bits that a LiveData change sets while this
            // pass runs remain for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mViewModel keeps every block in this pass on the same model.
        com.calretor.cajaherramientas.models.PantallaInfoSistemaViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTipoBateria = null;
        java.lang.String viewModelTipoBateriaGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEstadoCargador = null;
        java.lang.String viewModelEstadoCargadorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVoltaje = null;
        java.lang.String viewModelVoltajeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTempBateria = null;
        java.lang.String viewModelTempBateriaGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNivelbateria = null;
        java.lang.String viewModelNivelbateriaGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEstadoBateria = null;
        java.lang.String viewModelEstadoBateriaGetValue = null;
        // 0xc1 is bit 0 plus the model bit 0x40 and the invalidation bit 0x80. The LiveData is
        // registered as local field 0 before its value is read, so its later changes reach
        // onFieldChange. With a null model the registration is dropped and the text receives null.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelTipoBateria = viewModel.getTipoBateria();
                }
                updateLiveDataRegistration(0, viewModelTipoBateria);
                if (viewModelTipoBateria != null) {
                    viewModelTipoBateriaGetValue = viewModelTipoBateria.getValue();
                }
        }
        // Same steps for estadoCargador, as local field 1 under mask 0xc2.
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelEstadoCargador = viewModel.getEstadoCargador();
                }
                updateLiveDataRegistration(1, viewModelEstadoCargador);
                if (viewModelEstadoCargador != null) {
                    viewModelEstadoCargadorGetValue = viewModelEstadoCargador.getValue();
                }
        }
        // Same steps for voltaje, as local field 2 under mask 0xc4.
        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelVoltaje = viewModel.getVoltaje();
                }
                updateLiveDataRegistration(2, viewModelVoltaje);
                if (viewModelVoltaje != null) {
                    viewModelVoltajeGetValue = viewModelVoltaje.getValue();
                }
        }
        // Same steps for tempBateria, as local field 3 under mask 0xc8.
        if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelTempBateria = viewModel.getTempBateria();
                }
                updateLiveDataRegistration(3, viewModelTempBateria);
                if (viewModelTempBateria != null) {
                    viewModelTempBateriaGetValue = viewModelTempBateria.getValue();
                }
        }
        // Same steps for nivelbateria, as local field 4 under mask 0xd0, which is 0x80 plus 0x40
        // plus 0x10.
        if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelNivelbateria = viewModel.getNivelbateria();
                }
                updateLiveDataRegistration(4, viewModelNivelbateria);
                if (viewModelNivelbateria != null) {
                    viewModelNivelbateriaGetValue = viewModelNivelbateria.getValue();
                }
        }
        // Same steps for estadoBateria, as local field 5 under mask 0xe0, which is 0x80 plus 0x40
        // plus 0x20.
        if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelEstadoBateria = viewModel.getEstadoBateria();
                }
                updateLiveDataRegistration(5, viewModelEstadoBateria);
                if (viewModelEstadoBateria != null) {
                    viewModelEstadoBateriaGetValue = viewModelEstadoBateria.getValue();
                }
        }
        // Texts are written only after every read and registration. Each write block repeats its
        // read block's mask, so a text is set only in a pass that just fetched its value, and a
        // text whose bit is clear keeps its content.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTipoBateria, viewModelTipoBateriaGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEstadoCargador, viewModelEstadoCargadorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVoltajeBateria, viewModelVoltajeGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTempBateria, viewModelTempBateriaGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNivelBateria, viewModelNivelbateriaGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEstadoBateria, viewModelEstadoBateriaGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tipoBateria
        flag 1 (0x2L): viewModel.estadoCargador
        flag 2 (0x4L): viewModel.voltaje
        flag 3 (0x8L): viewModel.tempBateria
        flag 4 (0x10L): viewModel.nivelbateria
        flag 5 (0x20L): viewModel.estadoBateria
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
