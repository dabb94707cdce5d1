// Stand-in for Mobile Vision's CameraSource (R8 name j8.a_2). The camera is a device: started, it
// delivers one frame, the image file that the system property camera.image names, to its frame
// processor's detector on a background thread; with no such property it delivers no frames.
package j8;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class a_2 {
    /** Whether a camera is started; the last frame thread. */
    public static volatile boolean started;
    public static Thread frames;

    public Context a;
    /** Requested preview width and height; auto-focus. */
    public int f, g;
    public boolean h;
    public a_3 k;
    /** The camera lock. */
    public final Object b = new Object();

    /** start: throws IOException when the image file cannot be read or decoded; a started camera ignores it. */
    public void a(SurfaceHolder holder) throws IOException {
        if (started) {
            return;
        }
        String path = System.getProperty("camera.image");
        byte[] bytes = path == null ? null : Files.readAllBytes(Paths.get(path));
        Bitmap frame = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bytes != null && frame == null) {
            throw new IOException("camera.image is no image: " + path);
        }
        synchronized (b) {
            started = true;
        }
        if (frame != null) {
            frames = new Thread(() -> k.deliver(frame), "camera frames");
            frames.start();
        }
    }

    /** stop. */
    public void b() {
        synchronized (b) {
            started = false;
        }
    }

    public static void reset() {
        started = false;
        frames = null;
    }

    /** The frame processor; p = its detector. */
    public final class a_3 {
        public b_2 p;

        public a_3(b_2 detector) {
            this.p = detector;
        }

        void deliver(Bitmap frame) {
            b_2 detector;
            synchronized (b) {
                detector = started ? p : null;
            }
            if (detector != null) {
                detector.receiveFrame(frame);
            }
        }
    }
}
