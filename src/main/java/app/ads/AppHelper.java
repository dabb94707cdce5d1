package app.ads;

import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import bb.a0_2;
import bb.n_2;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.MyApplication;

import i8.h_2;
import i8.l_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import oc.t_2;

import ve.i_2;

/**
 * One object serves several callback interfaces. mode only affects apply; the other methods ignore
 * it.
 */
public final class AppHelper implements i8.d_2, dd.f_2.a_2, cb.a_2.a_3, ne.c_2, i5.e, h_2 {

    public final int mode;

    public AppHelper(int m) {
        mode = m;
    }

    @Override
    public final Object apply(Object input) {
        // Mode 3 wraps a list, mode 4 returns a fixed value, and every other mode encodes a report
        // to bytes.
        switch (mode) {
            case 3:
                List<Object> list = (List<Object>) input;
                if (list != null) {
                    return new i_2<Object>(list);
                }
                // A null list is rejected here rather than wrapped.
                throw new NullPointerException("source is null");
            case 4:
                return se.b_2.p;
            default:
                pc.b_2 report = (pc.b_2) input;
                report.getClass();
                pb.h_2 encoder = t_2.a;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // On an IOException, the returned array holds only what was written before the
                // failure.
                try {
                    encoder.a(report, stream);
                } catch (IOException e) {
                    // writing to memory; failures are ignored
                }
                return stream.toByteArray();
        }

    }

    @Override
    public final Object b(JsonReader reader) throws IOException {
        ob.d_2 jsonEncoder = cb.a_2.a;
        n_2.a_2 builder = new n_2.a_2();
        // Reads one JSON object. Unknown keys are skipped, so extra fields do not break parsing.
        reader.beginObject();

        while(reader.hasNext()) {
            String nextName = reader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "name":
                    String name = reader.nextString();

                    if (name != null) {
                        builder.c = name;
                        // Both continue and break here just move on to the next key.
                        continue;
                    }

                    throw new NullPointerException("Null name");
                case "size":
                    builder.b = reader.nextLong();
                    break;

                case "uuid":
                    // Flag 2 is Base64.NO_WRAP. The decoded bytes are turned into a string with
                    // the charset a0_2.a.
                    byte[] uuid = Base64.decode(reader.nextString(), 2);
                    builder.d = new String(uuid, a0_2.a);
                    break;
                case "baseAddress":
                    builder.a = reader.nextLong();
                    break;
                default:
                    reader.skipValue();
                    continue;
            }

        }

        reader.endObject();
        // Keys may come in any order. A repeated key keeps its last value.
        return builder.a();
    }




    @Override
    public final i8.i_2 l(Object input) {
        return l_2.e(null);
    }

    @Override
    public final String c(Context context) {
        String tv;

        // Checks run in order, so a device matching several types gets the first one. Automotive
        // is only checked from API 23 and embedded from API 26. No match yields an empty string.
        int sdk = Build.VERSION.SDK_INT;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            tv = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            tv = "watch";
        } else if (sdk >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            tv = "auto";
        } else if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            tv = "embedded";
        } else {
            tv = "";
        }

        return tv;
    }

    @Override
    public final void i(i8.i_2 task) {
        int defaultMode = MyApplication.defaultMode;

        qf.f_2.e(task, "task");
        // Only logs. An unsuccessful task logs an error and returns early.
        if(!task.q()){
            Log.e("TokenDetails", "Failed to Recieve: ");
            return;
        }
        Log.d("Token", "onCreate: token received");
    }


}
