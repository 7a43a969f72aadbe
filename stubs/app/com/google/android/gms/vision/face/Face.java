// Stand-in for com.google.android.gms.vision.face.Face (Play services Mobile Vision, not served
// here): a face found by the FaceDetector stand-in, with its classification values.
package com.google.android.gms.vision.face;

public class Face {
    public static final float UNCOMPUTED_PROBABILITY = -1.0f;

    private final int id;
    private final float sonrisa;
    private final float ojoIzquierdo;
    private final float ojoDerecho;

    Face(int id, float sonrisa, float ojoIzquierdo, float ojoDerecho) {
        this.id = id;
        this.sonrisa = sonrisa;
        this.ojoIzquierdo = ojoIzquierdo;
        this.ojoDerecho = ojoDerecho;
    }

    public int getId() {
        return id;
    }

    public float getIsSmilingProbability() {
        return sonrisa;
    }

    public float getIsLeftEyeOpenProbability() {
        return ojoIzquierdo;
    }

    public float getIsRightEyeOpenProbability() {
        return ojoDerecho;
    }
}
