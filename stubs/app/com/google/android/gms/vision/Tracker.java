// Stand-in for com.google.android.gms.vision.Tracker (Play services Mobile Vision, not served
// here): the callbacks a focusing processor calls for the item it follows; they do nothing here.
package com.google.android.gms.vision;

public class Tracker<T> {
    public void onNewItem(int id, T item) {}

    public void onUpdate(Detector.Detections<T> detections, T item) {}

    public void onDone() {}
}
