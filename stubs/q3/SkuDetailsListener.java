// Stand-in for Play Billing's SkuDetailsResponseListener; details is null when the query failed.
package q3;

import java.util.List;

public interface SkuDetailsListener {
    void a(e result, List<SkuDetails> details);
}
