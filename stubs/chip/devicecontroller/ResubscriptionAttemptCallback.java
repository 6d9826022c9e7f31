/* Stand-in for the Matter controller SDK (chip.devicecontroller): told when a lost subscription is tried again. */
package chip.devicecontroller;

public interface ResubscriptionAttemptCallback {
    void onResubscriptionAttempt(long deviceId, int terminationCause, int nextResubscribeIntervalMsec);
}
