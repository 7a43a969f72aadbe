/*
 * Binds the calibration dialog layout to typed fields: three images, a calibration text and three
 * number texts. inflate builds the view tree and passes its root to bind. bind looks up each of
 * the seven children by id in a fixed order. It calls the private constructor only if every one
 * exists, and otherwise throws, naming the first id that is absent.
 */
package com.calretor.cajaherramientas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calretor.cajaherramientas.R;

public final class LayoutDialogoCalibracionBinding implements ViewBinding {

    /**
     * This is the same object passed into bind, and getRoot exposes it as the dialog's content
     * view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView txtCalibracion;

    @NonNull
    public final TextView txtNumImage;

    @NonNull
    public final TextView txtNumImage2;

    @NonNull
    public final TextView txtNumImage3;

    private LayoutDialogoCalibracionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull TextView txtCalibracion,
            @NonNull TextView txtNumImage, @NonNull TextView txtNumImage2,
            @NonNull TextView txtNumImage3) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.txtCalibracion = txtCalibracion;
        this.txtNumImage = txtNumImage;
        this.txtNumImage2 = txtNumImage2;
        this.txtNumImage3 = txtNumImage3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogoCalibracionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attachment, so the returned root has not been added to
        // any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogoCalibracionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view by hand keeps the return value as
        // the layout root rather than the parent, which bind needs. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_dialogo_calibracion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogoCalibracionBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, and a break skips the return and
        // leaves that id for the message below. For example, if imageView and imageView2 are found
        // but imageView3 is not, id equals R.id.imageView3 and the later lookups never run.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.txtCalibracion;
            TextView txtCalibracion = ViewBindings.findChildViewById(rootView, id);
            if (txtCalibracion == null) {
                break missingId;
            }

            id = R.id.txtNumImage;
            TextView txtNumImage = ViewBindings.findChildViewById(rootView, id);
            if (txtNumImage == null) {
                break missingId;
            }

            id = R.id.txtNumImage2;
            TextView txtNumImage2 = ViewBindings.findChildViewById(rootView, id);
            if (txtNumImage2 == null) {
                break missingId;
            }

            id = R.id.txtNumImage3;
            TextView txtNumImage3 = ViewBindings.findChildViewById(rootView, id);
            if (txtNumImage3 == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The cast requires the layout
            // root to be a LinearLayout.
            return new LayoutDialogoCalibracionBinding((LinearLayout) rootView, imageView,
                    imageView2, imageView3, txtCalibracion, txtNumImage, txtNumImage2, txtNumImage3);
        }
        // The exception reports the resource name for id rather than the raw integer, so the
        // missing view can be identified from the log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
