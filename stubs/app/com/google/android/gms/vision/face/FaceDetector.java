// Stand-in for com.google.android.gms.vision.face.FaceDetector (Play services Mobile Vision, not
// served here): it finds the face a frame of the stand-in CameraSource carries and gives it the
// frame's classification values (smile, eyes open) when ALL_CLASSIFICATIONS was asked for, else
// UNCOMPUTED_PROBABILITY. A frame without a face gives no detections. The face in view keeps id 0.
package com.google.android.gms.vision.face;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

public class FaceDetector extends Detector<Face> {
    public static final int NO_CLASSIFICATIONS = 0;
    public static final int ALL_CLASSIFICATIONS = 1;

    private final int clasificacion;

    private FaceDetector(int clasificacion) {
        this.clasificacion = clasificacion;
    }

    @Override
    public SparseArray<Face> detect(Frame frame) {
        SparseArray<Face> caras = new SparseArray<>();
        float[] valores = frame.getFaceClassification();
        if (valores == null) return caras;
        if (clasificacion == ALL_CLASSIFICATIONS) {
            caras.append(0, new Face(0, valores[0], valores[1], valores[2]));
        } else {
            float nada = Face.UNCOMPUTED_PROBABILITY;
            caras.append(0, new Face(0, nada, nada, nada));
        }
        return caras;
    }

    public static class Builder {
        private int clasificacion = NO_CLASSIFICATIONS;

        public Builder(Context context) {
        }

        /** There is one face at most in a stand-in frame, so it is always the prominent one. */
        public Builder setProminentFaceOnly(boolean prominentFaceOnly) {
            return this;
        }

        public Builder setClassificationType(int classificationType) {
            this.clasificacion = classificationType;
            return this;
        }

        public FaceDetector build() {
            return new FaceDetector(clasificacion);
        }
    }
}
