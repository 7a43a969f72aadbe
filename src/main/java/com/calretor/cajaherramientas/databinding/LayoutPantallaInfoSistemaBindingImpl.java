/*
 * Concrete binding for the system information screen. It collects six views by id, plus the root,
 * into a 7-slot array and passes them to the base constructor. It has no variables, expressions or
 * observed fields, so the dirty flag only records that a bind was requested. executeBindings then
 * clears that flag without touching any view.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

public class LayoutPantallaInfoSistemaBindingImpl extends LayoutPantallaInfoSistemaBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is found
    // through its layout tag rather than by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fondo_status_bar, 1);
    sViewsWithIds.put(R.id.iconoSistema, 2);
    sViewsWithIds.put(R.id.toolbar_pantalla_sistema, 3);
    sViewsWithIds.put(R.id.layout_componentes_info_sistema, 4);
    sViewsWithIds.put(R.id.tabLayoutInfoSistema, 5);
    sViewsWithIds.put(R.id.viewPagerInfoSistem, 6);
  }

  public LayoutPantallaInfoSistemaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 7 is the slot count: the root at 0 and the six id-mapped views at 1 to 6.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutPantallaInfoSistemaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes 0 local fields, because no LiveData or observable is tracked. The bindings indices
      // must stay aligned with the id table above.
      super(bindingComponent, root, 0
      , (android.view.View) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[0]
      , (com.google.android.material.tabs.TabLayout) bindings[5]
      , (androidx.appcompat.widget.Toolbar) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[6]
      );
    // Clears the root's mapping tag once the view is stored in its field.
    this.layoutPantallaSistema.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and it is set so that hasPendingBindings reports a pending bind
        // until executeBindings runs.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions in the layout, a bind pass only resets the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private   long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
