/*
 * Wires the two clickable views of LayoutPantallaLinternaBinding, imgLinterna and btnFlash, to
 * PantallaLinternaViewModel.encenderLinterna. It observes no data, so onFieldChange always returns
 * false and the local field count is 0. The two listeners are created once, in the constructor.
 * They are attached only when the 0x2 bit set by invalidateAll is pending. Replacing the model
 * sets bit 0x1, which executeBindings does not test, because each click reads mLinternaModel at
 * the moment it happens.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

/**
 * Implementing Listener lets each OnClickListener route its click back to
 * _internalCallbackOnClick, tagged with its source id.
 */
public class LayoutPantallaLinternaBindingImpl extends LayoutPantallaLinternaBinding implements com.calretor.cajaherramientas.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 are not listed; the constructor casts them to the root layout,
        // imgLinterna and btnFlash and then clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fondo_status_bar, 3);
        sViewsWithIds.put(R.id.iconoLinterna, 4);
        sViewsWithIds.put(R.id.toolBar_PantallaLinterna, 5);
        sViewsWithIds.put(R.id.titPantallaLinterna, 6);
        sViewsWithIds.put(R.id.layout_componentes_linterna, 7);
        sViewsWithIds.put(R.id.banner_PantallaLinterna, 8);
        sViewsWithIds.put(R.id.layout_botones_linterna, 9);
        sViewsWithIds.put(R.id.arc_progress, 10);
        sViewsWithIds.put(R.id.textViewEstadoBateria, 11);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 serves imgLinterna (source id 1) and mCallback2 serves btnFlash (source id 2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public LayoutPantallaLinternaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots, indices 0 through 11, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutPantallaLinternaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[10]
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The three views located by tag have their tags set to null once mapped, leaving the tag
        // free.
        this.btnFlash.setTag(null);
        this.imgLinterna.setTag(null);
        this.layoutPantallaLinterna.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.calretor.cajaherramientas.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on. Both listeners
        // exist before invalidateAll requests the first rebind that attaches them.
        mCallback2 = new com.calretor.cajaherramientas.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2, the null entry in the flag mapping, is the only bit executeBindings
                // tests.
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
        // Only variable id 1 is accepted, the same id passed to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (1 == variableId) {
            setLinternaModel((com.calretor.cajaherramientas.models.PantallaLinternaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinternaModel(@Nullable com.calretor.cajaherramientas.models.PantallaLinternaViewModel LinternaModel) {
        this.mLinternaModel = LinternaModel;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0x2, so a model swap alone attaches
            // nothing new. The existing listeners already pick up the new model on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding learn that linternaModel changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is ever registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset inside the lock, so bits set during the rest of this pass
        // schedule another one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calretor.cajaherramientas.models.PantallaLinternaViewModel linternaModel = mLinternaModel;

        // After invalidateAll the mask is 0x2, so 0x2 & 0x2 is nonzero and the listeners are
        // attached. After only setLinternaModel the mask is 0x1, and 0x1 & 0x2 = 0 skips the
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            // read btnFlash.setOnClickListener(linternaModel::encenderLinterna)
            this.btnFlash.setOnClickListener(mCallback2);
            // read imgLinterna.setOnClickListener(linternaModel::encenderLinterna)
            this.imgLinterna.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from imgLinterna and source 2 from btnFlash; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // linternaModel
                com.calretor.cajaherramientas.models.PantallaLinternaViewModel linternaModel = mLinternaModel;
                // linternaModel != null
                boolean linternaModelJavaLangObjectNull = false;

                // The model is read at click time; with no model set, the click is ignored without
                // an exception.
                linternaModelJavaLangObjectNull = (linternaModel) != (null);
                if (linternaModelJavaLangObjectNull) {

                    linternaModel.encenderLinterna();
                }
                break;
            }
            case 2: {
                // linternaModel
                com.calretor.cajaherramientas.models.PantallaLinternaViewModel linternaModel = mLinternaModel;
                // linternaModel != null
                boolean linternaModelJavaLangObjectNull = false;

                // Same null check for btnFlash, which calls the same encenderLinterna method as
                // imgLinterna.
                linternaModelJavaLangObjectNull = (linternaModel) != (null);
                if (linternaModelJavaLangObjectNull) {

                    linternaModel.encenderLinterna();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linternaModel
        flag 1 (0x2L): null
    flag mapping end*/
}
