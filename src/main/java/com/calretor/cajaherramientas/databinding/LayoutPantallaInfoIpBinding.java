/*
 * Android data-binding class for the layout R.layout.layout_pantalla_info_ip, which holds one
 * final, non-null reference to each view of the screen and one bindable PantallaInfoIPViewModel.
 * The static inflate overloads inflate that layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that is already inflated. Both return the binding instance that the
 * data binding library builds for this layout id. That concrete subclass passes every view to the
 * protected constructor and implements setInfoIPModel, which stores the model and schedules a
 * rebind.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calretor.cajaherramientas.R;
import com.calretor.cajaherramientas.models.PantallaInfoIPViewModel;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract, so callers only obtain instances through inflate or bind. The view fields are set once
 * in the constructor and never reassigned.
 */
public abstract class LayoutPantallaInfoIpBinding extends ViewDataBinding {
  @NonNull
  public final AdView bannerPantallaInfoIP;

  @NonNull
  public final MaterialButton btnInfoIP;

  @NonNull
  public final MaterialButton btnMapaIP;

  @NonNull
  public final TextInputEditText editTextIP;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoInfoIP;

  @NonNull
  public final LinearLayout layoutComponentesInfoIp;

  @NonNull
  public final RelativeLayout layoutPantallaInfoIp;

  @NonNull
  public final ProgressBar progressBarIPWS;

  @NonNull
  public final View separador;

  @NonNull
  public final View separadorWS1;

  @NonNull
  public final View separadorWS2;

  @NonNull
  public final TextView titDireccionIPWS;

  @NonNull
  public final TextView titInformacionIP;

  @NonNull
  public final TextView titIspIPWS;

  @NonNull
  public final TextView titLatitudIPWS;

  @NonNull
  public final TextView titLocalidadIPWS;

  @NonNull
  public final TextView titLongitudIPWS;

  @NonNull
  public final TextView titNombreIspIPWS;

  @NonNull
  public final TextView titPaisIPWS;

  @NonNull
  public final TextView titRegionIPWS;

  @NonNull
  public final TextView titToolBarInfo;

  @NonNull
  public final Toolbar toolbarPantallaInfoIp;

  /**
   * The binding implementation fills this view with getIsp() of the current DatosIP, not with a
   * connection type.
   */
  @NonNull
  public final TextView txtConnectionTypeIPWS;

  @NonNull
  public final TextView txtDirecionIPWS;

  @NonNull
  public final TextView txtLatitudIPWS;

  @NonNull
  public final TextView txtLocalidadIPWS;

  @NonNull
  public final TextView txtLongitudIPWS;

  /**
   * The binding implementation fills this view with getProveedor() of the current DatosIP.
   */
  @NonNull
  public final TextView txtNombreIspIPWS;

  @NonNull
  public final TextView txtPaisIPWS;

  @NonNull
  public final TextView txtRegionIPWS;

  @NonNull
  public final TextView txtZoomToolBar;

  /**
   * The model whose datosIPLivedata drives the value text views. It is null until setInfoIPModel
   * is called and may be set back to null.
   */
  @Bindable
  protected PantallaInfoIPViewModel mInfoIPModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The IP binding
   * implementation passes 1, for the DatosIP LiveData. Each view argument must be the matching
   * view from the inflated layout, because the fields are final and are never rebound.
   */
  protected LayoutPantallaInfoIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView bannerPantallaInfoIP, MaterialButton btnInfoIP, MaterialButton btnMapaIP,
      TextInputEditText editTextIP, View fondoStatusBar, ImageView iconoInfoIP,
      LinearLayout layoutComponentesInfoIp, RelativeLayout layoutPantallaInfoIp,
      ProgressBar progressBarIPWS, View separador, View separadorWS1, View separadorWS2,
      TextView titDireccionIPWS, TextView titInformacionIP, TextView titIspIPWS,
      TextView titLatitudIPWS, TextView titLocalidadIPWS, TextView titLongitudIPWS,
      TextView titNombreIspIPWS, TextView titPaisIPWS, TextView titRegionIPWS,
      TextView titToolBarInfo, Toolbar toolbarPantallaInfoIp, TextView txtConnectionTypeIPWS,
      TextView txtDirecionIPWS, TextView txtLatitudIPWS, TextView txtLocalidadIPWS,
      TextView txtLongitudIPWS, TextView txtNombreIspIPWS, TextView txtPaisIPWS,
      TextView txtRegionIPWS, TextView txtZoomToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPantallaInfoIP = bannerPantallaInfoIP;
    this.btnInfoIP = btnInfoIP;
    this.btnMapaIP = btnMapaIP;
    this.editTextIP = editTextIP;
    this.fondoStatusBar = fondoStatusBar;
    this.iconoInfoIP = iconoInfoIP;
    this.layoutComponentesInfoIp = layoutComponentesInfoIp;
    this.layoutPantallaInfoIp = layoutPantallaInfoIp;
    this.progressBarIPWS = progressBarIPWS;
    this.separador = separador;
    this.separadorWS1 = separadorWS1;
    this.separadorWS2 = separadorWS2;
    this.titDireccionIPWS = titDireccionIPWS;
    this.titInformacionIP = titInformacionIP;
    this.titIspIPWS = titIspIPWS;
    this.titLatitudIPWS = titLatitudIPWS;
    this.titLocalidadIPWS = titLocalidadIPWS;
    this.titLongitudIPWS = titLongitudIPWS;
    this.titNombreIspIPWS = titNombreIspIPWS;
    this.titPaisIPWS = titPaisIPWS;
    this.titRegionIPWS = titRegionIPWS;
    this.titToolBarInfo = titToolBarInfo;
    this.toolbarPantallaInfoIp = toolbarPantallaInfoIp;
    this.txtConnectionTypeIPWS = txtConnectionTypeIPWS;
    this.txtDirecionIPWS = txtDirecionIPWS;
    this.txtLatitudIPWS = txtLatitudIPWS;
    this.txtLocalidadIPWS = txtLocalidadIPWS;
    this.txtLongitudIPWS = txtLongitudIPWS;
    this.txtNombreIspIPWS = txtNombreIspIPWS;
    this.txtPaisIPWS = txtPaisIPWS;
    this.txtRegionIPWS = txtRegionIPWS;
    this.txtZoomToolBar = txtZoomToolBar;
  }

  /**
   * Implementations must store the model in mInfoIPModel and request a rebind. A null model is
   * accepted.
   */
  public abstract void setInfoIPModel(@Nullable PantallaInfoIPViewModel infoIPModel);

  @Nullable
  public PantallaInfoIPViewModel getInfoIPModel() {
    // Returns whatever the last setInfoIPModel stored, or null if it was never called.
    return mInfoIPModel;
  }

  @NonNull
  public static LayoutPantallaInfoIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload using the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaInfoIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater semantics. When false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<LayoutPantallaInfoIpBinding>inflateInternal(inflater, R.layout.layout_pantalla_info_ip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaInfoIpBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the caller must add the root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPantallaInfoIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root view is detached.
    return ViewDataBinding.<LayoutPantallaInfoIpBinding>inflateInternal(inflater, R.layout.layout_pantalla_info_ip, null, false, component);
  }

  public static LayoutPantallaInfoIpBinding bind(@NonNull View view) {
    // view must be the root of an inflated layout_pantalla_info_ip. Uses the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPantallaInfoIpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates the binding from the same layout id.
    return (LayoutPantallaInfoIpBinding)bind(component, view, R.layout.layout_pantalla_info_ip);
  }
}
