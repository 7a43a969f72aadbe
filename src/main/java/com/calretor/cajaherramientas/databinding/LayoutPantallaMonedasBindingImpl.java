/*
 * Binds a currency-conversion model to two text views, the exchange rate and the converted amount.
 * Both values come from a single LiveData holding an exchange result. Three bits in mDirtyFlags
 * mark a change of that LiveData, a new model, or a full invalidation. Any of them makes
 * executeBindings re-read the LiveData, re-register its observer and write both texts. A null
 * model, LiveData or result leaves both strings null.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;

public class LayoutPantallaMonedasBindingImpl extends LayoutPantallaMonedasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots 3 to 16 in the bindings array. Slot 0 is the
        // root, and slots 1 and 2 are the two text views filled from the model.
        sViewsWithIds.put(R.id.fondo_status_bar, 3);
        sViewsWithIds.put(R.id.iconoDivisas, 4);
        sViewsWithIds.put(R.id.toolBar_PantallaMonedas, 5);
        sViewsWithIds.put(R.id.titPantallaMonedas, 6);
        sViewsWithIds.put(R.id.layout_componentes_monedas, 7);
        sViewsWithIds.put(R.id.banner_Pantalla_monedas, 8);
        sViewsWithIds.put(R.id.banderaDivisaOrigen, 9);
        sViewsWithIds.put(R.id.spinnerDivisaOrigen, 10);
        sViewsWithIds.put(R.id.imgIntercambioMoneda, 11);
        sViewsWithIds.put(R.id.banderaDivisaDestino, 12);
        sViewsWithIds.put(R.id.spinnerDivisaDestino, 13);
        sViewsWithIds.put(R.id.editImporteDivisa, 14);
        sViewsWithIds.put(R.id.progressConversionMoneda, 15);
        sViewsWithIds.put(R.id.btnConversorDivisa, 16);
    }

    public LayoutPantallaMonedasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array size, one slot for each index 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaMonedasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field slot is needed, for the single LiveData registered as slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on the root and the two bound text views are cleared once the array is filled;
        // setRootTag then ties the root to this binding.
        this.layoutPantallaMonedas.setTag(null);
        this.txtRelacionCambio.setTag(null);
        this.txtResultadoConversion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the invalidate bit. 0x4 & 0x7 is non-zero, so the next pass
                // redoes everything.
                mDirtyFlags = 0x4L;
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
        // Variable id 10 is the only one accepted; other ids return false and change nothing.
        if (10 == variableId) {
            setMonedasModel((com.calretor.cajaherramientas.models.PantallaMonedasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonedasModel(@Nullable com.calretor.cajaherramientas.models.PantallaMonedasViewModel MonedasModel) {
        this.mMonedasModel = MonedasModel;
        synchronized(this) {
            // 0x2 marks a new model, so the LiveData is fetched from it and re-registered on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; every other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMonedasModelResultadoExchangeLive((androidx.lifecycle.LiveData<com.calretor.cajaherramientas.pojos.DatosExchange>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonedasModelResultadoExchangeLive(androidx.lifecycle.LiveData<com.calretor.cajaherramientas.pojos.DatosExchange> MonedasModelResultadoExchangeLive, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets 0x1 and returns true to request a
        // rebind.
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
            // Takes and clears the flags under the lock, so bits set during the pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calretor.cajaherramientas.pojos.DatosExchange monedasModelResultadoExchangeLiveGetValue = null;
        androidx.lifecycle.LiveData<com.calretor.cajaherramientas.pojos.DatosExchange> monedasModelResultadoExchangeLive = null;
        com.calretor.cajaherramientas.models.PantallaMonedasViewModel monedasModel = mMonedasModel;
        java.lang.String monedasModelResultadoExchangeLiveGetValueRelacionCambio = null;
        java.lang.String monedasModelResultadoExchangeLiveGetValueResultadoCambio = null;

        // 0x7 covers all three bits. With a single observed source, every change re-reads the same
        // chain: model, LiveData, value, then both strings.
        if ((dirtyFlags & 0x7L) != 0) {


                if (monedasModel != null) {
                    // read monedasModel.resultadoExchangeLive
                    monedasModelResultadoExchangeLive = monedasModel.getResultadoExchangeLive();
                }
                // Registers even when null, which drops the observer on a LiveData from a model
                // that has been replaced.
                updateLiveDataRegistration(0, monedasModelResultadoExchangeLive);


                if (monedasModelResultadoExchangeLive != null) {
                    // read monedasModel.resultadoExchangeLive.getValue()
                    monedasModelResultadoExchangeLiveGetValue = monedasModelResultadoExchangeLive.getValue();
                }


                // Both strings are read from the same result object, so the two text views always
                // show values from one exchange result.
                if (monedasModelResultadoExchangeLiveGetValue != null) {
                    // read monedasModel.resultadoExchangeLive.getValue().relacionCambio
                    monedasModelResultadoExchangeLiveGetValueRelacionCambio = monedasModelResultadoExchangeLiveGetValue.getRelacionCambio();
                    // read monedasModel.resultadoExchangeLive.getValue().resultadoCambio
                    monedasModelResultadoExchangeLiveGetValueResultadoCambio = monedasModelResultadoExchangeLiveGetValue.getResultadoCambio();
                }
        }
        // The same mask guards the writes, so both texts are set together. For example, a bare
        // LiveData change gives 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRelacionCambio, monedasModelResultadoExchangeLiveGetValueRelacionCambio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResultadoConversion, monedasModelResultadoExchangeLiveGetValueResultadoCambio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monedasModel.resultadoExchangeLive
        flag 1 (0x2L): monedasModel
        flag 2 (0x4L): null
    flag mapping end*/
}
