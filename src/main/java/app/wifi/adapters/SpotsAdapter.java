/*
 * Lists the spots held by one saved entry inside its expanded row, showing each spot's strength
 * and speed. SavedSpotsAdapter creates a new instance on every bind and passes in the model's
 * list.
 */
package app.wifi.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.SpotsModel;

import java.util.ArrayList;

public final class SpotsAdapter extends RecyclerView.Adapter {
    public ArrayList<SpotsModel> spots;

    public SpotsAdapter(ArrayList<SpotsModel> spots) {
        super();
        // The list is kept by reference, not copied, so the rows shown reflect its contents each
        // time RecyclerView queries it.
        this.spots = spots;
    }

    @Override
    public final int getItemCount() {
        return this.spots.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SpotViewHolder holder = (SpotViewHolder) viewHolder;
        SpotsModel model = this.spots.get(position);
        holder.strengthView.setText(model.getStrength());
        holder.speedView.setText(model.getSpeed());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new SpotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spot, parent, false));
    }

    public static final class SpotViewHolder extends RecyclerView.ViewHolder {
        public TextView strengthView, speedView;

        /**
         * Views are found once per inflated row and reused for each bind.
         */
        public SpotViewHolder(View itemView) {
            super(itemView);
            this.strengthView = (TextView) itemView.findViewById(R.id.strength_value);
            this.speedView = (TextView) itemView.findViewById(R.id.speed_value);
        }
    }


}
