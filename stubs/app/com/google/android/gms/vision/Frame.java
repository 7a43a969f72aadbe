// Stand-in for com.google.android.gms.vision.Frame (Play services Mobile Vision, not served here):
// one picture from the stand-in CameraSource. It holds the image a camera sees and, for the face
// detector stand-in, the classification values of the face in it (smile and open eyes), which a
// real detector would compute from the image.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {
    private final Bitmap bitmap;
    private final float[] cara;

    private Frame(Bitmap bitmap, float[] cara) {
        this.bitmap = bitmap;
        this.cara = cara;
    }

    /** The image of the frame, or null when the camera sees nothing. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Smiling, left eye open and right eye open probabilities of the face in view, or null. */
    public float[] getFaceClassification() {
        return cara;
    }

    public static class Builder {
        private Bitmap bitmap;
        private float[] cara;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /** A face in view, with its smiling and eyes-open probabilities (0..1). */
        public Builder setFace(float smiling, float leftEyeOpen, float rightEyeOpen) {
            this.cara = new float[] {smiling, leftEyeOpen, rightEyeOpen};
            return this;
        }

        public Frame build() {
            return new Frame(bitmap, cara);
        }
    }
}
