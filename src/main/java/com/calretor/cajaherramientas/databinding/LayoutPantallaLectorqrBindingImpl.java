/*
 * Connects the views of LayoutPantallaLectorqrBinding to a PantallaLectorQRViewModel so that
 * textViewTipoCodigo shows the current value of the model's tipoCod LiveData. A long bitmask,
 * mDirtyFlags, records what changed. setViewModel, a change reported by tipoCod, and invalidateAll
 * each set a bit and ask for a rebind. executeBindings later takes and clears the mask under the
 * object lock and rewrites the text when any of the three bits is set. The view tree is located
 * once, in the constructor, through mapBindings and the static id-to-slot table.
 */
package com.calretor.cajaherramientas.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.BR;
import com.calretor.cajaherramientas.R;

public class LayoutPantallaLectorqrBindingImpl extends LayoutPantallaLectorqrBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array handed to the private constructor. Slots 0 and 1 are
        // not listed; the constructor casts them to the root layout and textViewTipoCodigo and
        // then clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fondo_status_bar, 2);
        sViewsWithIds.put(R.id.iconoLinterna, 3);
        sViewsWithIds.put(R.id.toolbar_pantalla_qr, 4);
        sViewsWithIds.put(R.id.titToolbarQR, 5);
        sViewsWithIds.put(R.id.imgQRToolBar, 6);
        sViewsWithIds.put(R.id.layout_componentes_lectorqr, 7);
        sViewsWithIds.put(R.id.layout_camara, 8);
        sViewsWithIds.put(R.id.surfaceCaptura, 9);
        sViewsWithIds.put(R.id.viewTransparente, 10);
        sViewsWithIds.put(R.id.imageCaptura, 11);
        sViewsWithIds.put(R.id.banner_PantallaQR, 12);
        sViewsWithIds.put(R.id.separador_pantalla, 13);
        sViewsWithIds.put(R.id.layout_botones_qr, 14);
        sViewsWithIds.put(R.id.btnCapturar, 15);
    }

    public LayoutPantallaLectorqrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 16 slots, indices 0 through 15, matching
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaLectorqrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only tipoCod, which executeBindings registers at
        // local slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[13]
            , (android.view.SurfaceView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[10]
            );
        // The two views located by tag have their tags set to null once mapped, leaving the tag
        // free.
        this.layoutPantallaLectorqr.setTag(null);
        this.textViewTipoCodigo.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the text even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the null entry in the flag mapping. Because executeBindings
                // tests the mask 0x7, this bit alone triggers a full rebind, so the bits this
                // assignment overwrites are not lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false and changes nothing. A variable that is not a
        // PantallaLectorQRViewModel makes the cast throw ClassCastException.
        if (12 == variableId) {
            setViewModel((com.calretor.cajaherramientas.models.PantallaLectorQRViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calretor.cajaherramientas.models.PantallaLectorQRViewModel ViewModel) {
        // Null is allowed; the next rebind then drops the tipoCod registration and sets the text
        // to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks that the model itself was replaced.
            mDirtyFlags |= 0x2L;
        }
        // Lets anyone observing this binding learn that the viewModel property changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the slot where executeBindings registers tipoCod with
            // updateLiveDataRegistration; any other id returns false.
            case 0 :
                return onChangeViewModelTipoCod((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTipoCod(androidx.lifecycle.LiveData<java.lang.String> ViewModelTipoCod, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other fieldId is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset inside the lock, so a change arriving during the rest of
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTipoCodGetValue = null;
        com.calretor.cajaherramientas.models.PantallaLectorQRViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTipoCod1 = null;

        // 0x7 covers all three bits, so a model swap, a tipoCod change or invalidateAll each reach
        // this block. For example, after setViewModel alone the mask is 0x2, and 0x2 & 0x7 = 0x2,
        // which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tipoCod
                    viewModelTipoCod1 = viewModel.getTipoCod();
                }
                // Registering at slot 0 replaces whatever LiveData was there, so swapping models
                // stops observing the old tipoCod; passing null just removes the registration.
                updateLiveDataRegistration(0, viewModelTipoCod1);


                // When either the model or its LiveData is null, the value stays null and setText
                // receives null.
                if (viewModelTipoCod1 != null) {
                    // read viewModel.tipoCod.getValue()
                    viewModelTipoCodGetValue = viewModelTipoCod1.getValue();
                }
                // read textViewTipoCodigo.setText(viewModel.tipoCod.getValue())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTipoCodigo, viewModelTipoCodGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tipoCod
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
