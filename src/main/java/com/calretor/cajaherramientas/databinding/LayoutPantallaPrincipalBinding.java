/*
 * Gives typed access to every view of R.layout.layout_pantalla_principal through the data binding
 * library. These include a DrawerLayout, a NavigationView, a toolbar, a banner ad, many
 * MaterialCardView tiles and LinearLayout containers. Most tiles have an icon ImageView and a
 * TextView label whose names share the tile's suffix. The class is abstract: ViewDataBinding's
 * inflateInternal and bind create the instance for this layout ID and pass each view to the
 * constructor. The factories without a component forward to the deprecated ones with
 * DataBindingUtil's default component. All fields are final, so a binding is tied to one inflated
 * tree.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calretor.cajaherramientas.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

public abstract class LayoutPantallaPrincipalBinding extends ViewDataBinding {
  /**
   * Like every field here, it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final AdView bannerPantallaPrincipal;

  /**
   * Tile fields are cardView plus a suffix. Most suffixes also appear on an imgCardView icon and a
   * txtCardView label, so renaming a tile means touching up to three fields and the constructor.
   */
  @NonNull
  public final MaterialCardView cardViewAlertas;

  @NonNull
  public final MaterialCardView cardViewAltimetro;

  @NonNull
  public final MaterialCardView cardViewAndestoy;

  @NonNull
  public final MaterialCardView cardViewBidi;

  @NonNull
  public final MaterialCardView cardViewBrujula;

  @NonNull
  public final MaterialCardView cardViewDivisas;

  @NonNull
  public final MaterialCardView cardViewHoraMundial;

  @NonNull
  public final MaterialCardView cardViewInfoIP;

  @NonNull
  public final MaterialCardView cardViewInfoSystem;

  @NonNull
  public final MaterialCardView cardViewLinterna;

  @NonNull
  public final MaterialCardView cardViewLupa;

  /**
   * Unlike the tiles around it, this card has no icon or label field of its own.
   */
  @NonNull
  public final MaterialCardView cardViewMain;

  @NonNull
  public final MaterialCardView cardViewMirror;

  @NonNull
  public final MaterialCardView cardViewNotas;

  @NonNull
  public final MaterialCardView cardViewQRGen;

  @NonNull
  public final MaterialCardView cardViewSonido;

  @NonNull
  public final MaterialCardView cardViewTexto;

  @NonNull
  public final MaterialCardView cardViewTiempo;

  @NonNull
  public final MaterialCardView cardViewTraductor;

  @NonNull
  public final MaterialCardView cardViewUnidades;

  @NonNull
  public final MaterialCardView cardViewVelocidad;

  /**
   * Held beside leftDrawer. This class only stores both references and does not connect them, so
   * opening or closing the drawer is left to callers.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as a plain View, so only the general View API is available without a cast.
   */
  @NonNull
  public final View fondoStatusBar;

  /**
   * An ImageView that is not tied to any card suffix.
   */
  @NonNull
  public final ImageView imageViewLogo;

  /**
   * Icon views for the tiles. Each name mirrors its card's suffix, with the exception noted below.
   */
  @NonNull
  public final ImageView imgCardViewAlertas;

  @NonNull
  public final ImageView imgCardViewAltimetro;

  @NonNull
  public final ImageView imgCardViewAndestoy;

  @NonNull
  public final ImageView imgCardViewBidi;

  @NonNull
  public final ImageView imgCardViewBrujula;

  @NonNull
  public final ImageView imgCardViewDivisas;

  /**
   * The suffix is Hora here, while the card and label use HoraMundial, so a search for one name
   * misses the other.
   */
  @NonNull
  public final ImageView imgCardViewHora;

  @NonNull
  public final ImageView imgCardViewInfoIP;

  @NonNull
  public final ImageView imgCardViewInfoSystem;

  @NonNull
  public final ImageView imgCardViewLinterna;

  @NonNull
  public final ImageView imgCardViewLupa;

  @NonNull
  public final ImageView imgCardViewMirror;

  @NonNull
  public final ImageView imgCardViewNotas;

  @NonNull
  public final ImageView imgCardViewQRGen;

  @NonNull
  public final ImageView imgCardViewSonido;

  @NonNull
  public final ImageView imgCardViewTexto;

  @NonNull
  public final ImageView imgCardViewTiempo;

  @NonNull
  public final ImageView imgCardViewTraductor;

  @NonNull
  public final ImageView imgCardViewUnidades;

  @NonNull
  public final ImageView imgCardViewVelocidad;

  /**
   * LinearLayout containers. The names ending in Fila have no card, icon or label with the same
   * suffix, unlike most of the others.
   */
  @NonNull
  public final LinearLayout layoutAlertas;

  @NonNull
  public final LinearLayout layoutAltimetro;

  @NonNull
  public final LinearLayout layoutBidi;

  @NonNull
  public final LinearLayout layoutBrujula;

  @NonNull
  public final LinearLayout layoutDecimaFila;

  @NonNull
  public final LinearLayout layoutDivisas;

  /**
   * Named Espejo, while the related card, icon and label use the suffix Mirror.
   */
  @NonNull
  public final LinearLayout layoutEspejo;

  @NonNull
  public final LinearLayout layoutHoraMundial;

  @NonNull
  public final LinearLayout layoutInfoSystem;

  /**
   * The suffix is Infoip in lower case, while the card, icon and label use InfoIP.
   */
  @NonNull
  public final LinearLayout layoutInfoip;

  @NonNull
  public final LinearLayout layoutLinterna;

  /**
   * No cardView, imgCardView or txtCardView field carries this suffix.
   */
  @NonNull
  public final LinearLayout layoutLocalizacion;

  @NonNull
  public final LinearLayout layoutLupa;

  @NonNull
  public final LinearLayout layoutNotas;

  @NonNull
  public final LinearLayout layoutNovenaFila;

  @NonNull
  public final LinearLayout layoutOctavaFila;

  /**
   * The only RelativeLayout among the fields. It carries the layout file's own name.
   */
  @NonNull
  public final RelativeLayout layoutPantallaPrincipal;

  @NonNull
  public final LinearLayout layoutQrGenerator;

  @NonNull
  public final LinearLayout layoutQuintaFila;

  @NonNull
  public final LinearLayout layoutSegundaFila;

  @NonNull
  public final LinearLayout layoutSeptimaFila;

  @NonNull
  public final LinearLayout layoutSextaFila;

  @NonNull
  public final LinearLayout layoutSonido;

  @NonNull
  public final LinearLayout layoutTexto;

  @NonNull
  public final LinearLayout layoutTiempo;

  @NonNull
  public final LinearLayout layoutTraductor;

  @NonNull
  public final LinearLayout layoutUnidades;

  @NonNull
  public final LinearLayout layoutVelocidad;

  /**
   * The NavigationView paired with drawerLayout. Menu handling is not set up here.
   */
  @NonNull
  public final NavigationView leftDrawer;

  /**
   * An AndroidX Toolbar. Making it the activity's action bar is up to the caller.
   */
  @NonNull
  public final Toolbar toolBarPantallaPrincipal;

  /**
   * Label views for the tiles. This class sets no text on them.
   */
  @NonNull
  public final TextView txtCardViewAlertas;

  @NonNull
  public final TextView txtCardViewAltimetro;

  @NonNull
  public final TextView txtCardViewAndestoy;

  @NonNull
  public final TextView txtCardViewBidi;

  @NonNull
  public final TextView txtCardViewBrujula;

  @NonNull
  public final TextView txtCardViewDivisas;

  @NonNull
  public final TextView txtCardViewHoraMundial;

  @NonNull
  public final TextView txtCardViewInfoIP;

  @NonNull
  public final TextView txtCardViewInfoSystem;

  @NonNull
  public final TextView txtCardViewLinterna;

  @NonNull
  public final TextView txtCardViewLupa;

  @NonNull
  public final TextView txtCardViewMirror;

  @NonNull
  public final TextView txtCardViewNotas;

  @NonNull
  public final TextView txtCardViewQRGen;

  @NonNull
  public final TextView txtCardViewSonido;

  @NonNull
  public final TextView txtCardViewTexto;

  @NonNull
  public final TextView txtCardViewTiempo;

  @NonNull
  public final TextView txtCardViewTraductor;

  @NonNull
  public final TextView txtCardViewUnidades;

  @NonNull
  public final TextView txtCardViewVelocidad;

  /**
   * Parameters are positional and are ordered by field name. Many share a type, so swapping two of
   * the same type still compiles but binds the wrong views. Any added view must go in the same
   * place here, in the assignments below and in the caller that passes the arguments.
   */
  protected LayoutPantallaPrincipalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView bannerPantallaPrincipal, MaterialCardView cardViewAlertas,
      MaterialCardView cardViewAltimetro, MaterialCardView cardViewAndestoy,
      MaterialCardView cardViewBidi, MaterialCardView cardViewBrujula,
      MaterialCardView cardViewDivisas, MaterialCardView cardViewHoraMundial,
      MaterialCardView cardViewInfoIP, MaterialCardView cardViewInfoSystem,
      MaterialCardView cardViewLinterna, MaterialCardView cardViewLupa,
      MaterialCardView cardViewMain, MaterialCardView cardViewMirror,
      MaterialCardView cardViewNotas, MaterialCardView cardViewQRGen,
      MaterialCardView cardViewSonido, MaterialCardView cardViewTexto,
      MaterialCardView cardViewTiempo, MaterialCardView cardViewTraductor,
      MaterialCardView cardViewUnidades, MaterialCardView cardViewVelocidad, DrawerLayout drawerLayout,
      View fondoStatusBar, ImageView imageViewLogo, ImageView imgCardViewAlertas,
      ImageView imgCardViewAltimetro, ImageView imgCardViewAndestoy, ImageView imgCardViewBidi,
      ImageView imgCardViewBrujula, ImageView imgCardViewDivisas, ImageView imgCardViewHora,
      ImageView imgCardViewInfoIP, ImageView imgCardViewInfoSystem,
      ImageView imgCardViewLinterna, ImageView imgCardViewLupa, ImageView imgCardViewMirror,
      ImageView imgCardViewNotas, ImageView imgCardViewQRGen, ImageView imgCardViewSonido,
      ImageView imgCardViewTexto, ImageView imgCardViewTiempo, ImageView imgCardViewTraductor,
      ImageView imgCardViewUnidades, ImageView imgCardViewVelocidad, LinearLayout layoutAlertas,
      LinearLayout layoutAltimetro, LinearLayout layoutBidi, LinearLayout layoutBrujula,
      LinearLayout layoutDecimaFila, LinearLayout layoutDivisas, LinearLayout layoutEspejo,
      LinearLayout layoutHoraMundial, LinearLayout layoutInfoSystem, LinearLayout layoutInfoip,
      LinearLayout layoutLinterna, LinearLayout layoutLocalizacion, LinearLayout layoutLupa,
      LinearLayout layoutNotas, LinearLayout layoutNovenaFila, LinearLayout layoutOctavaFila,
      RelativeLayout layoutPantallaPrincipal, LinearLayout layoutQrGenerator,
      LinearLayout layoutQuintaFila, LinearLayout layoutSegundaFila, LinearLayout layoutSeptimaFila,
      LinearLayout layoutSextaFila, LinearLayout layoutSonido, LinearLayout layoutTexto,
      LinearLayout layoutTiempo, LinearLayout layoutTraductor, LinearLayout layoutUnidades,
      LinearLayout layoutVelocidad, NavigationView leftDrawer, Toolbar toolBarPantallaPrincipal,
      TextView txtCardViewAlertas, TextView txtCardViewAltimetro, TextView txtCardViewAndestoy,
      TextView txtCardViewBidi, TextView txtCardViewBrujula, TextView txtCardViewDivisas,
      TextView txtCardViewHoraMundial, TextView txtCardViewInfoIP, TextView txtCardViewInfoSystem,
      TextView txtCardViewLinterna, TextView txtCardViewLupa, TextView txtCardViewMirror,
      TextView txtCardViewNotas, TextView txtCardViewQRGen, TextView txtCardViewSonido,
      TextView txtCardViewTexto, TextView txtCardViewTiempo, TextView txtCardViewTraductor,
      TextView txtCardViewUnidades, TextView txtCardViewVelocidad) {
    // The superclass must run first. It records the component and root and sets up tracking for
    // _localFieldCount observable fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // No null checks run here. The @NonNull on each field is only an annotation, so a null
    // argument would be stored as given.
    this.bannerPantallaPrincipal = bannerPantallaPrincipal;
    this.cardViewAlertas = cardViewAlertas;
    this.cardViewAltimetro = cardViewAltimetro;
    this.cardViewAndestoy = cardViewAndestoy;
    this.cardViewBidi = cardViewBidi;
    this.cardViewBrujula = cardViewBrujula;
    this.cardViewDivisas = cardViewDivisas;
    this.cardViewHoraMundial = cardViewHoraMundial;
    this.cardViewInfoIP = cardViewInfoIP;
    this.cardViewInfoSystem = cardViewInfoSystem;
    this.cardViewLinterna = cardViewLinterna;
    this.cardViewLupa = cardViewLupa;
    this.cardViewMain = cardViewMain;
    this.cardViewMirror = cardViewMirror;
    this.cardViewNotas = cardViewNotas;
    this.cardViewQRGen = cardViewQRGen;
    this.cardViewSonido = cardViewSonido;
    this.cardViewTexto = cardViewTexto;
    this.cardViewTiempo = cardViewTiempo;
    this.cardViewTraductor = cardViewTraductor;
    this.cardViewUnidades = cardViewUnidades;
    this.cardViewVelocidad = cardViewVelocidad;
    this.drawerLayout = drawerLayout;
    this.fondoStatusBar = fondoStatusBar;
    this.imageViewLogo = imageViewLogo;
    this.imgCardViewAlertas = imgCardViewAlertas;
    this.imgCardViewAltimetro = imgCardViewAltimetro;
    this.imgCardViewAndestoy = imgCardViewAndestoy;
    this.imgCardViewBidi = imgCardViewBidi;
    this.imgCardViewBrujula = imgCardViewBrujula;
    this.imgCardViewDivisas = imgCardViewDivisas;
    this.imgCardViewHora = imgCardViewHora;
    this.imgCardViewInfoIP = imgCardViewInfoIP;
    this.imgCardViewInfoSystem = imgCardViewInfoSystem;
    this.imgCardViewLinterna = imgCardViewLinterna;
    this.imgCardViewLupa = imgCardViewLupa;
    this.imgCardViewMirror = imgCardViewMirror;
    this.imgCardViewNotas = imgCardViewNotas;
    this.imgCardViewQRGen = imgCardViewQRGen;
    this.imgCardViewSonido = imgCardViewSonido;
    this.imgCardViewTexto = imgCardViewTexto;
    this.imgCardViewTiempo = imgCardViewTiempo;
    this.imgCardViewTraductor = imgCardViewTraductor;
    this.imgCardViewUnidades = imgCardViewUnidades;
    this.imgCardViewVelocidad = imgCardViewVelocidad;
    this.layoutAlertas = layoutAlertas;
    this.layoutAltimetro = layoutAltimetro;
    this.layoutBidi = layoutBidi;
    this.layoutBrujula = layoutBrujula;
    this.layoutDecimaFila = layoutDecimaFila;
    this.layoutDivisas = layoutDivisas;
    this.layoutEspejo = layoutEspejo;
    this.layoutHoraMundial = layoutHoraMundial;
    this.layoutInfoSystem = layoutInfoSystem;
    this.layoutInfoip = layoutInfoip;
    this.layoutLinterna = layoutLinterna;
    this.layoutLocalizacion = layoutLocalizacion;
    this.layoutLupa = layoutLupa;
    this.layoutNotas = layoutNotas;
    this.layoutNovenaFila = layoutNovenaFila;
    this.layoutOctavaFila = layoutOctavaFila;
    this.layoutPantallaPrincipal = layoutPantallaPrincipal;
    this.layoutQrGenerator = layoutQrGenerator;
    this.layoutQuintaFila = layoutQuintaFila;
    this.layoutSegundaFila = layoutSegundaFila;
    this.layoutSeptimaFila = layoutSeptimaFila;
    this.layoutSextaFila = layoutSextaFila;
    this.layoutSonido = layoutSonido;
    this.layoutTexto = layoutTexto;
    this.layoutTiempo = layoutTiempo;
    this.layoutTraductor = layoutTraductor;
    this.layoutUnidades = layoutUnidades;
    this.layoutVelocidad = layoutVelocidad;
    this.leftDrawer = leftDrawer;
    this.toolBarPantallaPrincipal = toolBarPantallaPrincipal;
    this.txtCardViewAlertas = txtCardViewAlertas;
    this.txtCardViewAltimetro = txtCardViewAltimetro;
    this.txtCardViewAndestoy = txtCardViewAndestoy;
    this.txtCardViewBidi = txtCardViewBidi;
    this.txtCardViewBrujula = txtCardViewBrujula;
    this.txtCardViewDivisas = txtCardViewDivisas;
    this.txtCardViewHoraMundial = txtCardViewHoraMundial;
    this.txtCardViewInfoIP = txtCardViewInfoIP;
    this.txtCardViewInfoSystem = txtCardViewInfoSystem;
    this.txtCardViewLinterna = txtCardViewLinterna;
    this.txtCardViewLupa = txtCardViewLupa;
    this.txtCardViewMirror = txtCardViewMirror;
    this.txtCardViewNotas = txtCardViewNotas;
    this.txtCardViewQRGen = txtCardViewQRGen;
    this.txtCardViewSonido = txtCardViewSonido;
    this.txtCardViewTexto = txtCardViewTexto;
    this.txtCardViewTiempo = txtCardViewTiempo;
    this.txtCardViewTraductor = txtCardViewTraductor;
    this.txtCardViewUnidades = txtCardViewUnidades;
    this.txtCardViewVelocidad = txtCardViewVelocidad;
  }

  @NonNull
  public static LayoutPantallaPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component set through
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns its binding. When attachToRoot is true the views
    // are added to root; otherwise root only supplies layout params.
    return ViewDataBinding.<LayoutPantallaPrincipalBinding>inflateInternal(inflater, R.layout.layout_pantalla_principal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPantallaPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the views come back detached, ready for
    // setContentView or for adding to a container later.
    return ViewDataBinding.<LayoutPantallaPrincipalBinding>inflateInternal(inflater, R.layout.layout_pantalla_principal, null, false, component);
  }

  @NonNull
  public static LayoutPantallaPrincipalBinding bind(@NonNull View view) {
    // Binds views that are already inflated, using the default component. Nothing is inflated
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPantallaPrincipalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this type because the layout ID given selects this binding.
    // view is expected to be the root of that layout.
    return (LayoutPantallaPrincipalBinding)bind(component, view, R.layout.layout_pantalla_principal);
  }
}
