/* Stand-in for the Matter controller SDK (chip.devicecontroller): told when a subscription is set up. */
package chip.devicecontroller;

public interface SubscriptionEstablishedCallback {
    void onSubscriptionEstablished();

    void onSubscriptionEstablished(int status, long subscriptionId);
}
