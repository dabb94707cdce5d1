// Stand-in for Firebase Messaging's RemoteMessage (R8 name oc.v_2): built from the Bundle a
// delivery carries; q is its notification part, filled on demand from p.
package oc;

import android.os.Bundle;

import f.u_2;

public final class v_2 {
    public Bundle p;
    public a_2 q;

    public v_2(Bundle data) {
        this.p = data;
    }

    /** RemoteMessage.Notification: title, body, image URL and channel id. */
    public static final class a_2 {
        public final String a;
        public final String b;
        public final String c;
        public final String d;

        public a_2(u_2 params) {
            this.a = params.a("gcm.n.title");
            this.b = params.a("gcm.n.body");
            this.c = params.a("gcm.n.image");
            this.d = params.a("gcm.n.android_channel_id");
        }
    }
}
