/*
 * Reads the first entry of a SparseArray of barcode results and shows its text in the owning
 * BarCodeActivity. When the entry's u field is set, its q value is used; otherwise the entry's r
 * value is used. The text goes into lastResult and resultText, followed by a 150 ms tone.
 * valueAt(0) needs the array to hold at least one entry.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import android.util.SparseArray;

public final class ToneRunnable implements Runnable {
    public final BarCodeProcessor name;
    public final SparseArray results;


    @Override
    public final void run() {
        if (((k8.a_2) this.results.valueAt(0)).u != null) {
            this.name.outer.resultText.removeCallbacks(null);
            BarCodeActivity otherActivity = this.name.outer;
            otherActivity.lastResult = ((k8.a_2) this.results.valueAt(0)).u.q;
            BarCodeActivity barcodeActivity = this.name.outer;
            barcodeActivity.resultText.setText(barcodeActivity.lastResult);
            this.name.outer.beep.startTone(44, 150);
        } else {
            BarCodeActivity otherActivity = this.name.outer;
            otherActivity.lastResult = ((k8.a_2) this.results.valueAt(0)).r;
            BarCodeActivity barcodeActivity2 = this.name.outer;
            barcodeActivity2.resultText.setText(barcodeActivity2.lastResult);
            this.name.outer.beep.startTone(44, 150);
        }
    }

    public ToneRunnable(BarCodeProcessor barCodeProcessor, SparseArray array) {
        this.name = barCodeProcessor;
        this.results = array;
    }
}
