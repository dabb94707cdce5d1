// Stand-in for Play Billing's AcknowledgePurchaseParams (R8 name q3.a_2): the purchase token.
package q3;

public final class a_2 {
    public String a;
}
