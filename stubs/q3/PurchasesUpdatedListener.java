// Stand-in for Play Billing's PurchasesUpdatedListener; purchases is null when none came back.
package q3;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdatedListener {
    void a(e result, List<Purchase> purchases);
}
