// Stand-in for com.google.android.gms.vision.Detector (Play services Mobile Vision, not served
// here): receiveFrame runs the subclass's detect on a frame from the stand-in CameraSource and hands
// the items found to the processor set with setProcessor.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {
    private Processor<T> processor;

    public abstract SparseArray<T> detect(Frame frame);

    public void receiveFrame(Frame frame) {
        SparseArray<T> items = detect(frame);
        Processor<T> destino;
        synchronized (this) {
            destino = processor;
        }
        if (destino != null) destino.receiveDetections(new Detections<>(items));
    }

    public void setProcessor(Processor<T> processor) {
        synchronized (this) {
            this.processor = processor;
        }
    }

    /** Releases the processor too; frames received afterwards reach nobody. */
    public void release() {
        Processor<T> anterior;
        synchronized (this) {
            anterior = processor;
            processor = null;
        }
        if (anterior != null) anterior.release();
    }

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> items;

        public Detections(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }
    }
}
