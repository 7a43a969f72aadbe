/*
 * Wraps the inflated QR generator screen in one object whose final fields give typed access to its
 * views: a RelativeLayout root, an ad banner, a toolbar with an icon and a title, a card, a chip
 * group with eight chips, and a status-bar background view. Both inflate overloads lead to the
 * three-argument one, which inflates the layout and hands the root to bind. bind resolves each
 * child view by id and either builds the instance or throws an exception naming the first id it
 * could not find. The fields never change after construction.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.cajaherramientas.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds only view references, and each of them is non-null, because bind calls the constructor
 * only after every lookup has succeeded.
 */
public final class LayoutPantallaGeneradorQrBinding implements ViewBinding {
  /**
   * Kept apart from the public layoutPantallaGeneradorQr field, although bind passes the same root
   * object to both; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView bannerPantallaGeneradorQR;

  @NonNull
  public final ImageView btnVolverToolbar;

  @NonNull
  public final MaterialCardView cardViewTipoQR;

  @NonNull
  public final Chip chipCodigoContact;

  @NonNull
  public final Chip chipCodigoEmail;

  @NonNull
  public final Chip chipCodigoGeo;

  @NonNull
  public final Chip chipCodigoSms;

  @NonNull
  public final Chip chipCodigoTelefono;

  @NonNull
  public final Chip chipCodigoTexto;

  @NonNull
  public final Chip chipCodigoUrl;

  @NonNull
  public final Chip chipCodigoWifi;

  @NonNull
  public final ChipGroup chipGroupQR;

  @NonNull
  public final View fondoStatusBar;

  @NonNull
  public final ImageView iconoQRGen;

  @NonNull
  public final RelativeLayout layoutComponentesGenradorQr;

  @NonNull
  public final RelativeLayout layoutPantallaGeneradorQr;

  @NonNull
  public final TextView titToolBarGeneradorQR;

  @NonNull
  public final Toolbar toolbarPantallaGeneradorQr;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private LayoutPantallaGeneradorQrBinding(@NonNull RelativeLayout rootView,
      @NonNull AdView bannerPantallaGeneradorQR, @NonNull ImageView btnVolverToolbar,
      @NonNull MaterialCardView cardViewTipoQR, @NonNull Chip chipCodigoContact,
      @NonNull Chip chipCodigoEmail, @NonNull Chip chipCodigoGeo, @NonNull Chip chipCodigoSms,
      @NonNull Chip chipCodigoTelefono, @NonNull Chip chipCodigoTexto, @NonNull Chip chipCodigoUrl,
      @NonNull Chip chipCodigoWifi, @NonNull ChipGroup chipGroupQR, @NonNull View fondoStatusBar,
      @NonNull ImageView iconoQRGen, @NonNull RelativeLayout layoutComponentesGenradorQr,
      @NonNull RelativeLayout layoutPantallaGeneradorQr, @NonNull TextView titToolBarGeneradorQR,
      @NonNull Toolbar toolbarPantallaGeneradorQr) {
    this.rootView = rootView;
    this.bannerPantallaGeneradorQR = bannerPantallaGeneradorQR;
    this.btnVolverToolbar = btnVolverToolbar;
    this.cardViewTipoQR = cardViewTipoQR;
    this.chipCodigoContact = chipCodigoContact;
    this.chipCodigoEmail = chipCodigoEmail;
    this.chipCodigoGeo = chipCodigoGeo;
    this.chipCodigoSms = chipCodigoSms;
    this.chipCodigoTelefono = chipCodigoTelefono;
    this.chipCodigoTexto = chipCodigoTexto;
    this.chipCodigoUrl = chipCodigoUrl;
    this.chipCodigoWifi = chipCodigoWifi;
    this.chipGroupQR = chipGroupQR;
    this.fondoStatusBar = fondoStatusBar;
    this.iconoQRGen = iconoQRGen;
    this.layoutComponentesGenradorQr = layoutComponentesGenradorQr;
    this.layoutPantallaGeneradorQr = layoutPantallaGeneradorQr;
    this.titToolBarGeneradorQR = titToolBarGeneradorQR;
    this.toolbarPantallaGeneradorQr = toolbarPantallaGeneradorQr;
  }

  /**
   * Satisfies ViewBinding by returning the same RelativeLayout that layoutPantallaGeneradorQr
   * holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent's layout parameters are applied to the root and
   * nothing is attached; the caller must place the returned root itself.
   */
  @NonNull
  public static LayoutPantallaGeneradorQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static LayoutPantallaGeneradorQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards. With attachToRoot true, the
    // inflater would return the parent instead of the layout's own root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.layout_pantalla_generador_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPantallaGeneradorQrBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // The lookups run in a fixed order, and the first null result breaks out of this block,
    // skipping construction. For example, if the chip group were absent, id would be
    // R.id.chipGroupQR when the block exits, and the exception would name that resource.
    missingId: {
      id = R.id.banner_PantallaGeneradorQR;
      AdView bannerPantallaGeneradorQR = ViewBindings.findChildViewById(rootView, id);
      if (bannerPantallaGeneradorQR == null) {
        break missingId;
      }

      id = R.id.btnVolverToolbar;
      ImageView btnVolverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (btnVolverToolbar == null) {
        break missingId;
      }

      id = R.id.cardViewTipoQR;
      MaterialCardView cardViewTipoQR = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTipoQR == null) {
        break missingId;
      }

