/*
 * Turns on the adapter's selection mode and rebinds all rows so each shows a check box. Returning
 * false leaves the long press unconsumed.
 */
package app.wifi.adapters;

import android.view.View;

public final class LongPressListener implements View.OnLongClickListener {
    public final SavedSpotsAdapter adapter;

    public LongPressListener(SavedSpotsAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.selectionMode = true;
        this.adapter.notifyDataSetChanged();
        return false;
    }
}
