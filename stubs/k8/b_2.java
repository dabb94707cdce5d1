// Stand-in for Mobile Vision's BarcodeDetector (R8 name k8.b_2): decodes a frame with zxing, any format.
package k8;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

import z7.v3_2;

/** a_2 here is the inherited Detector.Processor, so the Barcode is named k8.a_2. */
public final class b_2 extends j8.b_2<k8.a_2> {
    public final v3_2 handle;

    public b_2(v3_2 handle) {
        this.handle = handle;
    }

    /** The code in the frame at key 0, or no items. */
    @Override
    public SparseArray<k8.a_2> detect(Bitmap frame) {
        SparseArray<k8.a_2> items = new SparseArray<>();
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(w, h, pixels))), Map.of(DecodeHintType.TRY_HARDER, true));
            k8.a_2 barcode = new k8.a_2();
            barcode.r = result.getText();
            ParsedResult parsed = ResultParser.parseResult(result);
            String[] to = parsed instanceof EmailAddressParsedResult ? ((EmailAddressParsedResult) parsed).getTos() : null;
            if (to != null && to.length > 0) {
                barcode.u = new k8.a_2.Email();
                barcode.u.q = to[0];
            }
            items.put(0, barcode);
        } catch (ReaderException e) {
            // no code in this frame
        }
        return items;
    }
}
