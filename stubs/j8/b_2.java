// Stand-in for Mobile Vision's Detector (R8 name j8.b_2): finds items in a camera frame and hands them
// to its processor, on the thread that delivers the frame.
package j8;

import android.graphics.Bitmap;
import android.util.SparseArray;

public abstract class b_2<T> {
    /** The processor lock. */
    public final Object a = new Object();
    /** The processor. */
    public a_2<T> b;

    /** detect: the items found in one frame. */
    public abstract SparseArray<T> detect(Bitmap frame);

    /** receiveFrame: detects in one frame and gives the result to the processor. */
    public void receiveFrame(Bitmap frame) {
        SparseArray<T> items = detect(frame);
        synchronized (a) {
            if (b != null) {
                b.receiveDetections(new Detections<>(items));
            }
        }
    }

    /** release: releases and drops the processor. */
    public void d() {
        synchronized (a) {
            if (b != null) {
                b.release();
                b = null;
            }
        }
    }

    /** Detector.Processor. */
    public interface a_2<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    /** Detector.Detections: the items of one frame, by id. */
    public static final class Detections<T> {
        private final SparseArray<T> items;

        public Detections(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }
    }
}
