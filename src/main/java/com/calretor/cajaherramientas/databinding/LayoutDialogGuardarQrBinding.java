/*
 * Wraps the views of the QR-saving dialog layout so callers reach its two text inputs and its icon
 * through typed fields instead of repeated lookups. Callers get an instance from one of the
 * inflate methods, which build the layout and hand the new root to bind. They can also call bind
 * directly on a view that is already inflated. bind is the only way to reach the private
 * constructor.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.cajaherramientas.R;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutDialogGuardarQrBinding implements ViewBinding {

    /**
     * getRoot returns this field, which is the same view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText editTextDescripcionQR;

    @NonNull
    public final TextInputEditText editTextNombreQR;

    /**
     * Icono del diálogo
     */
    @NonNull
    public final ImageView imgDialogMonedas;

    private LayoutDialogGuardarQrBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText editTextDescripcionQR,
            @NonNull TextInputEditText editTextNombreQR, @NonNull ImageView imgDialogMonedas) {
        this.rootView = rootView;
        this.editTextDescripcionQR = editTextDescripcionQR;
        this.editTextNombreQR = editTextNombreQR;
        this.imgDialogMonedas = imgDialogMonedas;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogGuardarQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout parameters on the XML root are not resolved against
        // any container, and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogGuardarQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so attachToParent true needs a
        // non-null parent or addView fails.
        View root = inflater.inflate(R.layout.layout_dialog_guardar_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogGuardarQrBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // naming the first view not found. For example, if editTextNombreQR is absent, the checks
        // stop there and the exception names that id.
        missingId: {
            id = R.id.editTextDescripcionQR;
            TextInputEditText editTextDescripcionQR = ViewBindings.findChildViewById(rootView, id);
            if (editTextDescripcionQR == null) {
                break missingId;
            }

            id = R.id.editTextNombreQR;
            TextInputEditText editTextNombreQR = ViewBindings.findChildViewById(rootView, id);
            if (editTextNombreQR == null) {
                break missingId;
            }

            id = R.id.imgDialogMonedas;
            ImageView imgDialogMonedas = ViewBindings.findChildViewById(rootView, id);
            if (imgDialogMonedas == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when all three children are found.
            return new LayoutDialogGuardarQrBinding((LinearLayout) rootView, editTextDescripcionQR,
                    editTextNombreQR, imgDialogMonedas);
        }
        // getResourceName turns the numeric id into its "package:type/entry" form, so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
