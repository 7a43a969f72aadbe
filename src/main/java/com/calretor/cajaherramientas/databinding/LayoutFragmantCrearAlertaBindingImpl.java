/*
 * Keeps the alert-creation form's date and hour texts in step with the view model. Every trigger
 * only records work: the constructor through invalidateAll, setAlertaModel, and the LiveData
 * observers through onFieldChange each set bits in mDirtyFlags under the object's lock and ask for
 * a rebind. executeBindings then takes and clears those bits in one step, re-registers observers
 * on the current model's LiveData and rewrites only the texts whose bits are set. The other form
 * views are mapped and handed to the base class but never written here.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.BR;
import com.calretor.cajaherramientas.R;

/**
 * Binds alertaModel.fechaText to textViewFechaAlertaNoPeriodica and alertaModel.horaText to
 * textViewHoraAlertaNoPeriodica and textViewHoraAlertaPeriodica. Dirty bits: 0x1 fechaText,
 * 0x2 horaText, 0x4 the view model itself, 0x8 a full invalidation.
 */
public class LayoutFragmantCrearAlertaBindingImpl extends LayoutFragmantCrearAlertaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 3 the bound texts (found by their binding_N tags);
        // the views with an id and no expression take slots 4 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioGroupTipoAlerta, 4);
        sViewsWithIds.put(R.id.radioButtonNoPeriodica, 5);
        sViewsWithIds.put(R.id.radioButtonPeriodica, 6);
        sViewsWithIds.put(R.id.cardViewAlertaNoPeriodica, 7);
        sViewsWithIds.put(R.id.imageViewCalendario, 8);
        sViewsWithIds.put(R.id.imageViewHoraNoPeriodica, 9);
        sViewsWithIds.put(R.id.cardViewAlertaPeriodica, 10);
        sViewsWithIds.put(R.id.imageViewHoraPeriodica, 11);
        sViewsWithIds.put(R.id.editTextPeriodoAlerta, 12);
        sViewsWithIds.put(R.id.spinnerPeriodoAlerta, 13);
        sViewsWithIds.put(R.id.cardViewDatosAlerta, 14);
        sViewsWithIds.put(R.id.editTextTituloAlarma, 15);
        sViewsWithIds.put(R.id.editTextDescripcionAlarma, 16);
        sViewsWithIds.put(R.id.btnBorrarCampos, 17);
        sViewsWithIds.put(R.id.btnCrearAlerta, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * All bits start set, so hasPendingBindings reports true before the constructor's
     * invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayoutFragmantCrearAlertaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 19-slot array: slots 0 to 3 from
        // the binding tags, slots 4 to 18 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutFragmantCrearAlertaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: fechaText (local id 0) and horaText (local id 1).
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags on the root and the three bound texts drops the markers that
        // mapBindings used to find them.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFechaAlertaNoPeriodica.setTag(null);
        this.textViewHoraAlertaNoPeriodica.setTag(null);
        this.textViewHoraAlertaPeriodica.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it
        // later.
        setRootTag(root);
        // Forces a first pass, so the texts are filled even if no change ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 alone is enough, because the masks 0xd and
                // 0xe both include it and the pass rereads both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits matter because the layout includes no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the alertaModel id is accepted; for any other id nothing is stored and false is
        // returned.
        if (BR.alertaModel == variableId) {
            setAlertaModel((com.calretor.cajaherramientas.models.FragmentCrearAlertaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlertaModel(@Nullable com.calretor.cajaherramientas.models.FragmentCrearAlertaViewModel AlertaModel) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads mAlertaModel once when it runs.
        this.mAlertaModel = AlertaModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.alertaModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots registered in executeBindings: 0 for fechaText and 1 for
        // horaText. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAlertaModelFechaText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAlertaModelHoraText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlertaModelFechaText(androidx.lifecycle.LiveData<java.lang.String> AlertaModelFechaText, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true makes the base class request a
        // rebind, and any other field id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlertaModelHoraText(androidx.lifecycle.LiveData<java.lang.String> AlertaModelHoraText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together, so a change that lands during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> alertaModelFechaText = null;
        java.lang.String alertaModelFechaTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> alertaModelHoraText = null;
        java.lang.String alertaModelHoraTextGetValue = null;
        // The model is read into a local once, so both texts in one pass come from the same model
        // even if setAlertaModel runs meanwhile.
        com.calretor.cajaherramientas.models.FragmentCrearAlertaViewModel alertaModel = mAlertaModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = fechaText (0x1) | view model (0x4) | full invalidation (0x8); 0xe likewise
            // for horaText.
            if ((dirtyFlags & 0xdL) != 0) {
                // With a null model, the LiveData stays null and the date text is set to null
                // below.
                if (alertaModel != null) {
                    // read alertaModel.fechaText
                    alertaModelFechaText = alertaModel.getFechaText();
                }
                // The observer is registered even when the LiveData is null. This drops the
                // previous observer in slot 0, so after a model swap the old model's fechaText no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, alertaModelFechaText);

                if (alertaModelFechaText != null) {
                    // read alertaModel.fechaText.getValue()
                    alertaModelFechaTextGetValue = alertaModelFechaText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (alertaModel != null) {
                    // read alertaModel.horaText
                    alertaModelHoraText = alertaModel.getHoraText();
                }
                // Same as slot 0, for horaText in slot 1.
                updateLiveDataRegistration(1, alertaModelHoraText);

                if (alertaModelHoraText != null) {
                    // read alertaModel.horaText.getValue()
                    alertaModelHoraTextGetValue = alertaModelHoraText.getValue();
                }
            }
        }
        // Example: if only horaText changed, the flags are 0x2. Then 0x2 & 0xd is 0, so the date
        // text is left as is, and 0x2 & 0xe is 2, so both hour texts are rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFechaAlertaNoPeriodica, alertaModelFechaTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // One value feeds both hour views, so the one-off and periodic forms always show the
            // same hour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHoraAlertaNoPeriodica, alertaModelHoraTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHoraAlertaPeriodica, alertaModelHoraTextGetValue);
        }
    }
}
