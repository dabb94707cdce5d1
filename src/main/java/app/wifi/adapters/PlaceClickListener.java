/*
 * Opens a map search for the place at the stored row position. The item is read from the adapter's
 * places list at click time, and the launch goes through the adapter's listener, which must be a
 * NearbyWiFiActivity.
 */
package app.wifi.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.models.PlaceItem;

import com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Activities.NearbyWiFiActivity;

public final class PlaceClickListener implements View.OnClickListener {
    public final PlacesAdapter adapter;

    public final int position;

    public PlaceClickListener(PlacesAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PlacesAdapter.PlacesListener listener = this.adapter.listener;
        PlaceItem place = this.adapter.places.get(this.position);
        NearbyWiFiActivity activity = (NearbyWiFiActivity) listener;
        activity.getClass();
        try {
            StringBuilder sb = new StringBuilder();
            // For the Cafe item the URI becomes geo:0,0?q=cafe, a search by text with no fixed
            // centre.
            sb.append("geo:0,0?q=");
            sb.append(place.query);
            Uri gmmIntentUri = Uri.parse(sb.toString());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Restricting the intent to one package means a device without that app throws
            // ActivityNotFoundException. The catch below swallows it, so the click then does
            // nothing.
            mapIntent.setPackage("com.google.android.apps.maps");
            activity.startActivity(mapIntent);
        } catch (Exception e) {
            // launch failures are ignored
        }
    }
}
