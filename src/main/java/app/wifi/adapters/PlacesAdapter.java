/*
 * Supplies a fixed list of nine place categories to a RecyclerView, each with a label, an icon and
 * a search query. Binding fills the label and icon and attaches a PlaceClickListener that holds
 * the row position. On click, that listener looks the item up again and asks the listener activity
 * to search for its query.
 */
package app.wifi.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.models.PlaceItem;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;

import java.util.ArrayList;

public final class PlacesAdapter extends RecyclerView.Adapter {
    public ArrayList<PlaceItem> places;
    public PlacesListener listener;

    /**
     * Items are added in display order, so Hotel is position 0 and Theater is position 8. The
     * query may differ from the label: Salon searches for beauty and Bus Station searches for bus.
     */
    public PlacesAdapter(PlacesListener listener) {
        super();
        this.places = new ArrayList<>();
        this.listener = listener;
        PlaceItem item1 = new PlaceItem("Hotel", R.drawable.hotel, "hotel");
        this.places.add(item1);
        PlaceItem item2 = new PlaceItem("Cafe", R.drawable.caffee, "cafe");
        this.places.add(item2);
        PlaceItem item3 = new PlaceItem("Airport", R.drawable.airport, "airport");
        this.places.add(item3);
        PlaceItem item4 = new PlaceItem("College", R.drawable.college, "college");
        this.places.add(item4);
        PlaceItem item5 = new PlaceItem("Gym", R.drawable.gym, "gym");
        this.places.add(item5);
        PlaceItem item6 = new PlaceItem("Library", R.drawable.library, "library");
        this.places.add(item6);
        PlaceItem item7 = new PlaceItem("Salon", R.drawable.salon, "beauty");
        this.places.add(item7);
        PlaceItem item8 = new PlaceItem("Bus Station", R.drawable.busstation, "bus");
        this.places.add(item8);
        PlaceItem item9 = new PlaceItem("Theater", R.drawable.theater, "theater");
        this.places.add(item9);
    }

    @Override
    public final int getItemCount() {
        return this.places.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies its layout parameters.
        return new PlaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_places, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        PlaceViewHolder holder = (PlaceViewHolder) viewHolder;
        PlaceItem item = this.places.get(position);
        holder.labelView.setText(item.title);
        holder.iconView.setImageResource(item.iconRes);
        // A new listener is set on every bind, so a recycled row never keeps the previous row's
        // position.
        holder.itemView.setOnClickListener(new PlaceClickListener(this, position));
    }

    /**
     * Declares no methods. PlaceClickListener casts it to NearbyWiFiActivity, so any other
     * implementation fails on click.
     */
    public static interface PlacesListener {
    }

    public static final class PlaceViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;
        public ImageView iconView;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            this.labelView = (TextView) itemView.findViewById(R.id.id_places_item);
            this.iconView = (ImageView) itemView.findViewById(R.id.imagedata);
        }
    }


}
