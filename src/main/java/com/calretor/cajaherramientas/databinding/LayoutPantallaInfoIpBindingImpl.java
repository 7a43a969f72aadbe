/*
 * Concrete binding for the IP information screen. It gathers the layout's views into a 32-slot
 * array, hands them to the base constructor, and then keeps a bitmask of dirty flags guarded by
 * synchronized(this). Setting the view model sets one flag, and a change to the model's DatosIP
 * LiveData sets another. Either one requests a rebind. executeBindings takes a snapshot of the
 * flags, clears them, and re-registers the LiveData as local field 0 so that later emissions
 * rebind again. It then writes eight strings from the current DatosIP into the value text views.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

public class LayoutPantallaInfoIpBindingImpl extends LayoutPantallaInfoIpBinding {

  /**
   * The layout includes no other layouts, so no included-binding slots are reserved.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Only slots 9 to 31 are listed here.
    // Slots 0 to 8, the root and the eight text views bound to expressions, are located by
    // mapBindings through their binding tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fondo_status_bar, 9);
    sViewsWithIds.put(R.id.iconoInfoIP, 10);
    sViewsWithIds.put(R.id.toolbar_pantalla_info_ip, 11);
    sViewsWithIds.put(R.id.titToolBarInfo, 12);
    sViewsWithIds.put(R.id.txtZoomToolBar, 13);
    sViewsWithIds.put(R.id.layout_componentes_info_ip, 14);
    sViewsWithIds.put(R.id.banner_PantallaInfoIP, 15);
    sViewsWithIds.put(R.id.editTextIP, 16);
    sViewsWithIds.put(R.id.btnInfoIP, 17);
    sViewsWithIds.put(R.id.titInformacionIP, 18);
    sViewsWithIds.put(R.id.separador, 19);
    sViewsWithIds.put(R.id.titDireccionIPWS, 20);
    sViewsWithIds.put(R.id.titLocalidadIPWS, 21);
    sViewsWithIds.put(R.id.titRegionIPWS, 22);
    sViewsWithIds.put(R.id.titPaisIPWS, 23);
    sViewsWithIds.put(R.id.separadorWS_1, 24);
    sViewsWithIds.put(R.id.titLatitudIPWS, 25);
    sViewsWithIds.put(R.id.titLongitudIPWS, 26);
    sViewsWithIds.put(R.id.btnMapaIP, 27);
    sViewsWithIds.put(R.id.separadorWS_2, 28);
    sViewsWithIds.put(R.id.titIspIPWS, 29);
    sViewsWithIds.put(R.id.titNombreIspIPWS, 30);
    sViewsWithIds.put(R.id.progressBarIPWS, 31);
  }

  public LayoutPantallaInfoIpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 is the slot count: indices 0 to 31, covering the root at 0 up to progressBarIPWS at 31.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private LayoutPantallaInfoIpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves observer slot 0 for infoIPModel.datosIPLivedata. Each
    // bindings index must match the id table above, or the cast assigns the wrong view to a field.
    super(bindingComponent, root, 1
      , (com.google.android.gms.ads.AdView) bindings[15]
      , (com.google.android.material.button.MaterialButton) bindings[17]
      , (com.google.android.material.button.MaterialButton) bindings[27]
      , (com.google.android.material.textfield.TextInputEditText) bindings[16]
      , (android.view.View) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.ProgressBar) bindings[31]
      , (android.view.View) bindings[19]
      , (android.view.View) bindings[24]
      , (android.view.View) bindings[28]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[12]
      , (androidx.appcompat.widget.Toolbar) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[13]
      );
    // Clears the tags that were used only for locating views, now that the views are held in
    // fields.
    this.layoutPantallaInfoIp.setTag(null);
    this.txtConnectionTypeIPWS.setTag(null);
    this.txtDirecionIPWS.setTag(null);
    this.txtLatitudIPWS.setTag(null);
    this.txtLocalidadIPWS.setTag(null);
    this.txtLongitudIPWS.setTag(null);
    this.txtNombreIspIPWS.setTag(null);
    this.txtPaisIPWS.setTag(null);
    this.txtRegionIPWS.setTag(null);
    // Stores this binding on the root view, so the view can later be mapped back to its binding.
    setRootTag(root);
    // Sets all flags and schedules the first bind, so the text views are filled even before a
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2, the full-invalidation flag. It falls inside the 0x7 mask that
        // executeBindings tests, so every text view is rewritten.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a change has been recorded but not yet applied to the views.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 6, infoIPModel, is handled. Any other id leaves the binding unchanged and
    // returns false.
    boolean variableSet = true;
    // 6: id of the infoIPModel variable
    if (6 == variableId) {
      setInfoIPModel((com.calretor.cajaherramientas.models.PantallaInfoIPViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfoIPModel(@Nullable com.calretor.cajaherramientas.models.PantallaInfoIPViewModel InfoIPModel) {
    // The field is written before the flag is set, so the rebind triggered below reads the new
    // model. After null is passed, executeBindings unregisters the LiveData and sets all eight
    // texts to null.
    this.mInfoIPModel = InfoIPModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies property-change listeners of this binding that the bindable infoIPModel (id 6)
    // changed.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field. Changes reported for any other id are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeInfoIPModelDatosIPLivedata((androidx.lifecycle.LiveData<com.calretor.cajaherramientas.pojos.DatosIP>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInfoIPModelDatosIPLivedata(androidx.lifecycle.LiveData<com.calretor.cajaherramientas.pojos.DatosIP> InfoIPModelDatosIPLivedata, int fieldId) {
    // 0: change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          // Flag 0x1 marks the LiveData as changed. Returning true tells the base class a rebind
          // is needed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock. A change arriving while views are being
    // updated therefore sets fresh flags and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoIPModelDatosIPGetCiudad = null;
    java.lang.String infoIPModelDatosIPGetLongitud = null;
    java.lang.String infoIPModelDatosIPGetPais = null;
    java.lang.String infoIPModelDatosIPGetIpConsultada = null;
    com.calretor.cajaherramientas.models.PantallaInfoIPViewModel infoIPModel = mInfoIPModel;
    java.lang.String infoIPModelDatosIPGetIsp = null;
    java.lang.String infoIPModelDatosIPGetProveedor = null;
    androidx.lifecycle.LiveData<com.calretor.cajaherramientas.pojos.DatosIP> infoIPModelDatosIPLivedata = null;
    com.calretor.cajaherramientas.pojos.DatosIP infoIPModelDatosIPGetValue = null;
    java.lang.String infoIPModelDatosIPGetLatitud = null;
    java.lang.String infoIPModelDatosIPGetNombreRegion = null;

    // 0x7 covers all three flags, so a model swap, a LiveData emission, or a full invalidation all
    // recompute every value.
    if ((dirtyFlags & 0x7L) != 0) {



        if (infoIPModel != null) {
            // read infoIPModel.datosIPLivedata
            infoIPModelDatosIPLivedata = infoIPModel.getDatosIPLivedata();
        }
        // Swaps the observer from the previously registered LiveData to this one, or drops it when
        // the value is null. It runs before getValue, so the current value and future emissions
        // are both covered.
        updateLiveDataRegistration(0, infoIPModelDatosIPLivedata);


        if (infoIPModelDatosIPLivedata != null) {
            // read infoIPModel.datosIPLivedata.getValue()
            infoIPModelDatosIPGetValue = infoIPModelDatosIPLivedata.getValue();
        }


        // When the LiveData holds no value yet, all eight strings stay null and the views are
        // cleared below.
        if (infoIPModelDatosIPGetValue != null) {
            // read infoIPModel.datosIPLivedata.getValue().getPais()
            infoIPModelDatosIPGetPais = infoIPModelDatosIPGetValue.getPais();
            // read infoIPModel.datosIPLivedata.getValue().getLongitud()
            infoIPModelDatosIPGetLongitud = infoIPModelDatosIPGetValue.getLongitud();
            // read infoIPModel.datosIPLivedata.getValue().getIpConsultada()
            infoIPModelDatosIPGetIpConsultada = infoIPModelDatosIPGetValue.getIpConsultada();
            // read infoIPModel.datosIPLivedata.getValue().getCiudad()
            infoIPModelDatosIPGetCiudad = infoIPModelDatosIPGetValue.getCiudad();
            // read infoIPModel.datosIPLivedata.getValue().getProveedor()
            infoIPModelDatosIPGetProveedor = infoIPModelDatosIPGetValue.getProveedor();
            // read infoIPModel.datosIPLivedata.getValue().getIsp()
            infoIPModelDatosIPGetIsp = infoIPModelDatosIPGetValue.getIsp();
            // read infoIPModel.datosIPLivedata.getValue().getLatitud()
            infoIPModelDatosIPGetLatitud = infoIPModelDatosIPGetValue.getLatitud();
            // read infoIPModel.datosIPLivedata.getValue().getNombreRegion()
            infoIPModelDatosIPGetNombreRegion = infoIPModelDatosIPGetValue.getNombreRegion();
        }
    }
    // Same mask as above. The writes follow the getters: ISP to txtConnectionTypeIPWS, provider to
    // txtNombreIspIPWS, and city to txtLocalidadIPWS.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtConnectionTypeIPWS, infoIPModelDatosIPGetIsp);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDirecionIPWS, infoIPModelDatosIPGetIpConsultada);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLatitudIPWS, infoIPModelDatosIPGetLatitud);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocalidadIPWS, infoIPModelDatosIPGetCiudad);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLongitudIPWS, infoIPModelDatosIPGetLongitud);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNombreIspIPWS, infoIPModelDatosIPGetProveedor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaisIPWS, infoIPModelDatosIPGetPais);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRegionIPWS, infoIPModelDatosIPGetNombreRegion);
    }
  }
  // dirty flag
  private   long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): infoIPModel.datosIPLivedata
      flag 1 (0x2L): infoIPModel
      flag 2 (0x4L): null
    flag mapping end*/
}
