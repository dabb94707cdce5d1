package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import android.util.SparseArray;

/**
 * The barcode detector's processor: hands the codes of a frame that has any to ToneRunnable on
 * the UI thread.
 */
public final class BarCodeProcessor implements j8.b_2.a_2<k8.a_2> {
    public final BarCodeActivity outer;

    public BarCodeProcessor(BarCodeActivity outer) {
        this.outer = outer;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void receiveDetections(j8.b_2.Detections<k8.a_2> detections) {
        SparseArray<k8.a_2> items = detections.getDetectedItems();
        if (items.size() != 0) {
            outer.resultText.post(new ToneRunnable(this, items));
        }
    }
}
