// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (app.billing.TaskDispatcher kind 0).
package q3;

public interface AcknowledgeListener {
    void b(e result);
}
