/*
 * Binds the altimeter screen layout to a PantallaAltimetroViewModel, showing three
 * LiveData<String> values from the model as text in textViewMedicionAltitud, textViewUnidad and
 * txtGpsExactitud. Setting the model, or a change in one of those LiveData objects, raises a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears the bits,
 * re-registers the observers and sets only the texts whose bits were raised. The static id table
 * and mapBindings locate every view once, in the constructor, which ends with invalidateAll so the
 * first pass refreshes everything.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

public class LayoutPantallaAltimetroBindingImpl extends LayoutPantallaAltimetroBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array that mapBindings fills. Slots
        // 4 to 18 come from this table, while slots 0 to 3 are views found by their binding tags,
        // which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fondo_status_bar, 4);
        sViewsWithIds.put(R.id.iconoBrujula, 5);
        sViewsWithIds.put(R.id.toolbar_pantalla_altimetro, 6);
        sViewsWithIds.put(R.id.titPantallaAltimetro, 7);
        sViewsWithIds.put(R.id.layout_componentes_altimetro, 8);
        sViewsWithIds.put(R.id.banner_Pantalla_altimetro, 9);
        sViewsWithIds.put(R.id.txtEstadoConexion, 10);
        sViewsWithIds.put(R.id.progressGps, 11);
        sViewsWithIds.put(R.id.layoutGpsExactitud, 12);
        sViewsWithIds.put(R.id.titGpsExactitud, 13);
        sViewsWithIds.put(R.id.chip_group_altitud, 14);
        sViewsWithIds.put(R.id.chipMetros, 15);
        sViewsWithIds.put(R.id.chipPies, 16);
        sViewsWithIds.put(R.id.btnIniciarMedicion, 17);
        sViewsWithIds.put(R.id.btnPararMedicion, 18);
    }

    public LayoutPantallaAltimetroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one more than the highest slot used (18).
        // sIncludes is null, so no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaAltimetroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three LiveData slots
        // registered in executeBindings and dispatched in onFieldChange. Each cast must match the
        // view type at its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.gms.ads.AdView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.chip.ChipGroup) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find the four views carrying
        // expressions, then tags the root so this binding can be found from it.
        this.layoutPantallaAltimetro.setTag(null);
        this.textViewMedicionAltitud.setTag(null);
        this.textViewUnidad.setTag(null);
        this.txtGpsExactitud.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only bit 0x10 and requests the first pass; that
        // single bit is enough because every mask in executeBindings includes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x1a, 0x1c), so this
                // one bit forces all three texts to be re-read and set.
                mDirtyFlags = 0x10L;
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
        // Only variable id 4 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (4 == variableId) {
            setAltimetroModel((com.calretor.cajaherramientas.models.PantallaAltimetroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAltimetroModel(@Nullable com.calretor.cajaherramientas.models.PantallaAltimetroViewModel AltimetroModel) {
        this.mAltimetroModel = AltimetroModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model, even null, makes the next pass
            // re-read all three LiveData objects and move the observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 to 2 match the slots passed to updateLiveDataRegistration in
                // executeBindings; an unknown id returns false and marks nothing.
                return onChangeAltimetroModelMedicionAltitudLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAltimetroModelUnidadAltitudLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAltimetroModelPrecisionGPSLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAltimetroModelMedicionAltitudLive(androidx.lifecycle.LiveData<java.lang.String> AltimetroModelMedicionAltitudLive, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, counts here. It raises bit 0x1,
        // and returning true tells the caller to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAltimetroModelUnidadAltitudLive(androidx.lifecycle.LiveData<java.lang.String> AltimetroModelUnidadAltitudLive, int fieldId) {
        // Same rule, raising bit 0x2, so only textViewUnidad is reset: 0x2 & 0x19 is 0, while 0x2
        // & 0x1a is 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAltimetroModelPrecisionGPSLive(androidx.lifecycle.LiveData<java.lang.String> AltimetroModelPrecisionGPSLive, int fieldId) {
        // Same rule, raising bit 0x4, which only the 0x1c mask tests, so only txtGpsExactitud is
        // reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while bindings run sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> AltimetroModelMedicionAltitudLive = null;
        com.calretor.cajaherramientas.models.PantallaAltimetroViewModel altimetroModel = mAltimetroModel;
        java.lang.String altimetroModelUnidadAltitudLiveGetValue = null;
        java.lang.String altimetroModelMedicionAltitudLiveGetValue = null;
        java.lang.String altimetroModelPrecisionGPSLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> AltimetroModelUnidadAltitudLive = null;
        androidx.lifecycle.LiveData<java.lang.String> AltimetroModelPrecisionGPSLive = null;

        // 0x1f is the union of all five bits. Each inner block then tests its own mask, made of
        // the model bit 0x8, the full-refresh bit 0x10 and its own LiveData bit.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (altimetroModel != null) {
                        // read altimetroModel.medicionAltitudLive
                        AltimetroModelMedicionAltitudLive = altimetroModel.getMedicionAltitudLive();
                    }
                    // Points slot 0 at the current LiveData, or at none when the model is null, so
                    // later changes reach onFieldChange as local field 0.
                    updateLiveDataRegistration(0, AltimetroModelMedicionAltitudLive);

                    // With no model or no LiveData the value stays null, and the text view is then
                    // set to null.
                    if(AltimetroModelMedicionAltitudLive != null) {
                        // read altimetroModel.medicionAltitudLive.getValue()
                        altimetroModelMedicionAltitudLiveGetValue = AltimetroModelMedicionAltitudLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (altimetroModel != null) {
                        // read altimetroModel.unidadAltitudLive
                        AltimetroModelUnidadAltitudLive = altimetroModel.getUnidadAltitudLive();
                    }
                    updateLiveDataRegistration(1, AltimetroModelUnidadAltitudLive);

                    if(AltimetroModelUnidadAltitudLive != null) {
                        // read altimetroModel.unidadAltitudLive.getValue()
                        altimetroModelUnidadAltitudLiveGetValue = AltimetroModelUnidadAltitudLive.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (altimetroModel != null) {
                        // read altimetroModel.precisionGPSLive
                        AltimetroModelPrecisionGPSLive = altimetroModel.getPrecisionGPSLive();
                    }
                    updateLiveDataRegistration(2, AltimetroModelPrecisionGPSLive);

                    if(AltimetroModelPrecisionGPSLive != null) {
                        // read altimetroModel.precisionGPSLive.getValue()
                        altimetroModelPrecisionGPSLiveGetValue = AltimetroModelPrecisionGPSLive.getValue();
                    }
                }
        }
        // Each text is set with the same mask as its read above, so every value read in this pass
        // is also applied.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMedicionAltitud, altimetroModelMedicionAltitudLiveGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUnidad, altimetroModelUnidadAltitudLiveGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGpsExactitud, altimetroModelPrecisionGPSLiveGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): altimetroModel.medicionAltitudLive
        flag 1 (0x2L): altimetroModel.unidadAltitudLive
        flag 2 (0x4L): altimetroModel.precisionGPSLive
        flag 3 (0x8L): altimetroModel
        flag 4 (0x10L): null
    flag mapping end*/
}
