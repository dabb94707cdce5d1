/*
 * Collapses a saved-spot row by hiding its detail views and showing the expand arrow, then sets
 * the adapter's selectedPosition to -1.
 */
package app.wifi.adapters;

import android.view.View;

public final class CollapseClickListener implements View.OnClickListener {
    public final SavedSpotsAdapter adapter;

    public final SavedSpotsAdapter.SavedSpotViewHolder holder;

    public CollapseClickListener(SavedSpotsAdapter adapter, SavedSpotsAdapter.SavedSpotViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.statusText.setVisibility(View.GONE);
        holder.spotsText.setVisibility(View.GONE);
        holder.foldView.setVisibility(View.GONE);
        holder.spotsRecycler.setVisibility(View.GONE);
        holder.dropDownView.setVisibility(View.VISIBLE);
        // -1 matches no row index, so the rebind that follows leaves every row collapsed.
        this.adapter.selectedPosition = -1;
        this.adapter.notifyDataSetChanged();
    }
}
