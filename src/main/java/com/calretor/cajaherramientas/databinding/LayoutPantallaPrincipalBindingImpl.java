/*
 * Holds the main-screen binding: it finds every tagged view of the main layout once and hands
 * them, cast to their widget types, to the parent binding's public fields. The static table links
 * each view id to a slot in the array that mapBindings fills, and the private constructor reads
 * those slots by the same numbers, so the table and the casts must agree. The layout binds no
 * variables or expressions, so the dirty-flag methods only track whether a rebind was requested.
 * The public constructor runs first, then invalidateAll schedules a rebind, and executeBindings
 * simply clears the flag.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calretor.cajaherramientas.R;

/**
 * Concrete binding for the main screen; the superclass declares the typed view fields, and this
 * class only fills them and answers the data-binding lifecycle calls.
 */
public class LayoutPantallaPrincipalBindingImpl extends LayoutPantallaPrincipalBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include slots to
     * reserve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; mapBindings walks the view tree and
     * stores each view it finds at the index given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because index 0 is kept for the root view, which is the DrawerLayout
        // passed to the superclass.
        sViewsWithIds.put(R.id.layoutPantallaPrincipal, 1);
        sViewsWithIds.put(R.id.fondo_status_bar, 2);
        sViewsWithIds.put(R.id.toolBar_PantallaPrincipal, 3);
        sViewsWithIds.put(R.id.banner_PantallaPrincipal, 4);
        sViewsWithIds.put(R.id.imageViewLogo, 5);
        sViewsWithIds.put(R.id.cardViewMain, 6);
        sViewsWithIds.put(R.id.cardViewLinterna, 7);
        sViewsWithIds.put(R.id.layout_linterna, 8);
        sViewsWithIds.put(R.id.imgCardViewLinterna, 9);
        sViewsWithIds.put(R.id.txtCardViewLinterna, 10);
        sViewsWithIds.put(R.id.cardViewBrujula, 11);
        sViewsWithIds.put(R.id.layout_brujula, 12);
        sViewsWithIds.put(R.id.imgCardViewBrujula, 13);
        sViewsWithIds.put(R.id.txtCardViewBrujula, 14);
        sViewsWithIds.put(R.id.layout_segunda_fila, 15);
        sViewsWithIds.put(R.id.cardViewBidi, 16);
        sViewsWithIds.put(R.id.layout_bidi, 17);
        sViewsWithIds.put(R.id.imgCardViewBidi, 18);
        sViewsWithIds.put(R.id.txtCardViewBidi, 19);
        sViewsWithIds.put(R.id.cardViewQRGen, 20);
        sViewsWithIds.put(R.id.layout_qr_generator, 21);
        sViewsWithIds.put(R.id.imgCardViewQRGen, 22);
        sViewsWithIds.put(R.id.txtCardViewQRGen, 23);
        sViewsWithIds.put(R.id.cardViewAndestoy, 24);
        sViewsWithIds.put(R.id.layout_localizacion, 25);
        sViewsWithIds.put(R.id.imgCardViewAndestoy, 26);
        sViewsWithIds.put(R.id.txtCardViewAndestoy, 27);
        sViewsWithIds.put(R.id.cardViewTiempo, 28);
        sViewsWithIds.put(R.id.layout_tiempo, 29);
        sViewsWithIds.put(R.id.imgCardViewTiempo, 30);
        sViewsWithIds.put(R.id.txtCardViewTiempo, 31);
        sViewsWithIds.put(R.id.cardViewDivisas, 32);
        sViewsWithIds.put(R.id.layout_divisas, 33);
        sViewsWithIds.put(R.id.imgCardViewDivisas, 34);
        sViewsWithIds.put(R.id.txtCardViewDivisas, 35);
        sViewsWithIds.put(R.id.cardViewLupa, 36);
        sViewsWithIds.put(R.id.layout_Lupa, 37);
        sViewsWithIds.put(R.id.imgCardViewLupa, 38);
        sViewsWithIds.put(R.id.txtCardViewLupa, 39);
        sViewsWithIds.put(R.id.layout_quinta_fila, 40);
        sViewsWithIds.put(R.id.cardViewTraductor, 41);
        sViewsWithIds.put(R.id.layout_traductor, 42);
        sViewsWithIds.put(R.id.imgCardViewTraductor, 43);
        sViewsWithIds.put(R.id.txtCardViewTraductor, 44);
        sViewsWithIds.put(R.id.cardViewTexto, 45);
        sViewsWithIds.put(R.id.layout_texto, 46);
        sViewsWithIds.put(R.id.imgCardViewTexto, 47);
        sViewsWithIds.put(R.id.txtCardViewTexto, 48);
        sViewsWithIds.put(R.id.layout_sexta_fila, 49);
        sViewsWithIds.put(R.id.cardViewAlertas, 50);
        sViewsWithIds.put(R.id.layout_alertas, 51);
        sViewsWithIds.put(R.id.imgCardViewAlertas, 52);
        sViewsWithIds.put(R.id.txtCardViewAlertas, 53);
        sViewsWithIds.put(R.id.cardViewNotas, 54);
        sViewsWithIds.put(R.id.layout_Notas, 55);
        sViewsWithIds.put(R.id.imgCardViewNotas, 56);
        sViewsWithIds.put(R.id.txtCardViewNotas, 57);
        sViewsWithIds.put(R.id.layout_septima_fila, 58);
        sViewsWithIds.put(R.id.cardViewUnidades, 59);
        sViewsWithIds.put(R.id.layout_unidades, 60);
        sViewsWithIds.put(R.id.imgCardViewUnidades, 61);
        sViewsWithIds.put(R.id.txtCardViewUnidades, 62);
        sViewsWithIds.put(R.id.cardViewMirror, 63);
        sViewsWithIds.put(R.id.layout_espejo, 64);
        sViewsWithIds.put(R.id.imgCardViewMirror, 65);
        sViewsWithIds.put(R.id.txtCardViewMirror, 66);
        sViewsWithIds.put(R.id.layout_octava_fila, 67);
        sViewsWithIds.put(R.id.cardViewSonido, 68);
        sViewsWithIds.put(R.id.layout_sonido, 69);
        sViewsWithIds.put(R.id.imgCardViewSonido, 70);
        sViewsWithIds.put(R.id.txtCardViewSonido, 71);
        sViewsWithIds.put(R.id.cardViewVelocidad, 72);
        sViewsWithIds.put(R.id.layout_velocidad, 73);
        sViewsWithIds.put(R.id.imgCardViewVelocidad, 74);
        sViewsWithIds.put(R.id.txtCardViewVelocidad, 75);
        sViewsWithIds.put(R.id.layout_novena_fila, 76);
        sViewsWithIds.put(R.id.cardViewAltimetro, 77);
        sViewsWithIds.put(R.id.layout_altimetro, 78);
        sViewsWithIds.put(R.id.imgCardViewAltimetro, 79);
        sViewsWithIds.put(R.id.txtCardViewAltimetro, 80);
        sViewsWithIds.put(R.id.cardViewHoraMundial, 81);
        sViewsWithIds.put(R.id.layout_HoraMundial, 82);
        sViewsWithIds.put(R.id.imgCardViewHora, 83);
        sViewsWithIds.put(R.id.txtCardViewHoraMundial, 84);
        sViewsWithIds.put(R.id.layout_decima_fila, 85);
        sViewsWithIds.put(R.id.cardViewInfoIP, 86);
        sViewsWithIds.put(R.id.layout_infoip, 87);
        sViewsWithIds.put(R.id.imgCardViewInfoIP, 88);
        sViewsWithIds.put(R.id.txtCardViewInfoIP, 89);
        sViewsWithIds.put(R.id.cardViewInfoSystem, 90);
        sViewsWithIds.put(R.id.layout_InfoSystem, 91);
        sViewsWithIds.put(R.id.imgCardViewInfoSystem, 92);
        sViewsWithIds.put(R.id.txtCardViewInfoSystem, 93);
        // The navigation drawer holds the highest slot, 94, which is why the constructor asks
        // mapBindings for 95 slots (0 to 94); a new tagged view needs a new slot and a larger
        // count.
        sViewsWithIds.put(R.id.leftDrawer, 94);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x1; only bit 0x1 is ever set after that.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the bindings array by walking root with the id table and 95 slots, then delegates to
     * the private constructor, which consumes that array.
     */
    public LayoutPantallaPrincipalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot its view got in the id table, for example slot 94 becomes the
     * NavigationView and slot 0 the DrawerLayout root. The argument order must match the
     * superclass constructor's parameter order, and a local field count of 0 means nothing is
     * observed.
     */
    private LayoutPantallaPrincipalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[50]
            , (com.google.android.material.card.MaterialCardView) bindings[77]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[81]
            , (com.google.android.material.card.MaterialCardView) bindings[86]
            , (com.google.android.material.card.MaterialCardView) bindings[90]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[63]
            , (com.google.android.material.card.MaterialCardView) bindings[54]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[68]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[59]
            , (com.google.android.material.card.MaterialCardView) bindings[72]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[73]
            , (com.google.android.material.navigation.NavigationView) bindings[94]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[75]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.drawerLayout.setTag(null);
        // Stores this binding on the root view so the data-binding library can find it again from
        // that view.
        setRootTag(root);
        // Done last, once every field is set, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    /**
     * Marks the single dirty bit and asks for a rebind; the flag write is synchronized because
     * hasPendingBindings and executeBindings read and clear it under the same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set; with -1L or 0x1L both count as pending, and only
     * executeBindings returns it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is accepted and true returned without storing
     * the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so no change can ever require a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a rebind only resets the dirty flags to 0, which makes
     * hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
