/*
 * Shows live details of the current Wi-Fi connection and charts signal strength and link speed
 * over time. A Timer started in onCreate runs PostUpdateTimerTask at once and then every 3000 ms
 * until onDestroy cancels it. Each WifiInfoTask reads the connection on a background thread, then
 * on the UI thread fills the text views, records the SSID, IP and time, adds one chart point per
 * series and rebuilds the chart. When Wi-Fi is off, the task runs ToastRunnable instead. Going
 * back can show an interstitial ad when the shared counter reaches 3.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import interstitial.InterstitialManager;
import app.dialogs.MultiActionClickListener;
import app.dialogs.NavigationClickListener;
import app.dialogs.PostUpdateTimerTask;
import app.dialogs.SaveDialogClickListener;
import app.dialogs.TaskStarterRunnable;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.SampleActivity;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.SpotsModel;
import com.github.mikephil.charting.charts.LineChart;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;

import w4.e;

import x4.f_2;
import x4.g_2;
import x4.h_2;

public class Activity_WifiInfo extends AppCompatActivity {

    public final static int NO_MODE = 0x00;

    public Activity_WifiInfo activity;

    public LineChart chart;
    public Handler handler;
    public TextView ssidView, ipView, speedView, signalView, macView, networkView;

    /**
     * Remain null until the first sample whose SSID is known, and are overwritten on every later
     * such sample.
     */
    public String ssid, ip, lastSavedTime; // Details of the current connection

    /**
     * Read in pairs by the legend loop: index 0 is signal strength in red, index 1 is link speed
     * in yellow.
     */
    public int[] lineColors = {Color.RED, Color.YELLOW};
    public String[] lineLabels = {"Signal Strength", "Wifi Link Speed"};
    public ArrayList<f_2> speedEntries = new ArrayList<>();
    public ArrayList<f_2> signalEntries = new ArrayList<>();
    /**
     * A float because it is the x value of each chart entry. It is incremented before each pair of
     * entries, so the first real sample sits at x = 1.
     */
    public float sampleCount = 0; // To show SampleNumber on X-Axis
    /**
     * Holds one SpotsModel per reading, but a reading equal to the previous one is not added
     * again.
     */
    public ArrayList<SpotsModel> history = new ArrayList<>();

    public TaskStarterRunnable signalUpdater;
    public Timer timer;

    public Dialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_info);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        activity = this;
        findViewById(R.id.tv_other_ntw_sig).setOnClickListener(new MultiActionClickListener(this,NO_MODE));
        ssidView = findViewById(R.id.tv_wifi_name_sig);
        ipView = findViewById(R.id.tv_ip_sig_opv2);
        speedView = findViewById(R.id.tv_speed_ss);
        signalView = findViewById(R.id.tv_signal_ss);
        macView = findViewById(R.id.tv_mac_output_ss);
        networkView = findViewById(R.id.tv_network_output_ss);

        findViewById(R.id.tv_save_ss).setOnClickListener(new SaveDialogClickListener(this,NO_MODE));
        findViewById(R.id.savedSpot).setOnClickListener(new NavigationClickListener(this,NO_MODE));

        // Seeds only the signal series with a point at (0, 0), so that line starts at x = 0 while
        // the speed line starts at x = 1.
        signalEntries.add(new f_2(sampleCount, 0));

        chart = findViewById(R.id.line_chart);
        chart.setNoDataText("No Data");
        chart.setNoDataTextColor(Color.BLUE);
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setBorderColor(Color.WHITE);
        chart.getAxisLeft().a = false;
        chart.getAxisRight().a = false;
        chart.getXAxis().a = false;

        e legend = chart.getLegend();
        legend.a = true;
        legend.e = Color.WHITE;
        legend.d = e5.f_2.c(15);
        legend.l = 3;
        legend.m = 15;
        legend.o = 10;
        legend.p = 10;
        w4.f_2[] lLabels = new w4.f_2[2];
        w4.f_2 lLabel;
        // Builds one legend entry per series by pairing lineColors[i] with lineLabels[i].
        for(int i=0; i<2; i++) {
            lLabel = new w4.f_2();
            lLabel.f = lineColors[i];
            lLabel.a = lineLabels[i] + "";
            lLabels[i] = lLabel;
        }
        legend.f = lLabels;
        legend.g = true;

        // Runs every 3 seconds
        handler = new Handler(Looper.getMainLooper());
        signalUpdater = new TaskStarterRunnable(this);
        java.util.Timer timer = new Timer();
        // Delay 0 and period 3000 ms, so the first update is requested at once. The TimerTask runs
        // on the Timer's own thread, not the UI thread.
        timer.scheduleAtFixedRate(new PostUpdateTimerTask(this), 0, 3000);
        this.timer = timer;
    }

    /** Stops the 3 s updates once the screen is gone. */
    @Override
    public final void onDestroy() {
        // Cancelling stops all future runs of the task. Without it, the timer would keep running
        // after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Its doInBackground runs off the UI thread. onPostExecute runs on the UI thread and writes
     * straight into the outer activity's views and lists.
     */
    public final class WifiInfoTask extends AsyncTask<Void,WifiInfo,WifiInfo> {
        /** The screen this task updates (ToastRunnable's context). */
        public final Activity_WifiInfo outer = Activity_WifiInfo.this;

        @Override
        public final WifiInfo doInBackground(Void... voids) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            if (wifiManager.isWifiEnabled()) {
                // Returned as is, while a disabled radio gives null, which onPostExecute treats as
                // "Wi-Fi off".
                @SuppressLint("MissingPermission") WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                return wifiInfo;
            } else {
                return null;
            }
        }

        @Override
        public final void onPostExecute(WifiInfo wifiInfo) {
            if(wifiInfo != null) {
                Activity_WifiInfo activity = Activity_WifiInfo.this;
                String ssid = wifiInfo.getSSID();

                // WifiManager reports "<unknown ssid>" when the SSID is not available, and such
                // samples are skipped entirely: no text, chart point or history entry.
                if(!wifiInfo.getSSID().equals("<unknown ssid>")) {

                    // The SSID comes wrapped in double quotes for UTF-8 names, so "\"HomeNet\"" is
                    // shown as HomeNet. The network view below shows the raw, quoted value.
                    activity.ssidView.setText(ssid.replace("\"", ""));

                    // Converts the int address into dotted form such as 192.168.1.5.
                    String ip = Formatter.formatIpAddress(wifiInfo.getIpAddress());
                    activity.ipView.setText(ip);

                    activity.ssid = ssid;
                    activity.ip = ip;
                    // Uses a 12-hour clock with an AM/PM marker, for example "Mar 04, 2021
                    // 03:07:09 PM".
                    activity.lastSavedTime = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss aaa").format(System.currentTimeMillis());

                    String speed = wifiInfo.getLinkSpeed() + " Mbps ";
                    activity.speedView.setText(speed);

                    String signal = wifiInfo.getRssi() + " dBm ";
                    activity.signalView.setText(signal);

                    String mac = wifiInfo.getMacAddress();
                    activity.macView.setText(mac);

                    String net = wifiInfo.getSSID();
                    activity.networkView.setText(net);

                    int sampleSignal = wifiInfo.getRssi();
                    // sampleCount and activity.sampleCount are the same field. After the third
                    // sample, both new points sit at x = 3.
                    activity.sampleCount++;
                    activity.signalEntries.add(new f_2(sampleCount, sampleSignal));
                    activity.speedEntries.add(new f_2(sampleCount, wifiInfo.getLinkSpeed()));

                    SpotsModel s = new SpotsModel(""+sampleSignal,""+wifiInfo.getLinkSpeed());
                    // Adds only when the reading differs from the last one, as judged by
                    // SpotsModel.equals. Readings (-55, 72), (-55, 72), (-60, 72) leave two
                    // entries.
                    if(history.size() > 0) {
                        Log.e("TAG-EQUAL",history.get(history.size()-1).toString()+"   \n "+s);
                        if(!Objects.equals(history.get(history.size() - 1), s)) {
                            history.add(s);
                        }
                    } else {
                        history.add(s);
                    }

                    // Both data sets are rebuilt from the full entry lists on every sample, so
                    // each chart update redraws the whole history.
                    h_2 signalSet = new h_2("Strength", signalEntries);
                    h_2 speedSet =  new h_2("Wifi Link Speed", speedEntries);

                    // Changing Line Color and Width
                    ArrayList lines = new ArrayList<>();

                    signalSet.x = e5.f_2.c(2);
                    int c = activity.getResources().getColor(R.color.backgroundcolor1);
                    // Makes sure the color list exists, then replaces its contents with exactly
                    // one color for the whole line.
                    if (signalSet.a == null) {
                        signalSet.a = new ArrayList<Integer>();
                    }
                    signalSet.a.clear();
                    signalSet.a.add(c);
                    signalSet.E = false;
                    signalSet.j = false;


                    speedSet.x = e5.f_2.c(2);
                    c = activity.getResources().getColor(R.color.white);
                    if (speedSet.a == null) {
                        speedSet.a = new ArrayList<Integer>();
                    }
                    speedSet.a.clear();
                    speedSet.a.add(c);
                    speedSet.E = false;
                    speedSet.j = false;

                    lines.add(signalSet);
                    lines.add(speedSet);
                    g_2 data = new g_2(lines);

                    activity.chart.setData(data);

                    activity.chart.invalidate();
                }
            } else {
                // Runs when doInBackground returned null, which means Wi-Fi was disabled.
                runOnUiThread(new ToastRunnable(this));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Only when the shared counter equals 3: the ad is loaded if none is held, shown, and the
        // counter is reset to 1. The back navigation then goes ahead either way.
        if (SampleActivity.adCounter == 3) {
            InterstitialManager.Companion adHelper = InterstitialManager.Companion;
            if (adHelper.getInstance().interstitialAd == null) {
                adHelper.getInstance().load(this);
            }
            adHelper.getInstance().show(this);
            SampleActivity.adCounter = 1;
        }
        super.onBackPressed();
    }
}
