/*
 * Main screen that shows the current Wi-Fi network's SSID, IP address, link speed and signal
 * strength beside a navigation drawer and an image pager that advances on its own. onCreate
 * requests location permissions, wires the views, starts a fixed-rate RefreshTimerTask and the
 * pager timer, and checks that Wi-Fi and location are on. Both checks run again in onResume. While
 * the activity is started, a Wi-Fi state receiver calls updateWifiInfo, which is also called when
 * the settings launcher returns RESULT_OK. A single static dialog serves both the Wi-Fi prompt and
 * the GPS prompt, and onDestroy cancels both timers and dismisses the dialog.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords;

import activity.contract.StartActivityForResult;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.ads.MenuClickListener;
import app.ads.RefreshTimerTask;
import app.dialogs.ActionClickListener;
import app.dialogs.ActivityClickListener;
import app.dialogs.FinishAffinityClickListener;
import app.dialogs.NavigationClickListener;
import app.dialogs.WifiEnableClickListener;
import app.wifi.adapters.SlidePagerAdapter;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;

import compat.CompatActivity;
import compat.DrawerToggle;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import location.LocationHelper;

import model.Slide;

import util.SpeedInfo;

public class MainActivity extends CompatActivity

        implements NavigationView.OnNavigationItemSelectedListener{

    public MainActivity self;
    /**
     * Static, so it is shared across instances, and each onCreate replaces it with a dialog bound
     * to the new activity. Because both show methods do nothing while it is showing, at most one
     * prompt is visible at a time.
     */
    public static Dialog dialog;

    public DrawerLayout drawerLayout;

    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * A raw list of Slide items, which PagerTask also uses to find where to wrap back to the first
     * page.
     */
    public ArrayList slides;


    /**
     * Filled only by updateWifiInfo. On the unknown-SSID path, speedText and signalText keep their
     * previous text.
     */
    public TextView speedText,signalText,ssidText;

    public UpdateWifiInfoRunnable refreshRunnable;

    public Handler handler;

    /** The status refresh and slide timers, cancelled in onDestroy. */
    public Timer timer, swipeTimer;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        self = this;

        // PermissionListener ignores the result, so the screen carries on whether or not location
        // access is granted.
        Dexter.withContext(self)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new PermissionListener()).check();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        DrawerToggle drawerToggle = new DrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.arrow.setColor(getResources().getColor(R.color.white));
        drawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        drawerToggle.setIndicatorEnabled(true);
        handler = new Handler(Looper.getMainLooper());

        refreshRunnable = new UpdateWifiInfoRunnable(this);

        // Must be created before the Wi-Fi and GPS checks below, because both show methods call
        // dialog.isShowing().
        dialog = new Dialog(this);

        timer = new Timer();
        // First run after 10 ms, then every 3000 ms at a fixed rate on the Timer's own background
        // thread.
        timer.scheduleAtFixedRate(new RefreshTimerTask(this), 10L, 3000L);

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(!wifiManager.isWifiEnabled())
        {
            showWifiDialog(this,wifiManager);
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // If the Wi-Fi dialog is already showing, this GPS prompt is skipped and only appears on a
        // later onResume.
        if(!LocationHelper.isLocationEnabled(locationManager))
        {
           showGpsDialog(self);
        }

        speedText=(TextView) findViewById(R.id.id_txtWifiSpeed);
        signalText=(TextView) findViewById(R.id.id_txtWifiSignal);
        ssidText=(TextView) findViewById(R.id.id_txtWifiConnectedName);

        LinearLayout searchwifi= findViewById(R.id.wifispot);
        searchwifi.setOnClickListener(new NavigationClickListener(self,2));

        View savedwifi = findViewById(R.id.savedspot);
        savedwifi.setOnClickListener(new MenuClickListener(this,0));


        viewPager = (ViewPager) findViewById(R.id.my_pager);
        tabLayout = (TabLayout) findViewById(R.id.my_tablayout);

        // Six slides that alternate between two drawables.
        slides=new ArrayList<Slide>();

        slides.add(new Slide(R.drawable.pullups));
        slides.add(new Slide(R.drawable.pushups));
        slides.add(new Slide(R.drawable.pullups));
        slides.add(new Slide(R.drawable.pushups));
        slides.add(new Slide(R.drawable.pullups));
        slides.add(new Slide(R.drawable.pushups));

        SlidePagerAdapter pagerAdapter = new SlidePagerAdapter(this,slides);
        viewPager.setAdapter(pagerAdapter);
        swipeTimer = new Timer();
        // First advance after 2000 ms, then one every 3000 ms.
        swipeTimer.scheduleAtFixedRate(new PagerTask(), 2*1000, 3*1000);
        // Passing false means the tabs are not rebuilt automatically when the adapter's data
        // changes.
        tabLayout.setupWithViewPager(viewPager,false);

    }

    /**
     * Does nothing if the shared dialog is already up. Otherwise it swaps the dialog_gps layout
     * into the shared dialog and wires its buttons. act is used only by the "no" button's
     * listener.
     */
    public final void showGpsDialog(Activity act) {

        if (! dialog.isShowing()) {
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_gps);

//noinspection ConstantConditions
        TextView no = dialog.findViewById(R.id.tv_no);
        TextView yes = dialog.findViewById(R.id.tv_yes);

        no.setOnClickListener(new ActivityClickListener(act,3));
        yes.setOnClickListener(new ActionClickListener(2,this));

        //noinspection ConstantConditions
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
    /**
     * Works like showGpsDialog, but uses the dialog_wifi layout. The "yes" listener receives the
     * caller's WifiManager.
     */
    public final void showWifiDialog(Activity act,WifiManager wifiManager) {

        if (! dialog.isShowing()) {
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_wifi);

//noinspection ConstantConditions
            TextView no = dialog.findViewById(R.id.tv_no);
            TextView yes = dialog.findViewById(R.id.tv_yes);

            no.setOnClickListener(new FinishAffinityClickListener(act,1));
            yes.setOnClickListener(new WifiEnableClickListener(1,this,wifiManager));

            //noinspection ConstantConditions
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        }
    }

    /**
     * Registered in a field initializer, so registration happens at construction, before the
     * activity is started, as registerForActivityResult requires. Any result other than RESULT_OK
     * is ignored.
     */
    public ActivityResultLauncher settingsLauncher =
            registerForActivityResult(
                    new ActivityResultCallback() {
                        @Override
                        public final void onActivityResult(Object o) {
                            if(((ActivityResult) o).getResultCode() == RESULT_OK){
                                updateWifiInfo();
                            }
                        }
                    },
                    new StartActivityForResult()
            );

    /**
     * Returns early while Wi-Fi is disabled, leaving the views as they are. Any exception thrown
     * inside is caught and ignored.
     */
    public final void updateWifiInfo()
    {
        WifiManager wifiManager;

        try {
            wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (!wifiManager.isWifiEnabled())
                return;

            WifiInfo connectionInfo = wifiManager.getConnectionInfo();


            String ssid = connectionInfo.getSSID();

            // getSSID returns the name in quotes, for example "\"Home\"". formatIpAddress reads
            // the int little-endian, so 0x0101A8C0 becomes 192.168.1.1.
            String _connectedStatus= ssid+" \n"+Formatter.formatIpAddress(connectionInfo.getIpAddress());

            // The platform reports this placeholder when it hides the SSID from the app, typically
            // when location is off or not granted. Only the IP address is shown on this path.
            if(connectionInfo.getSSID().equals("<unknown ssid>")){

                ssidText.setText("Enable GPS\n"+Formatter.formatIpAddress(connectionInfo.getIpAddress()));

            } else {

                ssidText.setText(_connectedStatus);

                // The link speed is in Mbps.
                int link = connectionInfo.getLinkSpeed();
                String _speed = SpeedInfo.describe(link);
                speedText.setText(_speed);

                // For example, an RSSI of -55 becomes "-55 dBm ".
                String signal = connectionInfo.getRssi() + " dBm ";
                signalText.setText(signal);
            }
        }catch (Exception ex)
        {

        }

    }

    /**
     * Only nav_camera has an action, a toast. Every item closes the drawer and returns true, so
     * the item shows as selected.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        //Check to see which item was being clicked and perform appropriate action
        switch (id) {
            case R.id.nav_camera:
                Toast.makeText(this, "clicked", Toast.LENGTH_SHORT).show();
                break;
        }

        //Closing drawer on item click
        drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public final void onBackPressed() {

        // When the drawer is open, back closes it instead of leaving the activity.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) //close the open drawer first
            drawerLayout.closeDrawers();

        else
            super.onBackPressed();

    }

    /**
     * Cancelled Timers stop all future runs and cannot be rescheduled, so a new activity instance
     * builds new ones in onCreate. The null check guards the static dialog.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        timer.cancel();
        swipeTimer.cancel();
        if (dialog!=null) {
            dialog.dismiss();
            dialog.cancel();
        }

    }

    /**
     * Paired with onStop: unregisterReceiver throws IllegalArgumentException for a receiver that
     * is not registered, so the two calls must stay symmetric.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // Fires when Wi-Fi is turned on or off, not when the device moves to a different network.
        IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(wifiStateReceiver, filter);
    }

    /**
     * Created in a field initializer, so it already exists when onStart registers it.
     */
    public final BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            updateWifiInfo();
        }
    };

    /**
     * Runs again on every return to the screen, for example from system settings. The isShowing
     * guard in the show methods keeps these checks from stacking a second prompt.
     */
    @Override
    public final void onResume() {

        super.onResume();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if(!wifiManager.isWifiEnabled())
        {
            showWifiDialog(this,wifiManager);
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if(!LocationHelper.isLocationEnabled(locationManager))
        {
            showGpsDialog(this);
        }

    }

    @Override
    public final void onStop() {
        super.onStop();

        unregisterReceiver(wifiStateReceiver);

    }

    /**
     * Runs on the Timer's background thread, so the page change is posted to the UI thread, where
     * ViewPager must be touched.
     */
    public final class PagerTask extends TimerTask {
        @Override
        public final void run() {

            runOnUiThread(new Runnable() {
                @Override
                public final void run() {

                    // With six slides, pages 0 to 4 advance by one and page 5 wraps back to 0.
                    if(viewPager.getCurrentItem()<slides.size()-1){

                        viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                    }else

                        viewPager.setCurrentItem(0);

                }
            });

        }

    }

}
