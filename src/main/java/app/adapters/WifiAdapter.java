/*
 * Backs the scanned-network list in a RecyclerView. The owner swaps in a new items list and calls
 * notifyDataSetChanged. Each bind fills four text views from one Wifi and attaches a
 * WifiEnableClickListener in mode 3, which passes the tapped network on to listener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.WifiEnableClickListener;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.adapters.Wifi;

import java.util.ArrayList;

/**
 * Lists the scanned networks; a tapped row goes to listener.
 */
public final class WifiAdapter extends RecyclerView.Adapter {
    /**
     * Public and replaced whole by the owner, so getItemCount always reflects the latest assigned
     * list.
     */
    public ArrayList<Wifi> items = new ArrayList<>();
    public WifiClickListener listener;

    public WifiAdapter(WifiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's size params apply.
        return new WifiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wifi, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns WifiViewHolder.
        WifiViewHolder holder = (WifiViewHolder) viewHolder;
        Wifi wifi = items.get(position);
        holder.ssidView.setText(wifi.getSsid());
        // The level comes from calculateSignalLevel with 5 levels, so it runs 0 to 4. For example,
        // level 3 shows as "Signal 3/4".
        holder.signalView.setText("Signal " + wifi.getWaveLevel() + "/4");
        // Joined with two spaces, for example "WPA2  2437 MHz  " followed by the MAC.
        holder.detailsView.setText(wifi.getSecurityType() + "  " + wifi.getFrequency() + "  " + wifi.getMac());
        // GONE collapses the space on rows that are not connected. Both branches are set because
        // holders are reused.
        holder.connectedView.setVisibility(wifi.getConnected() ? View.VISIBLE : View.GONE);
        // Any mode other than 0, 1 and 2 is the row click.
        holder.itemView.setOnClickListener(new WifiEnableClickListener(3, this, wifi));
    }

    /** Told which network was tapped. */
    public interface WifiClickListener {
        void onWifiClicked(Wifi wifi);
    }

    public static final class WifiViewHolder extends RecyclerView.ViewHolder {
        public TextView ssidView, signalView, detailsView, connectedView;

        public WifiViewHolder(View itemView) {
            super(itemView);
            ssidView = itemView.findViewById(R.id.tv_wifi_ssid);
            signalView = itemView.findViewById(R.id.tv_wifi_signal);
            detailsView = itemView.findViewById(R.id.tv_wifi_details);
            connectedView = itemView.findViewById(R.id.tv_wifi_connected);
        }
    }
}
