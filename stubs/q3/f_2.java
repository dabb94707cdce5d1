// Stand-in for Play Billing's PurchasesResponseListener (R8 name q3.f_2; R8 dropped its result argument).
package q3;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface f_2 {
    void b(List<Purchase> purchases);
}
