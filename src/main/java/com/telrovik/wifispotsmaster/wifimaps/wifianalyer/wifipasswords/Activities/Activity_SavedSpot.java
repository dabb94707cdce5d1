/*
 * Lists the spots stored in the local database and tracks which of them the user has selected.
 * loadSpots reads every row through the DAO, reverses that order and hands the list to
 * SavedSpotsAdapter, or shows the empty message when there are none. The adapter reports each
 * selection change back through updateSelection, which keeps selectedSpots and shows a
 * "selected/total" counter on the delete-all view. Delete-all and back clicks are handled by
 * ActionClickListener and NavClickListener, which both receive this activity.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.DatabaseHelper;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.MajorModel;

import app.wifi.adapters.SavedSpotsAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.dialogs.ActionClickListener;
import app.dialogs.NavClickListener;

import java.util.ArrayList;
import java.util.Collections;

public class Activity_SavedSpot extends AppCompatActivity implements SavedSpotsAdapter.SavedSpotsListener {

    public static final int NO_MODE = 0;
    public Activity_SavedSpot activity;
    public SavedSpotsAdapter adapter;
    /**
     * Replaced as a whole by each loadSpots call. In the shown code, only updateSelection changes
     * selectedSpots, and a spot is removed through equals.
     */
    public ArrayList<MajorModel> spots = new ArrayList<>();
    public ArrayList<MajorModel> selectedSpots = new ArrayList<>();
    public TextView emptyText, deleteAllView;
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_spot);
        activity = this;
        emptyText = findViewById(R.id.id_txt_no_spots);
        adapter = new SavedSpotsAdapter(this);
        recyclerView = findViewById(R.id.rv_major_model);
        recyclerView.setAdapter(adapter);
        deleteAllView = findViewById(R.id.tv_delete_all);

        // Both listeners get this activity and NO_MODE, so the delete and back actions can reach
        // the fields above.
        deleteAllView.setOnClickListener(new ActionClickListener(NO_MODE,this));
        findViewById(R.id.iv_back).setOnClickListener(new NavClickListener(this,NO_MODE));

        loadSpots("main-load");
    }

    /**
     * type must not be null because of the equals call. "delete" clears the adapter's selection
     * (position -1, selection mode off), while any other value, such as "main-load", sets position
     * 0.
     */
    public final void loadSpots(String type) {
        spots = DatabaseHelper.getDatabase(activity).getMajorDao().getAll();
        if (spots.size() > 0) {
            // Reverses in place, so the first row of the screen is the last row that getAll
            // returns.
            Collections.reverse(spots);
            adapter.items = spots;

            if (type.equals("delete")) {
                adapter.selectedPosition = -1;
                adapter.selectionMode = false;
            } else {
                adapter.selectedPosition = 0;
            }

            adapter.refresh();

            emptyText.setVisibility(View.GONE);
            Log.e("SPOTS",spots.toString());
        } else {
            // With no rows, the list, the delete-all counter and any selection UI are hidden
            // together, and only the empty message stays.
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            deleteAllView.setVisibility(View.GONE);
        }
    }

    
    @Override
    public final void updateSelection(MajorModel space, boolean add) {
        if(add) {
            deleteAllView.setVisibility(View.VISIBLE);
            selectedSpots.add(space);
            deleteAllView.setText(new StringBuilder().append(selectedSpots.size()).append("/").append(spots.size()).toString());
        } else {
            selectedSpots.remove(space);
            if(selectedSpots.size() > 0) {
                deleteAllView.setText(new StringBuilder().append(selectedSpots.size()).append("/").append(spots.size()).toString());
            } else {
                deleteAllView.setVisibility(View.GONE);
            }
        }
    }
    


}
