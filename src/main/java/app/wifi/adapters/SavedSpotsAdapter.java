/*
 * Shows saved spots in rows that expand to reveal a nested list of the entry's spots and that gain
 * check boxes in selection mode. The fields selectedPosition, selectionMode and items drive every
 * bind. The click listeners attached here change those fields or report to the listener, then call
 * notifyDataSetChanged so each row is rebuilt from that state. Check state is not stored here; it
 * is read from the listener activity's selectedSpots.
 */
package app.wifi.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.Activity_SavedSpot;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.R;
import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.rooms.MajorModel;

import java.util.ArrayList;

public final class SavedSpotsAdapter extends RecyclerView.Adapter {
    /**
     * Stays false until a long press on a row sets it.
     */
    public boolean selectionMode;
    /**
     * Index of the one expanded row. Starting at 0 opens the first row, and -1 leaves all rows
     * collapsed.
     */
    public int selectedPosition = 0;
    /**
     * Not set by the constructor. It must be assigned before the RecyclerView calls getItemCount,
     * which reads its size.
     */
    public ArrayList<MajorModel> items;
    public final SavedSpotsListener listener;

    public SavedSpotsAdapter(SavedSpotsListener listener) {
        super();
        this.selectionMode = false;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int selectedPosition) {
        SavedSpotViewHolder holder = (SavedSpotViewHolder) viewHolder;
        MajorModel model = this.items.get(selectedPosition);
        // A name containing the --- separator is shown as its first two parts joined by " : ", so
        // "Home---5G" shows as "Home : 5G" and any third part is dropped. "Home---" splits to one
        // element because Java drops trailing empty strings, so it shows unchanged.
        if (model.getName().split("---").length > 1) {
            holder.nameView.setText(model.getName().split("---")[0] + " : " + model.getName().split("---")[1]);
        } else {
            holder.nameView.setText(model.getName());
        }

        holder.ipView.setText(model.getIp());
        holder.timeView.setText(model.getTime());
        // In selection mode the row shows the checked box when its spot is selected and the empty
        // one otherwise, so a recycled holder does not keep another row's box. Outside selection
        // mode both boxes are hidden.
        if (this.selectionMode) {
            boolean checked = ((Activity_SavedSpot) listener).selectedSpots.contains(model);
            holder.uncheckView.setVisibility(checked ? View.GONE : View.VISIBLE);
            holder.checkView.setVisibility(checked ? View.VISIBLE : View.GONE);
        } else {
            holder.uncheckView.setVisibility(View.GONE);
            holder.checkView.setVisibility(View.GONE);
        }
        // Each bind creates a nested adapter over this model's own spots list.
        SpotsAdapter adapter = new SpotsAdapter(model.getSpots());
        holder.spotsRecycler.setAdapter(adapter);
        // The parameter shadows the field: it is this row's position, compared here with the
        // stored expanded index.
        if (this.selectedPosition == selectedPosition) {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.spotsText.setVisibility(View.VISIBLE);
            holder.foldView.setVisibility(View.VISIBLE);
            holder.spotsRecycler.setVisibility(View.VISIBLE);
            holder.dropDownView.setVisibility(View.GONE);
        } else {
            holder.statusText.setVisibility(View.GONE);
            holder.spotsText.setVisibility(View.GONE);
            holder.foldView.setVisibility(View.GONE);
            holder.spotsRecycler.setVisibility(View.GONE);
            holder.dropDownView.setVisibility(View.VISIBLE);
        }
        // Listeners are rebuilt on every bind so they capture this row's holder, model and
        // position, not those of a row the holder showed before.
        holder.dropDownView.setOnClickListener(new ExpandClickListener(this, holder, selectedPosition));

        holder.foldView.setOnClickListener(new CollapseClickListener(this, holder));

        holder.uncheckView.setOnClickListener(new CheckClickListener(this, holder, model));


        holder.checkView.setOnClickListener(new UncheckClickListener(this, holder, model));

        holder.topLayout.setOnLongClickListener(new LongPressListener(this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SavedSpotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_spot_items, parent, false));
    }

    /** Rebinds every row after items or the selection state changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Told when a row is checked or unchecked. The check listeners cast it to Activity_SavedSpot.
     */
    public static interface SavedSpotsListener {
        void updateSelection(MajorModel spot, boolean add);
    }

    /**
     * Looks each child view up once when the row is inflated, so binds only set their contents.
     */
    public static final class SavedSpotViewHolder extends RecyclerView.ViewHolder {
        public TextView ipView, nameView;
        public TextView timeView;
        public ImageView dropDownView;
        public ImageView checkView, uncheckView;
        public TextView statusText;
        public TextView spotsText;
        public ImageView foldView;
        public RecyclerView spotsRecycler;
        public RelativeLayout topLayout;

        public SavedSpotViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.name);
            this.ipView = (TextView) itemView.findViewById(R.id.ip);
            this.timeView = (TextView) itemView.findViewById(com.karumi.dexter.R.id.time);
            this.dropDownView = (ImageView) itemView.findViewById(R.id.iv_drop_down);
            this.foldView = (ImageView) itemView.findViewById(R.id.iv_foled_up);
            this.spotsRecycler = (RecyclerView) itemView.findViewById(R.id.spots);
            this.statusText = (TextView) itemView.findViewById(R.id.st_tv);
            this.spotsText = (TextView) itemView.findViewById(R.id.sp_tv);
            this.uncheckView = (ImageView) itemView.findViewById(R.id.iv_uncheck);
            this.checkView = (ImageView) itemView.findViewById(R.id.iv_check);
            this.topLayout = (RelativeLayout) itemView.findViewById(R.id.top_rl);
        }
    }


}
