/*
 * Clears one saved spot's selection. The row switches back to the empty box at once, and the spot
 * is reported to the listener with add set to false.
 */
package app.wifi.adapters;

import android.view.View;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_SavedSpot;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.MajorModel;

public final class UncheckClickListener implements View.OnClickListener {
    public final SavedSpotsAdapter adapter;

    public final SavedSpotsAdapter.SavedSpotViewHolder holder;

    public final MajorModel spot;

    public UncheckClickListener(SavedSpotsAdapter adapter, SavedSpotsAdapter.SavedSpotViewHolder holder, MajorModel spot) {
        super();
        this.adapter = adapter;
        this.holder = holder;
        this.spot = spot;
    }

    @Override
    public final void onClick(View view) {
        this.holder.checkView.setVisibility(View.GONE);
        this.holder.uncheckView.setVisibility(View.VISIBLE);
        SavedSpotsAdapter.SavedSpotsListener listener = this.adapter.listener;
        MajorModel param = this.spot;

        // Same cast as in CheckClickListener: the listener must be an Activity_SavedSpot, or the
        // click throws ClassCastException.
        Activity_SavedSpot activity = (Activity_SavedSpot) listener;
        activity.updateSelection(param, false);
    }
}
