// Stand-in for Play Billing's internal SKU entry of a details query (R8 name q3.t_2).
package q3;

public final class t_2 {
    public final String a;

    public t_2(String sku) {
        this.a = sku;
    }
}
