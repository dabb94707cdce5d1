package b0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder under its R8 name. The caller writes the builder's fields directly
 * (s = the notification's icon, defaults, flags, time and ticker; e = title; f = text;
 * g = content intent; q = channel id); a() hands them to the real builder.
 */
public final class t_2 {
    public final Context context;
    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public String q;
    public Bitmap largeIcon;

    public t_2(Context context, String channelId) {
        this.context = context;
        this.q = channelId;
        s.when = System.currentTimeMillis();
    }

    /** setAutoCancel. */
    public final void c(boolean autoCancel) {
        if (autoCancel) {
            s.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            s.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
    }

    /** setLargeIcon. */
    public final void d(Bitmap icon) {
        largeIcon = icon;
    }

    /** limitCharSequenceLength. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    /** build. */
    public final Notification a() {
        Notification built = new NotificationCompat.Builder(context, q)
                .setSmallIcon(s.icon)
                .setWhen(s.when)
                .setTicker(s.tickerText)
                .setDefaults(s.defaults)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setLargeIcon(largeIcon)
                .build();
        built.flags |= s.flags;
        return built;
    }
}
