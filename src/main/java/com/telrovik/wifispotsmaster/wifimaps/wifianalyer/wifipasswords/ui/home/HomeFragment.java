/*
 * Inflates fragment_home as this fragment's view with attachToRoot false, leaving the fragment
 * manager to attach it to the container; the fragment holds no state or behaviour.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

public class HomeFragment extends Fragment {

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        return root;
    }
}