      id = R.id.chipCodigoContact;
      Chip chipCodigoContact = ViewBindings.findChildViewById(rootView, id);
      if (chipCodigoContact == null) {
        break missingId;
      }

      id = R.id.chipCodigoEmail;
      Chip chipCodigoEmail = ViewBindings.findChildViewById(rootView, id);
      if (chipCodigoEmail == null) {
        break missingId;
      }

      id = R.id.chipCodigoGeo;
      Chip chipCodigoGeo = ViewBindings.findChildViewById(rootView, id);
      if (chipCodigoGeo == null) {
        break missingId;
      }

      id = R.id.chipCodigoSms;
      Chip chipCodigoSms = ViewBindings.findChildViewById(rootView, id);
      if (chipCodigoSms == null) {
        break missingId;
      }

      id = R.id.chipCodigoTelefono;
      Chip chipCodigoTelefono = ViewBindings.findChildViewById(rootView, id);
      if (chipCodigoTelefono == null) {
        break missingId;
      }

      id = R.id.chipCodigoTexto;
      Chip chipCodigoTexto = ViewBindings.findChildViewById(rootView, id);
      if (chipCodigoTexto == null) {
        break missingId;
      }

      id = R.id.chipCodigoUrl;
      Chip chipCodigoUrl = ViewBindings.findChildViewById(rootView, id);
      if (chipCodigoUrl == null) {
        break missingId;
      }

      id = R.id.chipCodigoWifi;
      Chip chipCodigoWifi = ViewBindings.findChildViewById(rootView, id);
      if (chipCodigoWifi == null) {
        break missingId;
      }

      id = R.id.chipGroupQR;
      ChipGroup chipGroupQR = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupQR == null) {
        break missingId;
      }

      id = R.id.fondo_status_bar;
      View fondoStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fondoStatusBar == null) {
        break missingId;
      }

      id = R.id.iconoQRGen;
      ImageView iconoQRGen = ViewBindings.findChildViewById(rootView, id);
      if (iconoQRGen == null) {
        break missingId;
      }

      id = R.id.layout_componentes_genrador_qr;
      RelativeLayout layoutComponentesGenradorQr = ViewBindings.findChildViewById(rootView, id);
      if (layoutComponentesGenradorQr == null) {
        break missingId;
      }

      // The root itself fills this field instead of a lookup; the cast throws ClassCastException
      // if rootView is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout layoutPantallaGeneradorQr = (RelativeLayout) rootView;

      id = R.id.titToolBarGeneradorQR;
      TextView titToolBarGeneradorQR = ViewBindings.findChildViewById(rootView, id);
      if (titToolBarGeneradorQR == null) {
        break missingId;
      }

      id = R.id.toolbar_pantalla_generador_qr;
      Toolbar toolbarPantallaGeneradorQr = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPantallaGeneradorQr == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private rootView
      // field.
      return new LayoutPantallaGeneradorQrBinding((RelativeLayout) rootView,
          bannerPantallaGeneradorQR, btnVolverToolbar, cardViewTipoQR, chipCodigoContact,
          chipCodigoEmail, chipCodigoGeo, chipCodigoSms, chipCodigoTelefono, chipCodigoTexto,
          chipCodigoUrl, chipCodigoWifi, chipGroupQR, fondoStatusBar, iconoQRGen,
          layoutComponentesGenradorQr, layoutPantallaGeneradorQr, titToolBarGeneradorQR,
          toolbarPantallaGeneradorQr);
    }
    // Turns the failing numeric id into its resource name so the message is readable;
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
