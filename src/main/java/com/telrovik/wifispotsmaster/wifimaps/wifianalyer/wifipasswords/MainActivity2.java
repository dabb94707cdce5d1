package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import compat.CompatActivity;
import compat.DrawerToggle;

/**
 * Screen with only a toolbar, navigation drawer and options menu.
 */
public class MainActivity2 extends CompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // Creating Toolbar and setting it as the Toolbar for the activity
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //Setup Drawer Layout and Action Bar Toggle
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle ties the drawer's open and close state to the toolbar icon.
        DrawerToggle drawerToggle = new DrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.arrow.setColor(getResources().getColor(R.color.white));
        // Called after the listener is set so the icon matches the drawer's current state.
        drawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        drawerToggle.setIndicatorEnabled(true);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        //Check to see which item was being clicked and perform appropriate action
        switch (id) {
            // Only nav_camera has an action, but every selection closes the drawer.
            case R.id.nav_camera:
                Toast.makeText(MainActivity2.this, "clicked", Toast.LENGTH_SHORT).show();
                break;
        }

        //Closing drawer on item click
        drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public final void onBackPressed() {

        // Back first closes an open drawer and only otherwise leaves the screen.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) //close the open drawer first
            drawerLayout.closeDrawers();
        else
            super.onBackPressed();

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity2, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
}
