package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.SecurityActivity;
import com.yarolegovich.slidingrootnav.SlidingRootNavLayout;

import app.ads.MenuClickListener;
import app.ads.WifiSettingsClickListener;
import app.billing.PurchaseHandler;
import app.dialogs.ActivityClickListener;
import app.dialogs.DialogClickListener;
import app.dialogs.MultiActionClickListener;
import app.dialogs.NavClickListener;
import app.dialogs.NavigationClickListener;
import app.dialogs.PasswordClickListener;
import app.dialogs.SaveDialogClickListener;
import app.dialogs.WifiEnableClickListener;

import base.BaseActivity;

import compat.DrawerToggle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import location.LocationHelper;

import options.IconTextOption;
import options.Option;
import options.OptionsAdapter;

/** The home screen: the feature tiles, the Wi-Fi and location prompts, the side menu and the exit dialog. */
public class SampleActivity extends AppCompatActivity implements OptionsAdapter.OptionListener {
    /** The Wi-Fi and location prompts; its listeners dismiss it. */
    public static Dialog dialog;
    /** The one ad counter: a tile raises it, and its screen shows an interstitial on back at 3 (the third visit), then resets it to 1. */
    public static int adCounter;
    public PurchaseHandler purchaseHandler;
    public SlidingRootNavLayout menuLayout;
    private RecyclerView menuPanel;
    /** The Wi-Fi panel (API 29+); onResume checks Wi-Fi again when it closes. */
    public ActivityResultLauncher<Intent> wifiPanelLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample);
        dialog = new Dialog(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        menuLayout = findViewById(R.id.menu_layout);
        DrawerToggle toggle = new DrawerToggle(this, menuLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        menuLayout.addDrawerListener(toggle);
        toggle.arrow.setColor(Color.WHITE);
        toggle.syncState();

        // The menu rows in the order of OptionsAdapter.selectOption's positions.
        String[] titles = {"Home", "Language", "Remove Ads", "Rate Us", "More Apps", "Privacy Policy", "Saved Spots", "Share App", "Exit"};
        int[] icons = {android.R.drawable.ic_menu_myplaces, android.R.drawable.ic_menu_sort_alphabetically,
                android.R.drawable.ic_menu_close_clear_cancel, android.R.drawable.btn_star_big_on, android.R.drawable.ic_menu_more,
                android.R.drawable.ic_menu_info_details, android.R.drawable.ic_menu_save, android.R.drawable.ic_menu_share,
                android.R.drawable.ic_lock_power_off};
        List<Option> options = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            IconTextOption option = new IconTextOption(getDrawable(icons[i]), titles[i]);
            option.textColor = Color.DKGRAY;
            option.selectedTextColor = option.selectedIconColor = getColor(R.color.colorPrimary);
            options.add(option);
        }
        options.get(0).selected = true;
        OptionsAdapter adapter = new OptionsAdapter(options);
        adapter.listener = this;
        menuPanel = findViewById(R.id.menu_panel);
        menuPanel.setLayoutManager(new LinearLayoutManager(this));
        menuPanel.setAdapter(adapter);

        findViewById(R.id.tile_wifi_info).setOnClickListener(new SaveDialogClickListener(this, 3));
        findViewById(R.id.tile_speed_test).setOnClickListener(new NavigationClickListener(this, 3));
        findViewById(R.id.tile_barcode).setOnClickListener(new NavClickListener(this, 1));
        findViewById(R.id.tile_password).setOnClickListener(new ActivityClickListener(this, 4));
        findViewById(R.id.tile_nearby).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.tile_security).setOnClickListener(v -> {
            logEvent("security", "sc");
            startActivity(new Intent(this, SecurityActivity.class));
            adCounter++;
        });
        showPrompts();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A menu selection disables the panel; it is enabled again on return.
        getMenuPanel().setEnabled(true);
        showPrompts();
    }

    /** Prompts on the static dialog when Wi-Fi is off, else when location is off (one at a time). */
    private void showPrompts() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            BaseActivity.showPrompt(dialog, R.layout.dialog_wifi, new MultiActionClickListener(this, 2), new WifiSettingsClickListener(this, wifiManager));
        } else if (!LocationHelper.isLocationEnabled((LocationManager) getSystemService(LOCATION_SERVICE))) {
            BaseActivity.showPrompt(dialog, R.layout.dialog_gps, new WifiEnableClickListener(2, this, dialog), new PasswordClickListener(2, this, dialog));
        }
    }

    /** Back closes an open menu first, else asks to exit. */
    @Override
    public void onBackPressed() {
        if (menuLayout.isMenuOpened()) {
            menuLayout.setOpenProgress(0.0F, true);
        } else {
            onExitSelected();
        }
    }

    /** The exit dialog: Exit leaves the app, Cancel closes the dialog. */
    public void onExitSelected() {
        Dialog exitDialog = new Dialog(this);
        BaseActivity.showPrompt(exitDialog, R.layout.dialog_exit, new DialogClickListener(0, exitDialog), new WifiEnableClickListener(2, this, exitDialog));
    }

    public View getMenuPanel() {
        return menuPanel;
    }

    /** A feature-opened event; analytics is not available here, so it is logged. */
    public void logEvent(String name, String id) {
        Log.d("Analytics", name + " (" + id + ")");
    }
}
