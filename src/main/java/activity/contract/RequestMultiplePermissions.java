/*
 * Turns an array of permission names into a permission-request Intent, and turns the result back
 * into a map from each permission to a granted flag. createIntent stores the array under the
 * PERMISSIONS extra of the REQUEST_PERMISSIONS action. parseResult reads that same extra together
 * with the PERMISSION_GRANT_RESULTS int array, so both key strings must match whatever fills the
 * result. getSynchronousResult answers without any Intent when the request is empty or every
 * permission is already held, and returns null otherwise.
 */
package activity.contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
    @Override
    public final Intent createIntent(ComponentActivity context, Object input) {
        // The input must be a String[]; any other type fails here with ClassCastException.
        String[] permissions = (String[]) input;
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // Only RESULT_OK with data yields a map. A cancel, a null intent or missing extras
        // fall through to the empty map.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                // The grant flags keep the order and length of grantResults, one flag per code.
                ArrayList<Boolean> granted = new ArrayList<>(grantResults.length);
                for (int result : grantResults) {
                    // Any code but PERMISSION_GRANTED counts as denied.
                    granted.add(Boolean.valueOf(result == PackageManager.PERMISSION_GRANTED));
                }
                ArrayList<String> names = new ArrayList<>();
                for (String permission : permissions) {
                    // Null names are left out, so names can end up shorter than permissions.
                    if (permission != null) {
                        names.add(permission);
                    }
                }
                // Pairs each permission with its grant flag, up to the shorter list
                Iterator<String> nameIterator = names.iterator();
                Iterator<Boolean> grantedIterator = granted.iterator();
                // The capacity is the smaller of the two list sizes. With 3 names and 2 flags it
                // is 2, and the loop below stops after 2 pairs, so the third name gets no entry.
                ArrayList pairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(names, 10), CollectionsKt.collectionSizeOrDefault(granted, 10)));
                while (nameIterator.hasNext() && grantedIterator.hasNext()) {
                    String name = nameIterator.next();
                    Boolean isGranted = grantedIterator.next();
                    pairs.add(new Pair(name, isGranted));
                }
                // If a name repeats, the later pair overwrites the earlier one, so the map can
                // hold fewer entries than there are pairs.
                return MapsKt.toMap(pairs);
            }
        }
        return MapsKt.emptyMap();
    }

    @Override
    public final SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
        String[] permissions = (String[]) input;
        // An empty request returns the empty map up front without building an intent.
        if (!(permissions.length == 0)) {
            boolean allGranted = true;
            for (String permission : permissions) {
                // A single permission not granted ends the scan, and null is returned.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                // Sizes the map so it needs no rehash. For 2 permissions the computed capacity is
                // 3, which the next line raises to the floor of 16.
                int capacity = kotlin.collections.MapsKt.mapCapacity(permissions.length);
                LinkedHashMap<String, Boolean> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (String permission : permissions) {
                    map.put(permission, Boolean.TRUE);
                }
                return new SynchronousResult<>(map);
            }
            // Null, not an empty map, marks that at least one permission is not yet held; the
            // empty map is kept for the zero-length request.
            return null;
        }
        return new SynchronousResult<>(MapsKt.emptyMap());
    }
}
