// Stand-in for Play Billing's SkuDetails: a product of the store's catalogue and its price text.
package q3;

public final class SkuDetails {
    public final String sku;
    public final String type;
    public final String price;

    public SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }
}
