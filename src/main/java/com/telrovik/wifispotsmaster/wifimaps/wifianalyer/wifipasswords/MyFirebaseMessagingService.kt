/*
 * Turns each received message into a system notification that opens SplashActivity with the extra
 * from=fcm. The q payload supplies the title, body, image address and channel id, and is rebuilt
 * from p when it is absent. The large icon comes from a downloaded image when one is given, and
 * from the wifi drawable otherwise. On Android O and later a high-importance channel named after
 * the app is registered before posting.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SplashActivity
import b0.t_2
import com.google.firebase.messaging.FirebaseMessagingService
import f.u_2
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import oc.v_2

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: v_2) {
        // q is filled from p only when it is missing and u_2.x accepts p; if q is still null
        // afterwards, nothing is shown.
        if (remoteMessage.q == null) {
            if (u_2.x(remoteMessage.p))
                remoteMessage.q = v_2.a_2(u_2(remoteMessage.p))
        }
        val notification = remoteMessage.q
        val chnnlname: String =
            if (notification != null && notification.d != null) notification.d else "1"
        val imageUri: String? =
            if (notification == null) null else notification.c
        if (notification != null) {
            val ctx: Context = applicationContext
            // A missing title or body leaves that line of the notification empty.
            val body: String? = notification.b
            val title: String? = notification.a
            val intent = Intent(ctx, SplashActivity::class.java)
            intent.putExtra("from", "fcm")
            var bitmap: Bitmap? = null
            // FLAG_IMMUTABLE is required on Android 12 and later; FLAG_UPDATE_CURRENT replaces the
            // extras of an existing PendingIntent with request code 0.
            val pendingIntent =
                PendingIntent.getActivity(
                    ctx,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            // The download runs on the calling thread; any exception is logged and leaves bitmap
            // null, as does a stream BitmapFactory cannot decode.
            if (imageUri != null) {
                try {
                    val url = URL(imageUri)
                    val connection = url.openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    try {
                        val input: InputStream = connection.inputStream
                        bitmap = input.use { BitmapFactory.decodeStream(it) }
                    } finally {
                        // Disconnect runs even when reading or decoding throws; the stream itself
                        // is already closed by use.
                        connection.disconnect()
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("TAG", e.message.toString())
                }
            } else {
                val drawable = ContextCompat.getDrawable(ctx, R.drawable.wifi)
                // Any drawable that is not a BitmapDrawable with a bitmap goes to the else branch;
                // a null drawable there leaves a blank bitmap.
                if (drawable is BitmapDrawable && drawable.bitmap != null) {
                    bitmap = drawable.bitmap
                } else {
                    // Fixed size used when the drawable has no bitmap of its own
                    val width = 400
                    val height = 300
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    drawable?.setBounds(0, 0, canvas.width, canvas.height)
                    drawable?.draw(canvas)
                }
            }
            // builder.s is edited in place through notify, so its icon, defaults, flags, time and
            // ticker end up in the built notification.
            val builder = t_2(ctx, chnnlname)
            builder.s.icon = R.drawable.wifi
            builder.c(true)
            val notify = builder.s
            notify.defaults = Notification.DEFAULT_ALL
            notify.flags =
                notify.flags or Notification.FLAG_SHOW_LIGHTS
            notify.`when` = System.currentTimeMillis()
            notify.tickerText = t_2.b("Photo Slide Show")
            builder.e = t_2.b(title)
            builder.f = t_2.b(body)
            notify.defaults =
                Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS
            notify.flags = notify.flags or Notification.FLAG_SHOW_LIGHTS
            builder.g = pendingIntent
            // The image download may fail; the notification is then shown without a large icon
            if (bitmap != null) builder.d(bitmap)
            val notificationManager =
                ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O; registering an id that already exists keeps the
            // importance it was first created with.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val id = ctx.getString(R.string.app_name)
                val name = ctx.getString(R.string.app_name)
                val importance = NotificationManager.IMPORTANCE_HIGH
                val mChannel =
                    NotificationChannel(id, name, importance)
                mChannel.enableLights(true)
                mChannel.lightColor = Color.RED
                mChannel.enableVibration(true)
                mChannel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                // q gets the same app_name string used as the channel id above, while chnnlname
                // given to t_2 stays unchanged.
                builder.q = ctx.getString(R.string.app_name)
                notificationManager.createNotificationChannel(mChannel)
            }
            // The fixed id 1 makes each new message replace the previous notification instead of
            // stacking.
            notificationManager.notify(1, builder.a())
        }
    }

    /**
     * The token is only logged, not sent anywhere.
     */
    override fun onNewToken(token: String) {
        Log.e("TAG-Token", token)
    }
}
