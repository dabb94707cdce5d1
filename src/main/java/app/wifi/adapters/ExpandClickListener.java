/*
 * Expands one saved-spot row. It shows the row's detail views, hides the expand arrow and records
 * the row's bind-time position as the adapter's selectedPosition.
 */
package app.wifi.adapters;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {
    public final SavedSpotsAdapter adapter;

    public ExpandClickListener(SavedSpotsAdapter adapter, SavedSpotsAdapter.SavedSpotViewHolder holder, int selectedPosition) {
        super();
        this.adapter = adapter;
        this.holder = holder;
        this.position = selectedPosition;
    }

    public final int position;

    public final SavedSpotsAdapter.SavedSpotViewHolder holder;
    @Override
    public final void onClick(View view) {
        this.holder.statusText.setVisibility(View.VISIBLE);
        this.holder.spotsText.setVisibility(View.VISIBLE);
        this.holder.foldView.setVisibility(View.VISIBLE);
        this.holder.spotsRecycler.setVisibility(View.VISIBLE);
        this.holder.dropDownView.setVisibility(View.GONE);
        // Rebinding every row collapses whichever row was open before, so at most one row is
        // expanded at a time.
        this.adapter.selectedPosition = this.position;
        this.adapter.notifyDataSetChanged();
    }
}
