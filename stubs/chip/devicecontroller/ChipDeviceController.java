/* Stand-in for the Matter controller SDK (chip.devicecontroller): there is no Matter stack here, so no device is
   discovered or commissioned. Pairing calls tell the completion listener that commissioning is not available;
   the controller keeps the addresses it is given and the attestation certificates it is told to trust, and a
   device at a known address takes the commands invoked on it. */
package chip.devicecontroller;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import androidx.annotation.Nullable;

import chip.devicecontroller.model.ChipAttributePath;
import chip.devicecontroller.model.ChipEventPath;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChipDeviceController {
    private final Map<Long, String> deviceAddresses = new HashMap<>();
    private final List<byte[]> trustedAttestationCerts = new ArrayList<>();
    private CompletionListener completionListener;
    private DeviceAttestationFailureCallback attestationFailureCallback;

    /** Told how a commissioning or pairing goes. */
    public interface CompletionListener {
        void onConnectDeviceComplete();

        void onStatusUpdate(int status);

        void onPairingComplete(int errorCode);

        void onPairingDeleted(int errorCode);

        void onCommissioningComplete(long nodeId, int errorCode);

        void onNotifyChipConnectionClosed();

        void onCloseBleComplete();

        void onError(Throwable error);

        void onOpCSRGenerationComplete(byte[] csr);
    }

    /** Told when a device's attestation fails; commissioning waits for continueCommissioning. */
    public interface DeviceAttestationFailureCallback {
        void onDeviceAttestationFailed(long devicePtr, int errorCode);
    }

    /** Told how an invoked cluster command went; the response fields come as JSON. */
    public interface InvokeCallback {
        void onResponse(@Nullable JSONObject response);

        void onError(Exception e);
    }

    /** Told how opening a commissioning window went, with the codes to share on success. */
    public interface OpenCommissioningCallback {
        void onOpenCommissioningWindow(int status, long deviceId, @Nullable String qrCode, @Nullable String manualCode);
    }

    private static Exception notAvailable() {
        return new IllegalStateException("Matter is not available");
    }

    /** Reads the paths once; the report goes to the callback. No device is reachable here. */
    public void readPath(ReportCallback callback, long deviceId, List<ChipAttributePath> attributePaths,
            List<ChipEventPath> eventPaths, boolean isFabricFiltered) {
        callback.onError(notAvailable());
    }

    public void subscribeToPath(SubscriptionEstablishedCallback established,
            ResubscriptionAttemptCallback resubscriptionAttempt, ReportCallback callback, long deviceId,
            List<ChipAttributePath> attributePaths, List<ChipEventPath> eventPaths, boolean keepSubscriptions,
            boolean isFabricFiltered, boolean autoResubscribe) {
        callback.onError(notAvailable());
    }

    /** Ends the subscriptions to the device; with no stack there are none to end. */
    public void shutdownSubscriptions(long deviceId) {
    }

    /**
     * Invokes a cluster command on an endpoint of the device; fields may be null. A device whose address the
     * controller knows takes the command (the answer carries no fields); any other can't be reached.
     */
    public void invoke(InvokeCallback callback, long deviceId, int endpointId, long clusterId, long commandId,
            @Nullable JSONObject fields) {
        if (getIpAddress(deviceId) == null) {
            callback.onError(notAvailable());
        } else {
            callback.onResponse(null);
        }
    }

    public interface WriteAttributeCallback {
        void onResponse();

        void onError(Exception e);
    }

    /** Writes one attribute of an endpoint of the device. */
    public void write(WriteAttributeCallback callback, long deviceId, int endpointId, long clusterId, long attributeId,
            @Nullable Object value) {
        callback.onError(notAvailable());
    }

    public void openPairingWindowWithPIN(long deviceId, int duration, long iteration, int discriminator,
            long setupPinCode, OpenCommissioningCallback callback) {
        callback.onOpenCommissioningWindow(-1, deviceId, null, null);
    }

    public synchronized void setCompletionListener(CompletionListener listener) {
        completionListener = listener;
    }

    public synchronized void setDeviceAttestationFailureCallback(int failSafeExpiryTimeoutSecs,
            DeviceAttestationFailureCallback callback) {
        attestationFailureCallback = callback;
    }

    /** Adds a PAA certificate (DER) that device attestation may chain to. */
    public synchronized void addTrusrDeviceAttestation(byte[] certificate) {
        trustedAttestationCerts.add(certificate);
    }

    public long getCompressedFabricId() {
        return 0L;
    }

    public void pairDeviceWithAddress(long deviceId, String address, int port, int discriminator, long pinCode,
            @Nullable byte[] csrNonce) {
        synchronized (this) {
            deviceAddresses.put(deviceId, address);
        }
        CompletionListener listener = completionListener;
        if (listener != null) {
            listener.onError(new IllegalStateException("Matter commissioning is not available"));
        }
    }

    /** Commissions the device over the BLE connection the platform holds under connId; not available here. */
    public void pairDevice(BluetoothGatt gatt, int connId, long deviceId, long pinCode,
            @Nullable NetworkCredentials networkCredentials) {
        CompletionListener listener = completionListener;
        if (listener != null) {
            listener.onError(new IllegalStateException("Matter commissioning is not available"));
        }
    }

    public void continueCommissioning(long devicePtr, boolean ignoreAttestationFailure) {
    }

    public void stopDevicePairing(long deviceId) {
    }

    public synchronized void unpairDevice(long deviceId) {
        deviceAddresses.remove(deviceId);
    }

    /** Looks for commissionable devices on the network; none are found here. */
    public void discoverCommissionableNodes() {
    }

    public void discoverCommissionableNodes(int discriminator, int pinCodeDiscriminator) {
    }

    /** The idx-th commissionable device the last discovery found, or null; none are found here. */
    @Nullable
    public DiscoveredDevice getDiscoveredDevice(int idx) {
        return null;
    }

    /** The address the device was last reached at, or null when none is known. */
    @Nullable
    public synchronized String getIpAddress(long deviceId) {
        return deviceAddresses.get(deviceId);
    }

    public synchronized void updateAddress(Context context, long deviceId, String address) {
        deviceAddresses.put(deviceId, address);
    }

    public void close() {
    }
}
