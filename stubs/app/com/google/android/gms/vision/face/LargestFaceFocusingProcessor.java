// Stand-in for com.google.android.gms.vision.face.LargestFaceFocusingProcessor (Play services
// Mobile Vision, not served here): it follows one face (the first in the detections; the stand-in
// detector finds one at most) and tells the tracker: onNewItem when a face comes into view, onUpdate
// on every frame with it, onDone when it leaves view or the processor is released.
package com.google.android.gms.vision.face;

import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;

public class LargestFaceFocusingProcessor implements Detector.Processor<Face> {
    private final Tracker<Face> tracker;
    private Integer idSeguido;

    public LargestFaceFocusingProcessor(Detector<Face> detector, Tracker<Face> tracker) {
        this.tracker = tracker;
    }

    @Override
    public void receiveDetections(Detector.Detections<Face> detections) {
        SparseArray<Face> caras = detections.getDetectedItems();
        if (caras.size() == 0) {
            terminar();
            return;
        }
        Face cara = caras.valueAt(0);
        if (idSeguido == null || idSeguido != cara.getId()) {
            terminar();
            idSeguido = cara.getId();
            tracker.onNewItem(cara.getId(), cara);
        }
        tracker.onUpdate(detections, cara);
    }

    @Override
    public void release() {
        terminar();
    }

    private void terminar() {
        if (idSeguido != null) {
            idSeguido = null;
            tracker.onDone();
        }
    }
}
