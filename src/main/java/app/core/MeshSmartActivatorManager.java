package app.core;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.networkconfig.bean.ExtBluetoothDevice;
import cn.com.cynoro.networkconfig.manager.BleManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import no.nordicsemi.android.mesh.ApplicationKey;
import no.nordicsemi.android.mesh.Group;
import no.nordicsemi.android.mesh.MeshBeacon;
import no.nordicsemi.android.mesh.MeshManagerApi;
import no.nordicsemi.android.mesh.MeshManagerCallbacks;
import no.nordicsemi.android.mesh.MeshNetwork;
import no.nordicsemi.android.mesh.MeshProvisioningStatusCallbacks;
import no.nordicsemi.android.mesh.MeshStatusCallbacks;
import no.nordicsemi.android.mesh.NetworkKey;
import no.nordicsemi.android.mesh.Provisioner;
import no.nordicsemi.android.mesh.Scene;
import no.nordicsemi.android.mesh.UnprovisionedBeacon;
import no.nordicsemi.android.mesh.bean.ProvisioningNodeBean;
import no.nordicsemi.android.mesh.ble.BleMeshManagerCallbacks;
import no.nordicsemi.android.mesh.manager.ProvisioningManager;
import no.nordicsemi.android.mesh.provisionerstates.ProvisioningCapabilities;
import no.nordicsemi.android.mesh.provisionerstates.ProvisioningState;
import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode;
import no.nordicsemi.android.mesh.transport.ConfigAppKeyAdd;
import no.nordicsemi.android.mesh.transport.ConfigAppKeyStatus;
import no.nordicsemi.android.mesh.transport.ConfigCompositionDataGet;
import no.nordicsemi.android.mesh.transport.ConfigDefaultTtlGet;
import no.nordicsemi.android.mesh.transport.ConfigDefaultTtlStatus;
import no.nordicsemi.android.mesh.transport.ConfigMessage;
import no.nordicsemi.android.mesh.transport.ConfigModelAppBind;
import no.nordicsemi.android.mesh.transport.ConfigModelAppStatus;
import no.nordicsemi.android.mesh.transport.ConfigModelPublicationStatus;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionAdd;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionDelete;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionStatus;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionVirtualAddressAdd;
import no.nordicsemi.android.mesh.transport.ConfigModelSubscriptionVirtualAddressDelete;
import no.nordicsemi.android.mesh.transport.ConfigNetworkTransmitSet;
import no.nordicsemi.android.mesh.transport.ConfigNetworkTransmitStatus;
import no.nordicsemi.android.mesh.transport.ConfigNodeReset;
import no.nordicsemi.android.mesh.transport.ConfigNodeResetStatus;
import no.nordicsemi.android.mesh.transport.ConfigProxyStatus;
import no.nordicsemi.android.mesh.transport.ConfigRelayStatus;
import no.nordicsemi.android.mesh.transport.ControlMessage;
import no.nordicsemi.android.mesh.transport.Element;
import no.nordicsemi.android.mesh.transport.GenericLevelStatus;
import no.nordicsemi.android.mesh.transport.GenericOnOffGet;
import no.nordicsemi.android.mesh.transport.GenericOnOffSet;
import no.nordicsemi.android.mesh.transport.GenericOnOffSetUnacknowledged;
import no.nordicsemi.android.mesh.transport.GenericOnOffStatus;
import no.nordicsemi.android.mesh.transport.LightCtlGet;
import no.nordicsemi.android.mesh.transport.LightCtlSet;
import no.nordicsemi.android.mesh.transport.LightCtlSetUnacknowledged;
import no.nordicsemi.android.mesh.transport.LightLightnessGet;
import no.nordicsemi.android.mesh.transport.LightLightnessSet;
import no.nordicsemi.android.mesh.transport.LightLightnessSetUnacknowledged;
import no.nordicsemi.android.mesh.transport.MeshMessage;
import no.nordicsemi.android.mesh.transport.MeshModel;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;
import no.nordicsemi.android.mesh.transport.ProxyConfigFilterStatus;
import no.nordicsemi.android.mesh.transport.SceneRegisterStatus;
import no.nordicsemi.android.mesh.transport.SceneStatus;
import no.nordicsemi.android.mesh.transport.VendorModelMessageAcked;
import no.nordicsemi.android.mesh.transport.VendorModelMessageStatus;
import no.nordicsemi.android.mesh.transport.VendorModelMessageUnacked;
import no.nordicsemi.android.mesh.utils.MeshAddress;
import no.nordicsemi.android.mesh.utils.MeshParserUtils;
import no.nordicsemi.android.mesh.utils.SecureUtils;
import no.nordicsemi.android.mesh.utils.StaticOOBType;
import no.nordicsemi.android.mesh.utils.Utils;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public final class MeshSmartActivatorManager implements MeshProvisioningStatusCallbacks,
  MeshStatusCallbacks,
  MeshManagerCallbacks,
  BleMeshManagerCallbacks{
    public static final int SECONDARY_PDU_TYPE = 0xDE;
    public static final int MODE_ONE = 0x01;
    public static final int MODE_ZERO = 0x00;
    /**
     * First payload byte that ackToDevice treats as a request for an acknowledgement from the
     * device.
     */
    public static final int ACK_REQUEST_TYPE = 0xD4;
    /**
     * Vendor opcode of the unacknowledged reply ackToDevice sends back when it sees
     * ACK_REQUEST_TYPE.
     */
    public static final int ACK_RESPONSE_TYPE = 0xD5;
    /**
     * One window used twice: startScan arms scanTimeoutRunnable with it and startProvisioning arms
     * provisioningTimeoutRunnable with it.
     */
    public static final long TIMEOUT_MS = 20_000L;
    /**
     * Passed as the identify duration to both identifyNode calls in the provisioning onDeviceReady
     * callback.
     */
    public static final int IDENTIFY_DURATION = 5;
    /**
     * Upper bound of the transaction id; nextTid wraps from here back to 1, so every tid fits one
     * unsigned byte in 1..127.
     */
    public static final int MAX_TID = 127;
    /**
     * Vendor opcode chosen when a caller passes acknowledged == 1; sendGetStatus always uses it.
     */
    public static final int ACKNOWLEDGED_PDU_TYPE = 0xD1;
    public static final long LONG_TIMEOUT_MS = 50_000L;
    public static final int GENERIC_PDU_TYPE = 0xDF;
    /**
     * Vendor opcode chosen for any acknowledged value other than 1 in deleteScene, doScene,
     * setMeshSceneCommonCmd and setMeshCommonCmd.
     */
    public static final int UNACKNOWLEDGED_PDU_TYPE = 0xD2;
    public static final long SHORT_TIMEOUT_MS = 10_000L;

    /**
     * Guard for startScan: while true a second startScan returns early, so the scan timeout is
     * never armed twice; stopScan clears it.
     */
    public boolean scanning;
    /**
     * Set when provisioning proper has finished (onNodeProvisioned for the normal path,
     * PROVISIONING_COMPLETE state for fast provisioning); the fast path's onDeviceConnected reads
     * it to declare success.
     */
    public boolean provisioningComplete;
    /**
     * Only onProvisioningFinished and the fast-path onDeviceConnected set it;
     * provisioningTimeoutRunnable checks it to decide whether the run failed.
     */
    public boolean provisioningCompleteAndBindAppKey;
    /**
     * True while the post-provisioning configuration chain runs; each chain step in
     * onMeshMessageReceived and onMeshMessageProcessed acts only while it holds, and app key
     * status, a disconnect or a missing provisioner clear it.
     */
    public boolean setupProvisionedNode;
    @Nullable
    public MeshNetwork meshNetwork;
    @Nullable
    public UnprovisionedMeshNode unprovisionedMeshNode;
    /**
     * Set on PROVISIONING_INVITE and read by onProvisioningSucceeded to log the duration.
     */
    @Nullable
    public Long provisioningStartTime;
    /**
     * Makes PROVISIONING_SUCCESS reported at most once per run, since onProvisioningSucceeded can
     * be reached from both the app key status and the fast-path reconnection.
     */
    public boolean provisioningSuccessNotified;
    /**
     * Set just before connectToProvisionedNode reconnects; the next onDeviceDisconnected consumes
     * it instead of clearing the proxy filter.
     */
    public boolean reconnecting;
    @Nullable
    public Long provisioningEndTime;
    /**
     * The node the provisioning and configuration steps currently work on; most incoming messages
     * replace it through setProvisionedMeshNode or updateProvisionedNodeIfMatch.
     */
    @Nullable
    public ProvisionedMeshNode provisionedMeshNode;
    /**
     * Node selected for control; set alongside provisionedMeshNode by setCurrentNode and
     * updateProvisionedNodeIfMatch, and re-resolved by UUID whenever the network is replaced.
     */
    @Nullable
    public ProvisionedMeshNode currentNode;
    public boolean compositionDataReceived;
    public MeshManagerApi meshManagerApi;
    public boolean defaultTtlStatusReceived;
    @Nullable
    public Group selectedGroup;
    /**
     * Captured at PROVISIONING_START; handleProvisioningFailed resets the node at this address,
     * onProvisioningFinished renames it, and every state change passes it to bleManager.
     */
    @Nullable
    public Integer unicastAddress;
    @Nullable
    public ProvisioningCallbacks provisioningCallbacks;
    public StaticOOBType staticOOBType;
    public boolean fastProvisioningComplete;
    /**
     * Assigned by startProvisioning; onProvisioningStateChanged, onNodeProvisioned and the message
     * handlers dereference it, so a provisioning run must have started before those callbacks
     * fire.
     */
    public ProvisioningNodeBean provisioningNode;
    public boolean appKeyBound;
    @Nullable
    public Element currentElement;
    public boolean networkTransmitted;
    @Nullable
    public MeshModel currentModel;
    @NonNull
    public final Context context;
    @Nullable
    public final MeshBleManager bleManager;
    public final String TAG;
    @NonNull
    public ReentrantLock tidLock;
    /**
     * Shared transaction id, volatile so a value written on one thread is seen on another; starts
     * at a random value in 1..127 and is re-randomized by setSelectMeshNode.
     */
    public volatile int tid;
    /**
     * The main-looper Handler is created on first use; all timeouts and the delayed reconnect are
     * posted to it.
     */
    @NonNull
    public final Lazy<Handler> mainHandler;
    /**
     * Lazily created list, handed out by getProvisionedNodes.
     */
    @NonNull
    public final Lazy<ArrayList<ProvisionedMeshNode>> provisionedNodes;
    @NonNull
    public final Runnable startScanRunnable;
    /**
     * Kept as a field so stopScan can cancel exactly the instance startScan posted.
     */
    @NonNull
    public final Runnable scanTimeoutRunnable;
    /**
     * Kept as a field so stopProvisioning, handleProvisioningFailed and onProvisioningFinished can
     * cancel exactly the instance startProvisioning posted.
     */
    @NonNull
    public final Runnable provisioningTimeoutRunnable;

    public MeshSmartActivatorManager(@NonNull Context context, @Nullable MeshBleManager bleManager) {
        this.context = context;
        this.bleManager = bleManager;
        TAG = MeshSmartActivatorManager.class.getName();
        tidLock = new ReentrantLock();
        // Random starting tid in the inclusive range 1..127; nextTid advances from here, so the
        // first id handed out is the start plus one, or 1 when the start is 127.
        tid = RangesKt.random(new IntRange(1, MAX_TID), Random.Default);
        mainHandler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
        provisionedNodes = LazyKt.lazy(() -> new ArrayList<ProvisionedMeshNode>());
        startScanRunnable = () -> startScan();
        // Runs TIMEOUT_MS after startScan unless stopScan removed it first; it ends the scan
        // window by calling stopScan.
        scanTimeoutRunnable = () -> {
            ULog.d(TAG, "startScan Scanner Timeout address:" + ((bleManager != null && (bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null)) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null));
            stopScan();
        };
        // Provisioning is treated as failed if it has not completed and bound the app key in time
        provisioningTimeoutRunnable = () -> {
            if (!provisioningCompleteAndBindAppKey) {
                ULog.d(TAG, "mac:" + ((bleManager != null && bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null) + ",30s没配网成功则配网失败,mIsProvisioningCompleteAndBindAppKey:" + provisioningCompleteAndBindAppKey);
                // The failure is posted as its own message on the main thread rather than run
                // inline from the timeout.
                getMainHandler().post(() -> handleProvisioningFailed());
            }
        };
    }

    /**
     * Replaces the current element only when the element address differs, so passing another
     * object with the same address keeps the existing instance; two nulls also count as equal.
     */
    public final void setCurrentElement(@Nullable Element element) {
        Integer n1 = currentElement != null ? currentElement.getElementAddress() : null;
        Integer n2 = element != null ? element.getElementAddress() : null;
        if (!Objects.equals(n1, n2)) {
            currentElement = element;
        }
    }

    /**
     * An address the network does not know leaves the previous selection untouched instead of
     * clearing it.
     */
    public final void setSelectedGroup(int groupAddress) {
        Group group = (meshNetwork != null) ? meshNetwork.getGroup(groupAddress) : null;
        if (group != null) {
            selectedGroup = group;
        }
    }

    /**
     * Keeps both node fields pointing at the same node.
     */
    public final void setCurrentNode(@NonNull ProvisionedMeshNode n) {
        setProvisionedMeshNode(n);
        this.currentNode = n;
    }

    /**
     * Same rule as setCurrentElement but keyed on the model id: an equal id keeps the old model
     * object.
     */
    public final void setCurrentModel(MeshModel model) {
        Integer n1 = currentModel != null ? currentModel.getModelId() : null;
        Integer n2 = model != null ? model.getModelId() : null;
        if (!Objects.equals(n1, n2)) {
            currentModel = model;
        }
    }

    public final void setProvisioningStartTime(@Nullable Long t) {
        provisioningStartTime = t;
    }

    public final void setProvisioningEndTime(@Nullable Long t) {
        provisioningEndTime = t;
    }

    @Nullable
    public final Long getProvisioningEndTime() {
        return provisioningEndTime;
    }

    @Nullable
    public final Long getProvisioningStartTime() {
        return provisioningStartTime;
    }

    /**
     * The LRU-full state is only logged; the connection is attempted through bleManager whenever
     * bleManager exists, and nothing happens otherwise.
     */
    public final void connectToProxy(ScanResult result) {
        boolean isMaxConnectCount = BleManager.Companion.getInstance().isLruFull();
        ULog.e(TAG, "connectToProxy address: " + result.getDevice().getAddress() + ",isMaxConnectCount:" + isMaxConnectCount);
        if (bleManager != null) {
            bleManager.connectToDevice(result.getDevice(), false, null);
        }
    }

    /**
     * Clears provisioningComplete before disconnecting, so a later onDeviceConnected does not take
     * the fast-provisioning success path.
     */
    public final void disconnectBle() {
        provisioningComplete = false;
        if (bleManager != null) {
            bleManager.disconnectDevice(null);
        }
    }

    @Nullable
    public final MeshBleManager getBleManager() {
        return bleManager;
    }

    @NonNull
    public final Context getContext() {
        return context;
    }

    public final Handler getMainHandler() {
        return mainHandler.getValue();
    }

    public final ArrayList<ProvisionedMeshNode> getProvisionedNodes() {
        return provisionedNodes.getValue();
    }

    /**
     * Creates a fresh MeshManagerApi and registers this object for all three callback sets before
     * loadMeshNetwork, so the resulting onNetworkLoaded reaches updateMeshNetwork. Every method
     * that uses meshManagerApi needs this call first.
     */
    public final void initMeshManager(@NonNull Context context) {
        meshManagerApi = new MeshManagerApi(context);
        String mac = null;
        if (bleManager != null) {
            if (bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null) {
                mac = bleManager.getConnectedDevice().getBluetoothDevice().getAddress();
            }
        }
        ULog.d(TAG, "initManagerData address: " + mac + ",mMeshManagerApi:" + meshManagerApi);
        meshManagerApi.setMeshManagerCallbacks(this);
        meshManagerApi.setProvisioningStatusCallbacks(this);
        meshManagerApi.setMeshStatusCallbacks(this);
        meshManagerApi.loadMeshNetwork();
    }

    @NonNull
    public final BleMeshManagerCallbacks getBleMeshManagerCallbacks() {
        return this;
    }

    /**
     * Asks the library whether proxy service data carries the network identity; the result is
     * passed through unchanged.
     */
    @Nullable
    public final Boolean isNetworkIdentityAdvertised(@NonNull byte[] serviceData) {
        return meshManagerApi.isAdvertisingWithNetworkIdentity(serviceData);
    }

    /**
     * Asks the library whether proxy service data carries a node identity.
     */
    @Nullable
    public final Boolean isNodeIdentityAdvertised(@NonNull byte[] serviceData) {
        return meshManagerApi.isAdvertisedWithNodeIdentity(serviceData);
    }

    /**
     * Returns the service data stored under the given UUID in the scan record, or null when the
     * result has no scan record.
     */
    @Nullable
    public final byte[] getServiceData(@NonNull ScanResult result, @NonNull UUID serviceUuid) {
        ScanRecord scanRecord = result.getScanRecord();
        return scanRecord != null ? scanRecord.getServiceData(new ParcelUuid(serviceUuid)) : null;
    }

    /**
     * Only marks the scan active and arms the TIMEOUT_MS stop; the flag check makes repeated calls
     * harmless while a window is open.
     */
    public final void startScan() {
        if (scanning) {
            return;
        }

        scanning = true;
        ULog.v(TAG, "Scan started mac:" + ((bleManager != null && bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null));
        getMainHandler().postDelayed(scanTimeoutRunnable, TIMEOUT_MS);
    }

    /**
     * Removing the pending timeout means a later startScan gets a full fresh window instead of
     * being cut short by an old one.
     */
    public final void stopScan() {
        String mac = null;
        if (bleManager != null) {
            if (bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null) {
                mac = bleManager.getConnectedDevice().getBluetoothDevice().getAddress();
            }
        }
        ULog.d(TAG, "stop scanning for bluetooth devices mac:" + mac);
        scanning = false;
        getMainHandler().removeCallbacks(scanTimeoutRunnable);
    }

    /**
     * For state 2 the scan is restarted: stopScan first clears the flag and timeout so startScan
     * does not return early and arms a new full window; other states are ignored.
     */
    public final void handleScanState(int state) {
        if (state == 2) {
            stopScan();
            startScan();
        }
    }

    /**
     * Returns null for a missing or empty scan record; otherwise the library extracts the beacon
     * bytes from the record and parses them into a beacon.
     */
    @Nullable
    public final MeshBeacon getMeshBeacon(@NonNull ScanResult result) {
        ScanRecord scanRecord = result.getScanRecord();
        if (scanRecord != null) {
            byte[] bytes = scanRecord.getBytes();
            if (bytes != null && !(bytes.length == 0)) {
                byte[] scanRecordBytes = scanRecord.getBytes();
                if (scanRecordBytes != null) {
                    byte[] data = meshManagerApi.getMeshBeaconData(scanRecordBytes);
                    return meshManagerApi.getMeshBeacon(data);
                }
            }
        }
        return null;
    }

    /**
     * Acts only while scanning, and only when the proxy service data advertises a node identity
     * matching the tracked provisioned node; any other result is ignored.
     */
    public final void onProvisionedDeviceFound(int rssi, @NonNull ScanResult result) {
        if (scanning) {
            ScanRecord scanRecord = result.getScanRecord();
            if (scanRecord != null) {
                byte[] serviceData = Utils.getServiceData(result, MeshManagerApi.MESH_PROXY_UUID);
                if (serviceData != null) {
                    if (meshManagerApi.isAdvertisedWithNodeIdentity(serviceData)) {
                        ProvisionedMeshNode transientNodeInfo = provisionedMeshNode;
                        if (transientNodeInfo != null) {
                            if (meshManagerApi.nodeIdentityMatches(transientNodeInfo, serviceData)) {
                                // The scan is stopped before connecting so its timeout cannot fire
                                // while the connection is being set up.
                                stopScan();
                                ULog.d(TAG, "onProvisionedDeviceFound...address:" + result.getDevice().getAddress());
                                connectToProvisionedNode(transientNodeInfo, result);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the configuration chain as active so the next onDeviceReady sends
     * ConfigCompositionDataGet. The reconnect targets the device bleManager already holds, not the
     * scan result, which is why callers may pass null. Fast provisioning skips the reconnect here
     * because onConnectionDropped already reconnects.
     */
    public final void connectToProvisionedNode(ProvisionedMeshNode node, ScanResult result) {
        setupProvisionedNode = true;
        setProvisionedMeshNode(node);
        if (!provisioningNode.isFastProvisioning) {
            reconnecting = true;
            if (bleManager != null && (bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null)) {
                bleManager.connectToDevice(bleManager.getConnectedDevice().getBluetoothDevice(), false, null);
            }
        }
    }

    /**
     * Fast provisioning only flags completion and disconnects; onConnectionDropped then handles
     * the reconnect. The normal path flags completion, disconnects and, from the disconnect
     * callback, schedules connectToProvisionedNode 1500 ms later.
     */
    public final void onNodeProvisioned(ProvisionedMeshNode node) {
        setProvisionedMeshNode(node);
        ULog.d(TAG, "onProvisioningCompleted disConnectBle address: " + ((bleManager != null && bleManager.getBluetoothDevice() != null) ? bleManager.getBluetoothDevice().getAddress() : null) + ",isFastProvisioning:" + provisioningNode.isFastProvisioning);
        if (provisioningNode.isFastProvisioning) {
            fastProvisioningComplete = true;
            if (bleManager != null) {
                bleManager.disconnectDevice(device -> Unit.INSTANCE);
            }
        } else {
            provisioningComplete = true;
            if (bleManager != null) {
                bleManager.disconnectDevice(device -> {
                    // The delayed runnable reads provisionedMeshNode when it runs, not when it is
                    // posted, so a node replaced in the meantime is the one used.
                    getMainHandler().postDelayed(() -> connectToProvisionedNode(provisionedMeshNode, null), 1500L);
                    return Unit.INSTANCE;
                });
            }
        }
        onMeshDataChanged();
    }

    /**
     * Clears every progress flag of a run plus the captured unicast address;
     * resetProvisioningFlags is the narrower reset that also drops the tracked node.
     */
    public final void resetProvisioningState() {
        unicastAddress = null;
        provisioningComplete = false;
        setupProvisionedNode = false;
        compositionDataReceived = false;
        defaultTtlStatusReceived = false;
        appKeyBound = false;
        networkTransmitted = false;
        provisioningCompleteAndBindAppKey = false;
        fastProvisioningComplete = false;
        provisioningSuccessNotified = false;
    }

    /**
     * Sets up one provisioning run; the protocol itself then advances through the BLE and library
     * callbacks. On success block receives 0, the connected device address (empty when unknown)
     * and the BluetoothDevice.
     */
    public final void startProvisioning(
      @NonNull ProvisioningNodeBean provisioningNode,
      @NonNull StaticOOBType staticOOBType,
      @NonNull String nodeName,
      @NonNull Function3<? super Integer, ? super String, ? super BluetoothDevice, Unit> block)
    {
        // Flags are reset and bleManager's network, provisioning and sync flags cleared before the
        // timeout is armed, so no state from an earlier run counts toward this one.
        resetProvisioningState();
        if (bleManager != null) {
            bleManager.setConnectToNetwork(false);
        }

        if (bleManager != null) {
            bleManager.setProvisioningComplete(false);
        }

        if (bleManager != null) {
            bleManager.setMeshSynced(false);
        }

        // The secret is masked in the log; only whether it is present shows.
        ULog.d(TAG, "配网参数productID："+provisioningNode.productID+",mac:"+provisioningNode.mac.toUpperCase(Locale.getDefault())+",secret:"+(provisioningNode.secret != null ? "******" : null));
        // If neither onProvisioningFinished nor a failure cancels it within TIMEOUT_MS,
        // provisioningTimeoutRunnable declares the run failed.
        getMainHandler().postDelayed(provisioningTimeoutRunnable, TIMEOUT_MS);
        ULog.d(TAG, "执行identifyNode address:" + provisioningNode.mac+",timeout:"+TIMEOUT_MS);
        this.staticOOBType = staticOOBType;
        this.provisioningNode = provisioningNode;
        // The library receives the same node bean the callbacks below read, so both see one
        // productID, mac and secret.
        meshManagerApi.setProvisioningNode(this.provisioningNode);

        provisioningCallbacks = new ProvisioningCallbacks() {

            // Called for any of the three OOB waiting states. A fresh random value from
            // SecureUtils is combined with the node's productID, mac and secret into the
            // authentication value handed back to the library.
            @Override
            public void onAuthenticationRequired() {
                String random = SecureUtils.generateRandomNetworkKey();
                ProvisioningNodeBean currentProvisioningNode = MeshSmartActivatorManager.this.provisioningNode;
                String productID = currentProvisioningNode.productID;
                String mac = currentProvisioningNode.mac;
                String secret = currentProvisioningNode.secret;

                ULog.d(TAG, "执行setProvisioningAuthentication address:" + (bleManager != null && bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null)+",random:"+random+",mProvisioningNode:"+MeshSmartActivatorManager.this.provisioningNode);

                String authenticationValueKey= SecureUtils.getAuthenticationValueKey(productID,mac,secret,random);
                meshManagerApi.setProvisioningAuthentication(authenticationValueKey);

            }

            @Override
            public void startStaticOobProvisioning() {
                ULog.d(TAG, "执行startProvisioningWithStaticOOB address:" + (bleManager != null && bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null)+",mUnprovisionedMeshNode:"+unprovisionedMeshNode);
                if (unprovisionedMeshNode != null) {
                    meshManagerApi.startProvisioningWithStaticOOB(unprovisionedMeshNode);
                }
            }

            @Override
            public void onDeviceConnected(@NonNull BluetoothDevice device) {
                ULog.d(TAG, "onDeviceConnected mac:" + device.getAddress()+",isFastProvisioning:"+MeshSmartActivatorManager.this.provisioningNode.isFastProvisioning+",mIsProvisioningComplete:"+provisioningComplete);
                if (MeshSmartActivatorManager.this.provisioningNode.isFastProvisioning && provisioningComplete) {
                    provisioningCompleteAndBindAppKey = true;
                    onProvisioningSucceeded();
                }
            }

            @Override
            public void onDeviceReady(@NonNull BluetoothDevice device) {
                if (bleManager != null && bleManager.isProvisioningComplete()) {
                    ULog.d(TAG, "已经执行identifyNode address:" + device.getAddress());
                    return;
                }
                // Assumes the bean's beacon is an UnprovisionedBeacon or null.
                UnprovisionedBeacon unprovisionedMeshBeacon = (UnprovisionedBeacon) provisioningNode.getBeacon();
                ULog.d(TAG, "onDeviceReady address:" + device.getAddress()+",beacon: " + unprovisionedMeshBeacon+",provisioningNode scanResult:" + provisioningNode.scanResult);
                // With a beacon its UUID is enough; without one the UUID comes from the
                // provisioning service data and the product credentials are passed along. With
                // neither, nothing is sent and the run waits for the timeout.
                if (unprovisionedMeshBeacon != null) {
                    meshManagerApi.identifyNode(unprovisionedMeshBeacon.getUuid(),IDENTIFY_DURATION);
                } else {
                    byte[] serviceData = Utils.getServiceData(provisioningNode.scanResult, MeshManagerApi.MESH_PROVISIONING_UUID);
                    ULog.d(TAG, "onDeviceReady address:" + device.getAddress()+",serviceData: " + serviceData);
                    if (serviceData != null) {
                        UUID deviceUuid= meshManagerApi.getDeviceUuid(serviceData);
                        meshManagerApi.identifyNode(deviceUuid,IDENTIFY_DURATION,provisioningNode.getProductID(), provisioningNode.getMac(), provisioningNode.getSecret());
                    }
                }
            }

            @Override
            public void onAssignUnicastAddress(@Nullable ProvisioningState.States state) {
                @Nullable ProvisioningCapabilities provisioningCapabilities = unprovisionedMeshNode != null ? unprovisionedMeshNode.getProvisioningCapabilities() : null;
                ULog.d(TAG, "onSetAssignUnicastAddress address:" + MeshSmartActivatorManager.this.provisioningNode.mac +",capabilities: " + provisioningCapabilities+",mMeshNetwork:" + meshNetwork+",state:" + (state != null ? state.getState() : null));
                if (provisioningCapabilities != null) {
                    if (meshNetwork != null) {
                        final byte elementCount = provisioningCapabilities.getNumberOfElements();
                        Provisioner provisioner = meshNetwork.getSelectedProvisioner();
                        // The range requested spans the node's element count, so a node with 2
                        // elements needs two consecutive free addresses from the selected
                        // provisioner's range.
                        final int unicast = meshNetwork.nextAvailableUnicastAddress(elementCount, provisioner);
                        ULog.d(TAG, " nextAvailableUnicastAddress onSetAssignUnicastAddress unicast:" + unicast + ",elementCount:" + elementCount + ",provisioner:" + provisioner);
                        ProvisioningManager manager = ProvisioningManager.INSTANCE;
                        // Records the address in the shared ProvisioningManager list without
                        // adding duplicates, since this callback repeats across state changes.
                        if (!manager.getProvisioningUnicastAddresss().contains(unicast)) {
                            manager.getProvisioningUnicastAddresss().add(unicast);
                        }
                        meshNetwork.assignUnicastAddress(unicast);// 给设备分配内部的单播地址
                    }
                }
            }

            @Override
            public void onConnectionDropped(@NonNull BluetoothDevice device) {
                ULog.d(TAG, "conDisConnected mac:" + device.getAddress()+",mProvisionedMeshNode:" + provisionedMeshNode);
                if (MeshSmartActivatorManager.this.provisioningNode.isFastProvisioning && fastProvisioningComplete) {
                    if (bleManager != null) {
                        ExtBluetoothDevice connectedDevice = bleManager.getConnectedDevice();
                        BluetoothDevice bluetoothDevice = connectedDevice != null ? connectedDevice.getBluetoothDevice() : null;
                        bleManager.connectToDevice(bluetoothDevice, false, null);
                    }
                    connectToProvisionedNode(provisionedMeshNode, null);
                }
            }

            @Override
            public void onProvisioningFinished(@Nullable String address) {
                getMainHandler().removeCallbacks(provisioningTimeoutRunnable);
                getMainHandler().removeCallbacksAndMessages(null);// 移除所有消息
                // Setting this before block runs lets a timeout still racing on the main thread
                // see the run as done.
                provisioningCompleteAndBindAppKey = true;
                if (bleManager != null) {
                    bleManager.setConnectToNetwork(true);
                }
                renameNode(unicastAddress, nodeName);
                BluetoothDevice bluetoothDevice = bleManager != null && bleManager.getConnectedDevice() != null ? bleManager.getConnectedDevice().getBluetoothDevice() : null;
                // The result code 0 reports success to the caller of startProvisioning.
                block.invoke(0, address != null ? address : "", bluetoothDevice);
            }
        };

        resetProvisioningFlags();
    }

    /**
     * Reached from APP_KEY_STATUS_RECEIVED or from the fast-path reconnection. Notifies the run's
     * callbacks first, reports PROVISIONING_SUCCESS once, then logs whole seconds: a start of 1000
     * ms and an end of 46999 ms gives 45999 ms, logged as 45.
     */
    public final void onProvisioningSucceeded() {
        if (provisioningCallbacks != null) {
            provisioningCallbacks.onProvisioningFinished(
              (bleManager != null && (bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null)) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null
            );
        }
        if (!provisioningSuccessNotified) {
            provisioningSuccessNotified = true;
            onProvisioningStateChanged(
              unprovisionedMeshNode,
              ProvisioningState.States.PROVISIONING_SUCCESS,
              null
            );
        }
        provisioningEndTime = System.currentTimeMillis();
        if (provisioningStartTime != null) {
            long t = provisioningEndTime - provisioningStartTime;
            ULog.e(TAG,"配网完成耗时："+t/1000+"秒");
        }
    }

    /**
     * Resets the partly provisioned node if an address was assigned, cancels all pending posts,
     * stops the scan, disconnects, and finally reports PROVISIONING_FAILED, which
     * onProvisioningStateChanged turns into provisioningComplete = false without assigning an
     * address.
     */
    public final void handleProvisioningFailed() {
        ULog.d(TAG, "provisioningFail mIsProvisioningComplete:" + provisioningComplete + ",mUnicastAddress:" + unicastAddress+",address:"+((bleManager != null && bleManager.getBluetoothDevice() != null) ? bleManager.getBluetoothDevice().getAddress() : null));
        if (unicastAddress != null) {
            resetNode(unicastAddress);
        }
        getMainHandler().removeCallbacks(provisioningTimeoutRunnable);
        getMainHandler().removeCallbacksAndMessages(null);// 移除所有消息
        stopScan();
        ULog.d(TAG, "provisioningFail disconnect address: " + ((bleManager != null && bleManager.getBluetoothDevice() != null) ? bleManager.getBluetoothDevice().getAddress() : null));
        disconnectBle();
        onProvisioningStateChanged(
          unprovisionedMeshNode,
          ProvisioningState.States.PROVISIONING_FAILED,
          null
        );
    }

    /**
     * Re-fetches the selected group by address from the current network so it points at that
     * network's instance; it becomes null if the group no longer exists.
     */
    public final void refreshSelectedGroup() {
        Group localGroup = selectedGroup;
        if (localGroup != null) {
            selectedGroup = (meshNetwork != null) ? meshNetwork.getGroup(localGroup.getAddress()) : null;
        }
    }

    /**
     * Stores the network and, when no provisioner is selected, marks the first one last-selected
     * and selects it. currentNode is then looked up again by UUID in the new network and becomes
     * null if the node is gone.
     */
    public final void updateMeshNetwork(@Nullable MeshNetwork meshNetwork) {
        this.meshNetwork = meshNetwork;
        if (meshNetwork != null) {
            if (!meshNetwork.isProvisionerSelected() && (meshNetwork.getProvisioners() == null || meshNetwork.getProvisioners().size() != 0)) {
                Provisioner first = meshNetwork.getProvisioners() != null ? meshNetwork.getProvisioners().get(0) : null;
                if (first != null) {
                    first.setLastSelected(true);
                }
                if (this.meshNetwork != null) {
                    this.meshNetwork.selectProvisioner(first);
                }
            }
            onMeshDataChanged();
            ProvisionedMeshNode selectedNode = getCurrentNode();
            if (selectedNode != null) {
                this.currentNode = this.meshNetwork != null ? this.meshNetwork.getNode(selectedNode.getUuid()) : null;
            }
        }
    }

    public final void onMeshDataChanged() {
    }

    /**
     * Only nodes whose UUID passes StringUtils.matches against "a50a" are candidates for deletion.
     * ConfigNodeReset is sent to the address whether or not such a node is found, but the node is
     * deleted from the network only when one is. A null address sends nothing.
     */
    public final void resetNode(@Nullable Integer unicastAddress) {
        List<ProvisionedMeshNode> nodes = meshNetwork != null ? meshNetwork.getNodes() : null;
        ArrayList<ProvisionedMeshNode> vendorNodes = null;
        if (nodes != null) {
            vendorNodes = new ArrayList<>();
            for (ProvisionedMeshNode it : nodes) {
                if (StringUtils.matches(it.getUuid(), "a50a", true)) {
                    vendorNodes.add(it);
                }
            }
        }
        ULog.e(TAG, "onNodeReset" + ((bleManager != null && bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null) + ",unicastAddress:" + unicastAddress + ",mMeshNetwork nodes size：" + (vendorNodes != null ? vendorNodes.size() : null));
        ProvisionedMeshNode node = null;
        if (vendorNodes != null) {
            for (ProvisionedMeshNode it : vendorNodes) {
                if (unicastAddress != null && it.getUnicastAddress() == unicastAddress.intValue()) {
                    node = it;
                    break;
                }
            }
        }
        if (unicastAddress != null) {
            ConfigNodeReset configNodeReset = new ConfigNodeReset();
            sendMeshMessage(unicastAddress, configNodeReset);
            ULog.e(TAG, "onNodeReset 重置设备mac:" + ((bleManager != null && bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null) + ",unicastAddress:" + unicastAddress + ",mMeshNetwork nodes size：" + (vendorNodes != null ? vendorNodes.size() : null) + ",ble connect:" + (bleManager != null ? bleManager.isConnected() : null));
            if (node != null) {
                Boolean isDelete = meshNetwork != null ? meshNetwork.deleteNode(node) : null;
                ULog.e(TAG, "onNodeReset deleteNode mac:" + ((bleManager != null && bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null) + ",unicastAddress:" + unicastAddress + ",mMeshNetwork nodes size：" + (vendorNodes != null ? vendorNodes.size() : null) + ",isDelete:" + isDelete);
            }
        }
    }

    /**
     * A valid group address uses a plain subscription delete; any other uses the virtual delete
     * with the group's virtual label. Each unicast address is also used as the element address.
     * The group is removed only
     * when delete is TRUE; null keeps it.
     */
    public final void removeGroupSubscriptions(int groupAddress,@NonNull List<Integer> unicastAddressList,@Nullable Boolean delete) {
        // An unknown group address makes the whole call a no-op, including the removal.
        Group group_ = getGroup(groupAddress);
        if (group_ !=null) {
            for (Integer unicastAddress : unicastAddressList) {
                ConfigMessage subscriptionDelete = null;
                if (MeshAddress.isValidGroupAddress(groupAddress)) {
                    subscriptionDelete = new ConfigModelSubscriptionDelete(unicastAddress, groupAddress, 4096);
                } else {
                    final UUID uuid = group_.getAddressLabel();
                    if (uuid != null) {
                        subscriptionDelete = new ConfigModelSubscriptionVirtualAddressDelete(unicastAddress,uuid, 4096);
                    }
                }
                ULog.d(TAG, "删组子设备unicastAddress："+unicastAddress+",groupAddress:"+group_.getAddress()+",subscriptionDelete:"+subscriptionDelete);
                if (subscriptionDelete != null) {
                    sendMeshMessage(unicastAddress, subscriptionDelete);
                }
            }
            // The group leaves the network after the delete messages are queued, not after devices
            // confirm them.
            if (Boolean.TRUE.equals(delete)) {
                ULog.d(TAG, "删除组groupModelSize groupAddress:"+groupAddress);
                if (meshNetwork != null) {
                    meshNetwork.removeGroup(group_);
                }
            }
        }
    }

    @Nullable
    public final Group addGroupSubscriptions(int groupAddress, @NonNull List<Integer> unicastAddressList) {
        Group g = getGroup(groupAddress);
        return addGroupSubscriptions(g,unicastAddressList);
    }

    @Nullable
    public final Group addGroupSubscriptions(@Nullable Group g_, @NonNull List<Integer> unicastAddressList) {
        Integer groupAddress = g_ !=null ? g_.getAddress():null;
        if (groupAddress != null) {
            for (Integer unicastAddress : unicastAddressList) {
                ProvisionedMeshNode node = meshNetwork != null && meshNetwork.getNodes() != null ? meshNetwork.getNodes().stream().filter(it -> unicastAddress != null && it.getUnicastAddress() == unicastAddress.intValue()).findFirst().orElse(null) : null;
                if (node != null) {
                    Map<Integer, Element> elements = node.getElements();
                    if (elements != null) {
                        Collection<Element> elements_ = elements.values();
                        // Only the element CollectionUtils.first picks from the node's elements is
                        // subscribed, not every element.
                        Element element = elements_ != null ? CollectionUtils.first(elements_) : null;
                        if (element != null) {
                            ConfigMessage message = null;
                            // 4096 (0x1000) is the Generic OnOff Server model
                            if (g_.getAddressLabel() == null) {
                                message = new ConfigModelSubscriptionAdd(element.getElementAddress(), g_.getAddress(), 4096);
                            } else {
                                message = new ConfigModelSubscriptionVirtualAddressAdd(element.getElementAddress(), g_.getAddressLabel(), 4096);
                            }
                            ULog.d(TAG, "创组子设备unicastAddress："+unicastAddress+",groupAddress:"+g_.getAddress());
                            sendMeshMessage(node.getUnicastAddress(), message);
                        }
                    }
                }
            }
            return g_;
        }
        return null;
    }

    /**
     * The first createGroup call only allocates a group address for the selected provisioner; a
     * second call builds the group at that address, which is added to the network. Subscriptions
     * are sent only when addGroup returns true; otherwise, or without a network or provisioner,
     * null is returned.
     */
    @Nullable
    public final Group createGroup(@NonNull String groupName, @NonNull List<Integer> unicastAddressList) {
        ULog.d(TAG, "createGroupOrAddSubDevice unicastAddressList size:" + unicastAddressList.size());
        if (meshNetwork != null) {
            Provisioner provisioner = meshNetwork.getSelectedProvisioner();
            if (provisioner != null) {
                Group group = meshNetwork != null ? meshNetwork.createGroup(provisioner, groupName) : null;
                if (group != null) {
                    Group g2 = (meshNetwork != null) ? meshNetwork.createGroup(provisioner, group.getAddress(), groupName) : null;
                    if (g2 != null && meshNetwork != null && meshNetwork.addGroup(g2)) {
                        return addGroupSubscriptions(g2,unicastAddressList);
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    public final Group getGroup(int groupAddress) {
        return (meshNetwork != null) ? meshNetwork.getGroup(groupAddress) : null;
    }

    /**
     * Messages are dropped without notice when bleManager is null or disconnected; otherwise the
     * library encodes the PDU and hands it back through onMeshPduCreated for writing.
     */
    public final void sendMeshMessage(int dst, MeshMessage message) {
        if (bleManager != null && bleManager.isConnected()) {
            meshManagerApi.createMeshPdu(dst, message);
        }
    }

    /**
     * Defers to the interface default.
     */
    @Override
    public void onBatteryValueReceived(BluetoothDevice device, int value) {
        BleMeshManagerCallbacks.super.onBatteryValueReceived(device, value);
    }

    /**
     * Defers to the interface default.
     */
    @Override
    public boolean shouldEnableBatteryLevelNotifications(BluetoothDevice device) {
        return BleMeshManagerCallbacks.super.shouldEnableBatteryLevelNotifications(device);
    }

    @Override
    public void onDeviceConnecting(@NonNull final BluetoothDevice device) {
        ULog.d(TAG, "Connecting....");
    }

    /**
     * Forwards to the run's callbacks, where only the fast-provisioning path acts.
     */
    @Override
    public void onDeviceConnected(@NonNull final BluetoothDevice device) {
        ULog.d(TAG, "Discovering services....");
        if (provisioningCallbacks != null) {
            provisioningCallbacks.onDeviceConnected(device);
        }
    }

    @Override
    public void onDeviceDisconnecting(@NonNull final BluetoothDevice device) {
        if (reconnecting) {
            ULog.d(TAG, "Reconnecting...");
        } else {
            ULog.d(TAG, "Disconnecting...");
        }
    }

    /**
     * Forwards to the run's callbacks first. A planned reconnect consumes the reconnecting flag;
     * any other disconnect with a tracked node clears the network's proxy filter.
     * setupProvisionedNode is cleared at the end of every disconnect.
     */
    @Override
    public void onDeviceDisconnected(@NonNull final BluetoothDevice device) {
        ULog.d(TAG," onDeviceDisconnected Disconnected");
        if (provisioningCallbacks != null) {
            provisioningCallbacks.onConnectionDropped(device);
        }

        if (reconnecting) {
            reconnecting = false;
        } else {
            if (provisionedMeshNode != null) {
                MeshNetwork meshNetwork_ = meshManagerApi.getMeshNetwork();
                if (meshNetwork_ != null) {
                    meshNetwork_.setProxyFilter(null);
                }
            }
        }
        setupProvisionedNode = false;
    }

    @Override
    public void onLinkLossOccurred(@NonNull final BluetoothDevice device) {
        ULog.d(TAG, "Link loss occurred");
    }

    @Override
    public void onServicesDiscovered(@NonNull final BluetoothDevice device, final boolean optionalServicesFound) {
        ULog.d(TAG, "Initializing...");
    }

    /**
     * After forwarding, starts the configuration chain when bleManager reports provisioning
     * complete and connectToProvisionedNode has flagged setup: ConfigCompositionDataGet goes to
     * the tracked node. Without a provisioner address, setup is abandoned with
     * PROVISIONER_UNASSIGNED and the tracked node is cleared.
     */
    @Override
    public void onDeviceReady(@NonNull final BluetoothDevice device) {
        if (provisioningCallbacks != null) {
            provisioningCallbacks.onDeviceReady(device);
        }

        if (bleManager != null && bleManager.isProvisioningComplete() && setupProvisionedNode) {
            final Integer src = meshNetwork != null && meshNetwork.getSelectedProvisioner() != null ? meshNetwork.getSelectedProvisioner().getProvisionerAddress() : null;
            if (src != null) {
                ProvisionedMeshNode provisionedNode = provisionedMeshNode;
                if (provisionedNode != null) {
                    ConfigCompositionDataGet node = new ConfigCompositionDataGet();
                    sendMeshMessage(provisionedNode.getUnicastAddress(), node);
                    ULog.d(TAG, "onDeviceReady ConfigCompositionDataGet unicastAddress:" + provisionedNode.getUnicastAddress()+",bleMeshManager isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                }
            } else {
                //Something went wrong! We cannot proceed further.
                setupProvisionedNode = false;
                onProvisioningStateChanged(
                  unprovisionedMeshNode,
                  ProvisioningState.States.PROVISIONER_UNASSIGNED,
                  null
                );
                clearProvisionedMeshNode();
            }
        }
    }

    /**
     * Shorthand used wherever the tracked node must be dropped.
     */
    public final void clearProvisionedMeshNode() {
        setProvisionedMeshNode(null);
    }

    @Override
    public void onDeviceNotSupported(@NonNull final BluetoothDevice device) {
        ULog.d(TAG, "onDeviceNotSupported...");
    }

    @Override
    public void onBondingRequired(@NonNull final BluetoothDevice device) {
        ULog.d(TAG, "onBondingRequired...");
    }

    @Override
    public void onBonded(@NonNull final BluetoothDevice device) {
        ULog.d(TAG, "onBonded...");
    }

    @Override
    public void onBondingFailed(@NonNull final BluetoothDevice device) {
        ULog.d(TAG, "onBondingFailed...");
    }

    @Override
    public void onError(@NonNull final BluetoothDevice device, @NonNull final String message, final int errorCode) {
        ULog.e(TAG, message + " (code: " + errorCode + "), device: " + device.getAddress());
    }

    @Override
    public void onNetworkImported(@Nullable MeshNetwork meshNetwork) {
        updateMeshNetwork(meshNetwork);
    }

    @Override
    public void onNetworkImportFailed(@Nullable String error) {
        ULog.e(TAG, "onNetworkImportFailed error:" + error);
    }

    /**
     * Provisioning PDUs from the library go straight to the BLE link; nothing is written without
     * bleManager.
     */
    @Override
    public void sendProvisioningPdu(
      @Nullable UnprovisionedMeshNode meshNode,
      @Nullable byte[] pdu)
    {
        //Send provisioning pdu here
        if (bleManager != null) {
            bleManager.writeData(null, pdu, null);
        }
    }

    /**
     * Reports 0 when there is no bleManager, otherwise bleManager's maximum payload size.
     */
    @Override
    public int getMtu() {
        return bleManager != null ? bleManager.getMaxPayloadSize() : 0;
    }

    /**
     * Final step of sendMeshMessage: the encoded PDU is logged as hex and written to the link.
     */
    @Override
    public void onMeshPduCreated(@Nullable byte[] pdu) {
        ULog.d(TAG, "onMeshPduCreated data: " + MeshParserUtils.bytesToHex(pdu, false));
        if (bleManager != null) {
            bleManager.writeData(null, pdu, null);
        }
    }

    @Override
    public void onNetworkLoaded(@Nullable MeshNetwork meshNetwork) {
        updateMeshNetwork(meshNetwork);
    }

    @Override
    public void onNetworkUpdated(@Nullable MeshNetwork meshNetwork) {
        updateMeshNetwork(meshNetwork);
    }

    @Override
    public void onNetworkLoadFailed(@Nullable String error) {
        ULog.e(TAG, "onNetworkLoadFailed error:" + error);
    }

    @Override
    public void onMessageDecryptionFailed(@Nullable String meshLayer, @Nullable String errorMessage) {
        ULog.e(TAG, "Decryption failed in " + meshLayer + " : " + errorMessage+",mac:"+((bleManager != null && bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null));
    }

    /**
     * Unknown PDUs are still acknowledged when they ask for it, and the tracked node is refreshed
     * if the sender is that node.
     */
    @Override
    public void onUnknownPduReceived(int src, @Nullable byte[] data) {
        ackToDevice(src, data);
        ProvisionedMeshNode transientNode = meshNetwork != null ? meshNetwork.getNode(src) : null;
        if (transientNode != null) {
            updateProvisionedNodeIfMatch(transientNode);
        }
    }

    /**
     * Matches on unicast address only: true replaces both the tracked and current node with the
     * given one. With no tracked node it returns false, so the message handlers that depend on it
     * skip their work.
     */
    public final boolean updateProvisionedNodeIfMatch(@NonNull ProvisionedMeshNode transientNode) {
        ProvisionedMeshNode provisionedNode = provisionedMeshNode;
        if (provisionedNode != null && provisionedNode != null && provisionedNode.getUnicastAddress() == transientNode.getUnicastAddress()) {
            setProvisionedMeshNode(transientNode);
            currentNode = transientNode;
            return true;
        }
        return false;
    }

    /**
     * Refreshes the tracked node from the network and reports the acknowledgement state only while
     * setup is running.
     */
    @Override
    public void onBlockAcknowledgementProcessed(int dst, @NonNull ControlMessage message) {
        ProvisionedMeshNode node = meshNetwork != null ? meshNetwork.getNode(dst) : null;
        if (node != null) {
            setProvisionedMeshNode(node);
            if (setupProvisionedNode) {
                setProvisionedMeshNode(provisionedMeshNode);
                onProvisioningStateChanged(
                  unprovisionedMeshNode,
                  ProvisioningState.States.SENDING_BLOCK_ACKNOWLEDGEMENT,
                  null
                );
            }
        }
    }

    /**
     * Same as onBlockAcknowledgementProcessed, for acknowledgements received from src.
     */
    @Override
    public void onBlockAcknowledgementReceived(int src, @NonNull ControlMessage message) {
        ProvisionedMeshNode node = meshNetwork != null ? meshNetwork.getNode( src) : null;
        if (node != null) {
            setProvisionedMeshNode(node);
            if (setupProvisionedNode) {
                onProvisioningStateChanged(
                  unprovisionedMeshNode,
                  ProvisioningState.States.BLOCK_ACKNOWLEDGEMENT_RECEIVED,
                  null
                );
            }
        }
    }

    /**
     * The tracked node becomes whatever the network holds at dst, which may be null.
     */
    @Override
    public void onTransactionFailed(int dst, boolean hasIncompleteTimerExpired) {
        ProvisionedMeshNode node = meshNetwork != null ? meshNetwork.getNode(dst) : null;
        setProvisionedMeshNode(node);
    }

    /**
     * The unprovisioned node is cleared before reporting, so the state change below stores null as
     * well. Only PROVISIONING_COMPLETE triggers the disconnect-and-reconnect in onNodeProvisioned.
     */
    @Override
    public void onProvisioningCompleted(@NonNull ProvisionedMeshNode meshNode, @Nullable ProvisioningState.States state, @Nullable byte[] data) {
        setProvisionedMeshNode(meshNode);
        unprovisionedMeshNode = null;
        if (state == ProvisioningState.States.PROVISIONING_COMPLETE) {
            ULog.d(TAG, "onProvisioningCompleted address:" + meshNode.getUnicastAddress());
            onNodeProvisioned(meshNode);
        }
        onProvisioningStateChanged(unprovisionedMeshNode, state, null);
    }

    /**
     * Keeps the failing node, resets completion only for PROVISIONING_FAILED, and always
     * disconnects; no state change is reported from here.
     */
    @Override
    public void onProvisioningFailed(@Nullable UnprovisionedMeshNode meshNode, @Nullable ProvisioningState.States state, @Nullable byte[] data) {
        ULog.e(TAG, "onProvisioningFailed...state:" + (state != null ? state.getState() : null));
        this.unprovisionedMeshNode = meshNode;
        if (state == ProvisioningState.States.PROVISIONING_FAILED) {
            provisioningComplete = false;
        }
        ULog.d(TAG, "onProvisioningFailed disconnect address: " + ((bleManager != null && bleManager.getBluetoothDevice() != null) ? bleManager.getBluetoothDevice().getAddress() : null));
        disconnectBle();
    }

    /**
     * Central dispatcher for library and internal state changes. It stores the node it is given,
     * which is why internal callers pass unprovisionedMeshNode to keep it, offers address
     * assignment for every state except PROVISIONING_FAILED (null included), acts on a few states
     * in the switch, and always finishes by forwarding the state and current unicast address to
     * bleManager.
     */
    @Override
    public void onProvisioningStateChanged(
      @Nullable UnprovisionedMeshNode meshNode,
      @Nullable ProvisioningState.States state,
      @Nullable byte[] data)
    {
        this.unprovisionedMeshNode = meshNode;
        ULog.d(TAG, "onProvisioningStateChanged state: " + (state != null ? state.getState() : null));
        if (state != ProvisioningState.States.PROVISIONING_FAILED) {
            if (provisioningCallbacks != null) {
                provisioningCallbacks.onAssignUnicastAddress(state);
            }
        }

        if (state == null) {
            ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",onProvisioningStateChanged state:" + (state != null ? state.getState() : null) + ",unicastAddress:" + (this.provisionedMeshNode != null ? this.provisionedMeshNode.getUnicastAddress(): null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
        } else switch (state) {
            case PROVISIONING_INVITE:
                // Start of the timing that onProvisioningSucceeded logs.
                provisioningStartTime = System.currentTimeMillis();
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Sending provisioning invite...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case PROVISIONING_CAPABILITIES:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Provisioning capabilities received...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                // Capabilities are known at this point, so static OOB provisioning can start with
                // the stored node.
                if (provisioningCallbacks != null) {
                    provisioningCallbacks.startStaticOobProvisioning();
                }
                break;
            case PROVISIONING_START:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Sending provisioning start...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                // The address the library assigned is captured here for failure cleanup and
                // renaming.
                setUnicastAddress(meshNode != null ? meshNode.getUnicastAddress() : null);
                break;
            case PROVISIONING_PUBLIC_KEY_SENT:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Sending provisioning public key...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case PROVISIONING_PUBLIC_KEY_RECEIVED:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Provisioning public key received...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case PROVISIONING_AUTHENTICATION_STATIC_OOB_WAITING:
            case PROVISIONING_AUTHENTICATION_OUTPUT_OOB_WAITING:
            case PROVISIONING_AUTHENTICATION_INPUT_OOB_WAITING:
                // All three OOB waiting states go through the same authentication derivation.
                if (provisioningCallbacks != null) {
                    provisioningCallbacks.onAuthenticationRequired();
                }
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Waiting for user authentication input...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case PROVISIONING_AUTHENTICATION_INPUT_ENTERED:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",OOB authentication entered...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case PROVISIONING_INPUT_COMPLETE:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Provisioning input complete received...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case PROVISIONING_CONFIRMATION_SENT:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Sending provisioning confirmation...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case PROVISIONING_CONFIRMATION_RECEIVED:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Provisioning confirmation received...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case PROVISIONING_RANDOM_SENT:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Sending provisioning random...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case PROVISIONING_RANDOM_RECEIVED:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Provisioning random received...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case PROVISIONING_DATA_SENT:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Sending provisioning data...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case PROVISIONING_COMPLETE:
                // Only fast provisioning marks completion here; the normal path marks it in
                // onNodeProvisioned.
                if (provisioningNode.isFastProvisioning) {
                    provisioningComplete = true;
                }
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Provisioning complete received...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case PROVISIONING_FAILED:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Provisioning failed received...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                provisioningComplete = false;
                break;
            case COMPOSITION_DATA_GET_SENT:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Sending composition data get...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case COMPOSITION_DATA_STATUS_RECEIVED:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Composition data status received...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case SENDING_DEFAULT_TTL_GET:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Sending default TLL get...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case DEFAULT_TTL_STATUS_RECEIVED:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Default TTL status received...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case SENDING_APP_KEY_ADD:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Sending app key add...unicastAddress: " + (meshNode != null ? meshNode.getUnicastAddress() : null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case APP_KEY_STATUS_RECEIVED:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",App key status received...unicastAddress:" + (this.provisionedMeshNode != null ? this.provisionedMeshNode.getUnicastAddress(): null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                // Final state of the configuration chain; it completes the run through
                // onProvisioningSucceeded.
                onProvisioningSucceeded();
                break;
            case SENDING_NETWORK_TRANSMIT_SET:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Sending network transmit set...unicastAddress:" + (this.provisionedMeshNode != null ? this.provisionedMeshNode.getUnicastAddress(): null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case NETWORK_TRANSMIT_STATUS_RECEIVED:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Network transmit status received...unicastAddress:" + (this.provisionedMeshNode != null ? this.provisionedMeshNode.getUnicastAddress(): null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case SENDING_BLOCK_ACKNOWLEDGEMENT:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Sending block acknowledgements...unicastAddress:" + (this.provisionedMeshNode != null ? this.provisionedMeshNode.getUnicastAddress(): null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case BLOCK_ACKNOWLEDGEMENT_RECEIVED:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Receiving block acknowledgements...unicastAddress:" + (this.provisionedMeshNode != null ? this.provisionedMeshNode.getUnicastAddress(): null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case PROVISIONER_UNASSIGNED:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Provisioner unassigned...unicastAddress:" + (this.provisionedMeshNode != null ? this.provisionedMeshNode.getUnicastAddress(): null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
            case TYPE_UA_PROVISIONING_DATA:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",Provisioning data...unicastAddress:" + (this.provisionedMeshNode != null ? this.provisionedMeshNode.getUnicastAddress(): null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                // For this state the library is asked to send the fast-provisioning key binding
                // for the stored node.
                meshManagerApi.sendFastProvisioningBindKey(unprovisionedMeshNode);
                break;
            case TYPE_UA_PROVISIONING_APP_KEY:
                break;
            default:
                ULog.d(TAG, "onProvisioningStateChanged mac:" + provisioningNode.mac + ",onProvisioningStateChanged state:" + (state != null ? state.getState() : null) + ",unicastAddress:" + (this.provisionedMeshNode != null ? this.provisionedMeshNode.getUnicastAddress(): null)+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                break;
        }
        if (bleManager != null) {
            bleManager.onProvisioningStateChanged(state, unicastAddress);
        }
    }

    /**
     * Reports which configuration request was just sent, but only while setup runs and only for
     * nodes the network knows.
     */
    @Override
    public void onMeshMessageProcessed(int dst, @NonNull MeshMessage meshMessage) {
        ULog.d(TAG, "onMeshMessageProcessed dst:" + dst + ",node src:" + (provisionedMeshNode != null ? provisionedMeshNode.getUnicastAddress() : null));
        ProvisionedMeshNode node = meshNetwork != null ? meshNetwork.getNode(dst) : null;
        ULog.d(TAG, "onMeshMessageProcessed: dst:" + dst + ",meshMessage:" + meshMessage + ",mSetupProvisionedNode:" + setupProvisionedNode);
        if (node != null) {
            setProvisionedMeshNode(node);
            if (meshMessage instanceof ConfigCompositionDataGet) {
                if (setupProvisionedNode) {
                    setProvisionedMeshNode(node);
                    onProvisioningStateChanged(unprovisionedMeshNode, ProvisioningState.States.COMPOSITION_DATA_GET_SENT, null);
                }
            } else if (meshMessage instanceof ConfigDefaultTtlGet) {
                if (setupProvisionedNode) {
                    setProvisionedMeshNode(node);
                    onProvisioningStateChanged(unprovisionedMeshNode, ProvisioningState.States.SENDING_DEFAULT_TTL_GET, null);
                }
            } else if (meshMessage instanceof ConfigAppKeyAdd) {
                if (setupProvisionedNode) {
                    setProvisionedMeshNode(node);
                    onProvisioningStateChanged(unprovisionedMeshNode, ProvisioningState.States.SENDING_APP_KEY_ADD, null);
                }
            } else if (meshMessage instanceof ConfigNetworkTransmitSet && setupProvisionedNode) {
                setProvisionedMeshNode(node);
                onProvisioningStateChanged(unprovisionedMeshNode, ProvisioningState.States.SENDING_NETWORK_TRANSMIT_SET, null);
            }
        }
    }

    /**
     * Processes every incoming message for the run and for later control. bleManager sees each
     * message first; only senders known to the network are handled further, branching on opcode.
     * During setup, each status triggers the next request: composition data, then default TTL get,
     * then network transmit set, then app key add. Outside setup, most branches only refresh the
     * tracked node and current element or model.
     */
    @Override
    public void onMeshMessageReceived(int src, @NonNull MeshMessage meshMessage) {
        String mac = null;
        if (bleManager != null) {
            if (bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null) {
                mac = bleManager.getConnectedDevice().getBluetoothDevice().getAddress();
            }
        }
        ULog.d(TAG, "onMeshMessageReceived address:" + mac + ",src:" + src + ", node src:" + (this.provisionedMeshNode != null ? this.provisionedMeshNode.getUnicastAddress(): null) + ",meshMessage.opCode:" + meshMessage.getOpCode()+",meshMessage src:"+ meshMessage.getSrc());
        ProvisionedMeshNode node = meshNetwork != null ? meshNetwork.getNode(src) : null;
        if (bleManager != null) {
            bleManager.onMeshMessageReceived(src,meshMessage);
        }
        if (node != null) {
            // The branch casts this opcode to ProxyConfigFilterStatus and makes the sender both
            // the tracked and current node.
            if (meshMessage.getOpCode() == 3) {
                setProvisionedMeshNode( node);
                setCurrentNode( node);
                ProxyConfigFilterStatus proxyConfigFilterStatus = (ProxyConfigFilterStatus) meshMessage;
                int source = proxyConfigFilterStatus.getSrc();
                ULog.v(TAG, "Proxy configuration source: " + MeshAddress.formatAddress(proxyConfigFilterStatus.getSrc(), false));
            } else if (meshMessage.getOpCode() == 2) {
                if (setupProvisionedNode) {
                    compositionDataReceived = true;
                    setProvisionedMeshNode(node);
                    onProvisioningStateChanged(
                      unprovisionedMeshNode,
                      ProvisioningState.States.COMPOSITION_DATA_STATUS_RECEIVED,
                      null
                    );

                    ConfigDefaultTtlGet configDefaultTtlGet = new ConfigDefaultTtlGet();
                    sendMeshMessage(node.getUnicastAddress(),  configDefaultTtlGet);
                } else {
                    updateProvisionedNodeIfMatch(node);
                }
            } else if (meshMessage.getOpCode() == 32782) {
                ConfigDefaultTtlStatus ttlStatus = (ConfigDefaultTtlStatus) meshMessage;
                if (setupProvisionedNode) {
                    defaultTtlStatusReceived = true;
                    setProvisionedMeshNode(node);
                    onProvisioningStateChanged(
                            unprovisionedMeshNode,
                            ProvisioningState.States.DEFAULT_TTL_STATUS_RECEIVED,
                            null
                    );

                    // Network transmit count 2, interval steps 1
                    ConfigNetworkTransmitSet configNetworkTransmitSet = new ConfigNetworkTransmitSet(2, 1);
                    sendMeshMessage(node.getUnicastAddress(),  configNetworkTransmitSet);
                } else {
                    updateProvisionedNodeIfMatch(node);
                }
            } else if (meshMessage.getOpCode() == 32805) {
                ULog.e(TAG, "onMeshMessageReceived mac" + provisioningNode.mac + ",mUnicastAddress: " + unicastAddress + ",mSetupProvisionedNode:" + setupProvisionedNode + ",isFastProvisioning:" + provisioningNode.isFastProvisioning);
                if (setupProvisionedNode) {
                    if (!provisioningNode.isFastProvisioning) {
                        networkTransmitted = true;
                        onProvisioningStateChanged(
                            unprovisionedMeshNode,
                            ProvisioningState.States.NETWORK_TRANSMIT_STATUS_RECEIVED,
                            null
                        );

                        ApplicationKey appKey = meshNetwork != null && meshNetwork.getAppKeys() != null ? meshNetwork.getAppKeys().get(0) : null;
                        ULog.e(TAG, "onMeshMessageReceived mac" + provisioningNode.mac+",mUnicastAddress: " + unicastAddress+(",appKey:"+appKey+",appKey != null:"+(appKey!=null)));
                        if (appKey != null) {
                            NetworkKey networkKey = meshNetwork.getNetKeys().get(appKey.getBoundNetKeyIndex());
                            ULog.e(TAG, "onMeshMessageReceived mac" + provisioningNode.mac+",mUnicastAddress: " + unicastAddress+",appKey:" + appKey + ",networkKey:" + networkKey);

                            ConfigAppKeyAdd configAppKeyAdd = new ConfigAppKeyAdd(networkKey, appKey);
                            sendMeshMessage(node.getUnicastAddress(),  configAppKeyAdd);
                        } else {
                            ULog.d(TAG, "onMeshMessageReceived mac"+provisioningNode.mac + ",APP_KEY_STATUS_RECEIVED...mSetupProvisionedNode：" + setupProvisionedNode);
                            setupProvisionedNode = false;
                            onProvisioningStateChanged(
                                unprovisionedMeshNode,
                                ProvisioningState.States.APP_KEY_STATUS_RECEIVED,
                                null
                            );
                        }
                    } else {
                        updateProvisionedNodeIfMatch(node);
                        ConfigNetworkTransmitStatus networkTransmitStatus = (ConfigNetworkTransmitStatus) meshMessage;
                    }
                } else {
                    updateProvisionedNodeIfMatch(node);
                    ConfigNetworkTransmitStatus networkTransmitStatus = (ConfigNetworkTransmitStatus) meshMessage;
                }
            } else if (meshMessage.getOpCode() == 32771) {
                ConfigAppKeyStatus configAppKeyStatus = (ConfigAppKeyStatus) meshMessage;
                ULog.d(TAG, "onMeshMessageReceived meshMessage: " + meshMessage+",mSetupProvisionedNode:"+setupProvisionedNode +",mSetupProvisionedNode:"+setupProvisionedNode);
                if (setupProvisionedNode) {
                    setupProvisionedNode = false;
                    if (configAppKeyStatus.isSuccessful()) {
                        appKeyBound = true;
                        setProvisionedMeshNode(node);
                    }
                    onProvisioningStateChanged(
                        unprovisionedMeshNode,
                        ProvisioningState.States.APP_KEY_STATUS_RECEIVED,
                        null
                    );
                } else {
                    updateProvisionedNodeIfMatch(node);
                }
            } else if (meshMessage.getOpCode() == 32830) {
                ULog.d(TAG, "onMeshMessageReceived address xxx: " + (provisioningNode != null ? provisioningNode.mac : null)+",CONFIG_MODEL_APP_STATUS");
                if (updateProvisionedNodeIfMatch(node)) {
                    ConfigModelAppStatus configModelAppStatus = (ConfigModelAppStatus) meshMessage;
                    Element element = node.getElements().get(configModelAppStatus.getElementAddress());
                    ULog.d(TAG, "onMeshMessageReceived address xxx: " + (provisioningNode != null ? provisioningNode.mac : null)+",status:" + configModelAppStatus+",element:"+element);
                    if (node.getElements().containsKey(configModelAppStatus.getElementAddress())) {
                        currentElement = element;
                        MeshModel model = element != null && element.getMeshModels() != null ? element.getMeshModels().get(configModelAppStatus.getModelIdentifier()) : null;
                        currentModel = model;
                        ULog.d(TAG, "onMeshMessageReceived address xxx: " + (provisioningNode != null ? provisioningNode.mac : null)+",modelIdentifier:" + configModelAppStatus.getModelIdentifier()+",isSuccessful:"+configModelAppStatus.isSuccessful());
                        if (configModelAppStatus.isSuccessful()) {
                            int modelIdentifiers = configModelAppStatus.getModelIdentifier();
                        } else {
                            ULog.e(TAG, "绑定Model:" + model+",bind is fail");
                        }
                    }
                }
            } else if (meshMessage.getOpCode() == 32793) {
                if (updateProvisionedNodeIfMatch(node)) {
                    ConfigModelPublicationStatus configModelPublicationStatus = (ConfigModelPublicationStatus) meshMessage;
                    if (node.getElements().containsKey(configModelPublicationStatus.getElementAddress())) {
                        Element element = node.getElements().get(configModelPublicationStatus.getElementAddress());
                        currentElement = element;
                        MeshModel model = element.getMeshModels().get(configModelPublicationStatus.getModelIdentifier());
                        currentModel = model;
                    }
                }
            } else if (meshMessage.getOpCode() == 32799) {
                if (updateProvisionedNodeIfMatch(node)) {
                    ConfigModelSubscriptionStatus configModelSubscriptionStatus = (ConfigModelSubscriptionStatus) meshMessage;
                    if (node.getElements().containsKey(configModelSubscriptionStatus.getElementAddress())) {
                        Element element = node.getElements().get(configModelSubscriptionStatus.getElementAddress());
                        currentElement = element;
                        MeshModel model = element != null && element.getMeshModels() != null ? element.getMeshModels().get(configModelSubscriptionStatus.getModelIdentifier()) : null;
                        currentModel = model;
                    }
                }
            } else if (meshMessage.getOpCode() == 32842) {
                if (bleManager != null) {
                    bleManager.resetMeshState();
                }
                ConfigNodeResetStatus status = (ConfigNodeResetStatus) meshMessage;
                currentNode = null;
                clearProvisionedMeshNode();
                onMeshDataChanged();
            } else if (meshMessage.getOpCode() == 32808) {
                if (updateProvisionedNodeIfMatch(node)) {
                    ConfigRelayStatus relayStatus = (ConfigRelayStatus) meshMessage;
                }
            } else if (meshMessage.getOpCode() == 0x06) {
                if (updateProvisionedNodeIfMatch(node)) {
                    Element element = node.getElements().get(meshMessage.getSrc());
                    MeshModel meshModel = element != null && element.getMeshModels() != null ? element.getMeshModels().get(0) : null;
                    currentModel = meshModel;
                }
            } else if (meshMessage.getOpCode() == 32828) {
                if (updateProvisionedNodeIfMatch(node)) {
                    Element element = node.getElements().get(meshMessage.getSrc());
                    MeshModel meshModel = element.getMeshModels().get(0);
                    currentModel = meshModel;
                }
            } else if (meshMessage.getOpCode() == 32788) {
                if (updateProvisionedNodeIfMatch(node)) {
                    ConfigProxyStatus proxyStatus = (ConfigProxyStatus) meshMessage;
                }
            } else if (meshMessage.getOpCode() == 33284) {
                if (updateProvisionedNodeIfMatch(node)) {
                    GenericOnOffStatus onOffStatus = (GenericOnOffStatus) meshMessage;
                    ULog.e(TAG, "onMeshMessageReceived GenericOnOffStatus data:" + HexUtil.toHex(onOffStatus.getParameters()));
                    if (node.getElements().containsKey(onOffStatus.getSrcAddress())) {
                        Element element = node.getElements().get(onOffStatus.getSrcAddress());
                        currentElement = element;
                        MeshModel meshModel = element != null && element.getMeshModels() != null ? element.getMeshModels().get(4096) : null;
                        currentModel = meshModel;
                    }
                }
            } else if (meshMessage.getOpCode() == 33288) {
                if (updateProvisionedNodeIfMatch(node)) {
                    GenericLevelStatus levelStatus = (GenericLevelStatus) meshMessage;
                    ULog.e(TAG, "onMeshMessageReceived GenericLevelStatus data:" + HexUtil.toHex(levelStatus.getParameters()));
                    if (node.getElements().containsKey(levelStatus.getSrcAddress())) {
                        Element element = node.getElements().get(levelStatus.getSrcAddress());
                        currentElement = element;
                        MeshModel meshModel = element != null && element.getMeshModels() != null ? element.getMeshModels().get(4098) : null;
                        currentModel = meshModel;
                    }
                }
            } else if (meshMessage.getOpCode() == 94) {
                if (updateProvisionedNodeIfMatch(node)) {
                    SceneStatus sceneStatus = (SceneStatus) meshMessage;
                    ULog.e(TAG, "onMeshMessageReceived SceneStatus data:" + HexUtil.toHex(sceneStatus.getParameters()));
                    if (node.getElements().containsKey(sceneStatus.getSrcAddress())) {
                        Element element = node.getElements().get(sceneStatus.getSrcAddress());
                        currentElement = element;
                    }
                }
            } else if (meshMessage.getOpCode() == 33349) {
                if (updateProvisionedNodeIfMatch(node)) {
                    SceneRegisterStatus sceneStatus = (SceneRegisterStatus) meshMessage;
                    ULog.e(TAG, "onMeshMessageReceived SceneRegisterStatus data:" + HexUtil.toHex(sceneStatus.getParameters()));
                    if (node.getElements().containsKey(sceneStatus.getSrcAddress())) {
                        Element element = node.getElements().get(sceneStatus.getSrcAddress());
                        currentElement = element;
                    }
                }
            } else if (meshMessage instanceof VendorModelMessageStatus) {
                VendorModelMessageStatus status = (VendorModelMessageStatus) meshMessage;
                ackToDevice(src, status.getAccessPayload());
                ULog.d(TAG, "onMeshMessageReceived VendorModelMessageStatus data:" + HexUtil.toHex(status.getAccessPayload()));
                if (updateProvisionedNodeIfMatch(node)) {
                    if (node.getElements().containsKey(status.getSrcAddress())) {
                        Element element = node.getElements().get(status.getSrcAddress());
                        currentElement = element;
                        MeshModel model = element.getMeshModels().get(status.getModelIdentifier());
                        currentModel = model;
                    }
                }
            }
        }
        // Re-reads the network from the library after every message so meshNetwork reflects what
        // the message changed.
        if (meshManagerApi.getMeshNetwork() != null) {
            meshNetwork = meshManagerApi.getMeshNetwork();
        }
    }

    /**
     * Each write completion goes back to meshManagerApi so the library can process it and continue
     * outgoing PDUs.
     */
    @Override
    public void onDataSent(@Nullable BluetoothDevice device, int mtu, @NonNull byte[] pdu) {
        meshManagerApi.handleWriteCallbacks(mtu, pdu);
    }

    /**
     * Each notification goes to meshManagerApi, which decodes it and calls back into
     * onMeshMessageReceived and the other callbacks.
     */
    @Override
    public void onDataReceived(@Nullable BluetoothDevice device, int mtu, @NonNull byte[] pdu) {
        meshManagerApi.handleNotifications(mtu, pdu);
    }

    /**
     * Counts the models the network lists for the group; null when there is no network.
     */
    @Nullable
    public final Integer getGroupModelCount(int groupAddress) {
        Group localGroup = getGroup( groupAddress);
        List<MeshModel> groupModels = meshNetwork != null ? meshNetwork.getModels(localGroup) : null;
        return groupModels != null ? groupModels.size() : null;
    }

    @Nullable
    public final ProvisionedMeshNode getNode(int unicastAddress) {
        return meshNetwork != null ? meshNetwork.getNode(unicastAddress) : null;
    }

    @Nullable
    public final ProvisionedMeshNode getCurrentNode() {
        return currentNode;
    }

    public final boolean isProvisioningCompleteAndBindAppKey() {
        return provisioningCompleteAndBindAppKey;
    }

    @Nullable
    public final Integer getUnicastAddress() {
        return unicastAddress;
    }

    public final void setUnicastAddress(@Nullable Integer unicastAddress2) {
        unicastAddress = unicastAddress2;
    }

    /**
     * Sends the scene delete as {tid, 0x26, 0xF0, sceneNumber}: tid 10 and scene 3 give {0x0A,
     * 0x26, 0xF0, 0x03}. The scene number is cut to one byte, so 258 is sent as 0x02. block gets
     * the tid before sending so the caller can match the reply.
     */
    public final void deleteScene(int acknowledged, int sceneNumber, int unicastAddress, @NonNull Function1<? super Integer, Unit> block) {
        final int tid = nextTid();
        int pduType = acknowledged == 1 ? ACKNOWLEDGED_PDU_TYPE : UNACKNOWLEDGED_PDU_TYPE;
        byte opCode = (byte) 0xF0;
        byte[] params = new byte[]{(byte) tid, 0x26, opCode, (byte) sceneNumber};
        block.invoke(tid);
        sendVendorModelMessage(pduType, params, acknowledged, unicastAddress);
        ULog.d(TAG, "删除场景sceneNumber："+sceneNumber);
    }

    /**
     * Removes the scene from the local network only; no message is sent. False when there is no
     * network or the scene is unknown.
     */
    public final boolean removeScene(int sceneId) {
        if (meshNetwork != null) {
            Scene scene = meshNetwork.getScene(sceneId);
            return scene != null ? meshNetwork.removeScene(scene) : false;
        }
        return false;
    }

    /**
     * Null when no network is loaded.
     */
    @Nullable
    public final List<Scene> getScenes() {
        return meshNetwork != null ? meshNetwork.getScenes() : null;
    }

    public final void setProvisionedMeshNode(
            ProvisionedMeshNode provisionedNode
    ) {
        this.provisionedMeshNode = provisionedNode;
    }

    /**
     * Always acknowledged; with tid 20 the payload is {0x14, 0xFF, 0xFF, 0x01}.
     */
    public final void sendGetStatus(@Nullable Integer unicastAddress) {
        final int tid = nextTid();
        byte opCode = (byte) 0xFF;
        byte opCparamsode = (byte) 0x01;
        byte[] params = new byte[]{(byte) tid, opCode, opCode, opCparamsode};
        sendVendorModelMessage(ACKNOWLEDGED_PDU_TYPE, params, 1, unicastAddress);
    }

    /**
     * Advances under tidLock and wraps after MAX_TID: 5 becomes 6, 127 becomes 1, so the value
     * stays in 1..127.
     */
    public final synchronized int nextTid() {
        tidLock.lock();
        try {
            if (tid < MAX_TID) {
                tid++;
            } else {
                tid = 1;
            }
        } finally {
            tidLock.unlock();
        }
        ULog.d(TAG, "getTid mTid:" + tid);
        return tid;
    }

    /**
     * opCode is the vendor opcode; the model id and company values are fixed. The message uses
     * application key index 0, and acknowledged == 1 selects the acknowledged form, any other
     * value the unacknowledged one. Nothing is sent when the address or key is missing, or when
     * the link is down.
     */
    public final void sendVendorModelMessage(
            int opCode,
            @NonNull byte[] parameters,
            int acknowledged,
            @Nullable Integer unicastAddress) {

        if (unicastAddress != null) {
            ApplicationKey appKey = meshNetwork != null ? meshNetwork.getAppKey(0) : null;
            ULog.d(TAG, "sendVendorModelMessage appKey is Empty:" + appKey+",address:" + ((bleManager != null && (bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null)) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null)+",parameters:"+HexUtil.toHex(parameters));
            if (appKey != null) {
                if (acknowledged == 1) {
                    VendorModelMessageAcked message = new VendorModelMessageAcked(
                            appKey, 0x0AA50000, 0x0AA5, opCode, parameters
                    );
                    sendMeshMessage(unicastAddress,  message );
                } else {
                    VendorModelMessageUnacked message = new VendorModelMessageUnacked(
                            appKey, 0x0AA50000, 0x0AA5, opCode, parameters
                    );
                    sendMeshMessage(unicastAddress,  message );
                }
            }
        }
    }

    /**
     * Prepends a fresh tid to the parameters: tid 9 and params {0x01, 0x02} give {0x09, 0x01,
     * 0x02}. block sees the tid before the message is sent.
     */
    public final void sendParametersWithTid(int tidOpcode, @NonNull byte[] params, int acknowledged, @Nullable Integer unicastAddress, @Nullable Function1<? super Integer, Unit> block) throws IOException {
        final int tid = nextTid();
        if (block != null) {
            block.invoke(tid);
        }
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            outputStream.write(new byte[]{(byte) tid});
            outputStream.write(params);
            byte[] parameters = outputStream.toByteArray();
            sendVendorModelMessage(tidOpcode, parameters, acknowledged, unicastAddress);
        }
    }

    /**
     * A tid is drawn only after the address and key checks pass, so rejected calls do not advance
     * the counter.
     */
    public final void sendGenericOnOff(int acknowledged,boolean state,int transitionSteps,int transitionResolution,int delay, @Nullable Integer unicastAddress) {
        if (unicastAddress != null) {
            ApplicationKey appKey = meshNetwork != null ? meshNetwork.getAppKey(0) : null;
            if (appKey != null) {
                final int tid = nextTid();
                ULog.d(TAG, "sendGenericOnOff unicastAddress: " + unicastAddress+",state:"+state+",tid:"+tid+",isConnected:"+(bleManager != null ? bleManager.isConnected() : null));
                MeshMessage message = acknowledged == 1 ? new GenericOnOffSet(appKey, state, tid, transitionSteps, transitionResolution, delay) : new GenericOnOffSetUnacknowledged(appKey, state, tid, transitionSteps, transitionResolution, delay);
                sendMeshMessage( unicastAddress, message);
            }
        }
    }

    /**
     * Only one branch of the conditional runs, so exactly one tid is drawn per sent message.
     */
    public final void sendMeshLightBrightness(int acknowledged,int brightness,@Nullable Integer unicastAddress) {
        if (unicastAddress != null) {
            ApplicationKey appKey = meshNetwork != null ? meshNetwork.getAppKey(0) : null;
            ULog.d(TAG, "sendMeshLightBrightness appKey is Empty:"+appKey);
            if (appKey != null) {
                MeshMessage message = acknowledged == 1 ?  new LightLightnessSet(appKey,brightness,nextTid()) : new LightLightnessSetUnacknowledged(appKey,brightness,nextTid());
                sendMeshMessage(unicastAddress,message);
            }
        }
    }

    /**
     * The tid is consumed and reported to block before encoding, even if the message is later
     * dropped for a missing address or key.
     */
    public final void setMeshSceneCommonCmd(int acknowledged,int sceneId,@NonNull  Map<Integer, DpPointData> dpMap,@Nullable Integer unicastAddress,@NonNull Function1<? super Integer, Unit> block) {
        final int tid = nextTid();
        block.invoke(tid);
        final byte[] data = BleDataUtils.encodeMeshDataPoints(dpMap, (byte) tid,sceneId);
        ULog.d(TAG, "setMeshSceneCommonCmd data: " + HexUtil.toHex(data)+",tid:"+tid+",unicastAddress:"+unicastAddress);
        int tidOpcode = acknowledged == 1 ? ACKNOWLEDGED_PDU_TYPE : UNACKNOWLEDGED_PDU_TYPE;
        sendVendorModelMessage(tidOpcode, data, acknowledged, unicastAddress);
    }

    /**
     * A non-empty opcode string is parsed as hex and overrides the acknowledged choice: "d1" gives
     * 209, the same as ACKNOWLEDGED_PDU_TYPE. A string that is not hex throws
     * NumberFormatException.
     */
    public final void setMeshCommonCmd(int acknowledged,@NonNull Map<Integer, DpPointData> dpMap,@Nullable Integer unicastAddress,@Nullable String opcode) {
        final byte[] data = BleDataUtils.encodeDataPoints(dpMap, (byte) nextTid());
        ULog.d(TAG, "setMeshCommonCmd hex:" + HexUtil.toHex(data));
        int tidOpcode;
        if (opcode!=null&&!opcode.isEmpty()) {
            tidOpcode = Integer.parseInt(opcode,16);
        } else {
            tidOpcode = acknowledged == 1 ? ACKNOWLEDGED_PDU_TYPE : UNACKNOWLEDGED_PDU_TYPE;
        }
        sendVendorModelMessage(tidOpcode, data, acknowledged, unicastAddress);
    }

    /**
     * Sends lightness and temperature with 0 as the third value and a fresh tid; one branch runs,
     * so one tid is drawn.
     */
    public final void setMeshColorTemperature(int acknowledged,int lightness,int temperature,@Nullable Integer unicastAddress) {
        if (unicastAddress != null) {
            ApplicationKey appKey = meshNetwork != null ? meshNetwork.getAppKey(0) : null;
            ULog.d(TAG, "setMeshColorTemperature appKey is Empty:"+appKey);
            if (appKey != null) {
                MeshMessage message = acknowledged == 1 ? new LightCtlSet(appKey,lightness,temperature,0,nextTid()) : new LightCtlSetUnacknowledged(appKey,lightness,temperature,0,nextTid());
                sendMeshMessage( unicastAddress,  message);
            }
        }
    }

    /**
     * Changes the node object's name and asks the network to record it; unknown addresses are
     * ignored.
     */
    public final void renameNode(int unicastAddress,@NonNull String name) {
        ProvisionedMeshNode node = meshNetwork != null && meshNetwork.getNodes() != null ? meshNetwork.getNodes().stream().filter(it -> it.getUnicastAddress() == unicastAddress).findFirst().orElse(null) : null;
        if (node != null) {
            node.setNodeName(name);
            if (meshNetwork != null) {
                meshNetwork.updateNodeName(node, name);
            }
        }
    }

    /**
     * Returns the network's updateScene result; false when there is no network or scene.
     */
    public final boolean renameScene(int sceneNumber, @NonNull String sceneName) {
        boolean isDone = false;
        if (meshNetwork != null) {
            Scene scene = meshNetwork.getScene(sceneNumber);
            if (scene != null) {
                scene.setName(sceneName);
                isDone = meshNetwork != null ? meshNetwork.updateScene(scene) : false;
            }
        }
        return isDone;
    }

    /**
     * Unknown group addresses are ignored.
     */
    public final void renameGroup(int groupAddress,@NonNull String groupName) {
        Group g = this.getGroup(groupAddress);
        if (g != null) {
            g.setName(groupName);
            if (meshNetwork != null) {
                meshNetwork.updateGroup(g);
            }
        }
    }

    /**
     * Sends LightCtlGet with application key 0; the reply arrives through onMeshMessageReceived.
     */
    public final void getColorTemperature(@Nullable Integer unicastAddress) {
        if (unicastAddress != null) {
            ApplicationKey appKey = meshNetwork != null ? meshNetwork.getAppKey(0) : null;
            ULog.d(TAG, "getColorTemperature appKey is Empty:" + appKey+",address:" + ((bleManager != null && (bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null)) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null));
            if (appKey != null) {
                LightCtlGet message = new LightCtlGet(appKey);
                sendMeshMessage(unicastAddress,  message);
                ULog.d(TAG, "do getColorTemperature success...address:" + ((bleManager != null && (bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null)) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null));
            }
        }
    }

    /**
     * Sends LightLightnessGet with application key 0.
     */
    public final void getLightLightness(@Nullable Integer unicastAddress) {
        if (unicastAddress != null) {
            ApplicationKey appKey = meshNetwork != null ? meshNetwork.getAppKey(0) : null;
            ULog.d(TAG, "getLightLightness appKey is Empty:"+appKey+",address:" + ((bleManager != null && (bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null)) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null));
            if (appKey != null) {
                LightLightnessGet message = new LightLightnessGet(appKey);
                sendMeshMessage( unicastAddress,  message);
                ULog.d(TAG, "do getLightLightness success...");
            }
        }
    }

    /**
     * Sends GenericOnOffGet; its status reply selects element and model in onMeshMessageReceived.
     */
    public final void getGenericOnOffGet(@Nullable Integer unicastAddress) {
        if (unicastAddress != null) {
            ApplicationKey appKey = meshNetwork != null ? meshNetwork.getAppKey(0) : null;
            ULog.d(TAG, "getGenericOnOffGet appKey is Empty:" + appKey+",address:" + ((bleManager != null && (bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null)) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null)+",unicastAddress:"+unicastAddress);
            if (appKey != null) {
                GenericOnOffGet message = new GenericOnOffGet(appKey);
                sendMeshMessage( unicastAddress,  message);
                ULog.d(TAG, "do getGenericOnOffGet success...address:" + ((bleManager != null && (bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null)) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null)+",unicastAddress:"+unicastAddress);
            }
        }
    }

    /**
     * Same layout as deleteScene with 0x25 in place of 0x26: tid 10 and scene 3 give {0x0A, 0x25,
     * 0xF0, 0x03}.
     */
    public final void doScene(int acknowledged, int sceneNumber,int unicastAddress, @NonNull Function1<? super Integer, Unit> block) {
        final int tid = nextTid();
        AppLog.INSTANCE.d(TAG, "sendDoScene getTid mTid: " + tid+",unicastAddress:"+unicastAddress);
        block.invoke(tid);
        int pduType = acknowledged == 1 ? ACKNOWLEDGED_PDU_TYPE : UNACKNOWLEDGED_PDU_TYPE;
        byte opCode = (byte) 0xf0;
        byte[] params = new byte[]{(byte) tid, 0x25, opCode, (byte) sceneNumber};
        sendVendorModelMessage(pduType, params, acknowledged, unicastAddress);
        ULog.d(TAG, "sendDoScene tid: " + tid + ",unicastAddress:" + unicastAddress + ",data:" + HexUtil.toHex(params));
    }

    /**
     * All four values are required; the bind is addressed to the node's unicast address and names
     * the element address inside the message.
     */
    public final void bindAppKey(@Nullable Integer unicastAddress, @Nullable Integer appKeyIndex, @Nullable Integer elementAddress, @Nullable Integer modelIdentifier) {
        ULog.d(TAG, "bindAppKey unicastAddress:" + unicastAddress+",appKeyIndex:" + appKeyIndex+",elementAddress:" + elementAddress+",modelId:" + modelIdentifier);
        if(unicastAddress != null && appKeyIndex != null && elementAddress != null && modelIdentifier != null) {
            ConfigModelAppBind message = new ConfigModelAppBind(elementAddress,modelIdentifier, appKeyIndex);
            ULog.d(TAG, "start send bindAppKey unicastAddress:" + unicastAddress+",appKeyIndex:" + appKeyIndex+",elementAddress:" + elementAddress+",modelId:" + modelIdentifier);
            sendMeshMessage( unicastAddress,  message);
        }
    }

    /**
     * An existing group at the address is reused; otherwise a room group is created, added and
     * fetched again from the network. Subscriptions follow whenever a group exists and a list is
     * given.
     */
    public final void createRoomGroup(int groupAddress, @NonNull String groupName,@Nullable List<Integer> unicastAddressList){
        Group g = getGroup(groupAddress);
        if (g == null) {
            Group roomGroup = meshNetwork != null ? meshNetwork.createRoomGroup(groupAddress, groupName) : null;
            if (roomGroup != null && meshNetwork != null && meshNetwork.addRoomGroup(roomGroup)) {
                ULog.d(TAG, "createRoomGroup roomGroupAddress:"+groupAddress);
                g = getGroup(groupAddress);
            }
        }else {
            ULog.e(TAG, "createRoomGroup Exist roomGroupAddress:"+groupAddress);
        }
        if (g !=null && unicastAddressList !=null) {
            addGroupSubscriptions(g,unicastAddressList);
        }
    }

    /**
     * Needs at least 4 bytes. The first byte is read as an unsigned value through hex, so 0xD4
     * becomes 212 instead of -44 and can equal ACK_REQUEST_TYPE. The reply carries the bytes
     * ByteUtils2.copyRange(data, 3, 1) returns and goes unacknowledged to src.
     */
    public final void ackToDevice(int src, @Nullable byte[] data) {
        if (data != null) {
            ULog.d(TAG, "ackToDevice src: " + src+",data:"+MeshParserUtils.bytesToHex(data, false));
            if (data.length >= 4) {
                byte[] mOp = Arrays.copyOfRange(data, 0, 1);
                String SOpParamValue = MeshParserUtils.bytesToHex(mOp, false);
                int opType = Integer.parseInt(SOpParamValue,16);// 转十六进制整数
                if (opType == ACK_REQUEST_TYPE) {
                    byte[] dataPoints = ByteUtils2.copyRange(data, 3, 1);
                    ULog.d(TAG, "ackToDevice data: " + MeshParserUtils.bytesToHex(dataPoints, false));
                    sendVendorModelMessage(ACK_RESPONSE_TYPE, dataPoints, 0, src);
                }
            }
        }
    }

    /**
     * Returns the element keyed by the node's own unicast address; null when the node or that
     * element is absent.
     */
    @Nullable
    public final Element getElement(@Nullable Integer unicastAddress) {
        ProvisionedMeshNode node = meshNetwork != null && meshNetwork.getNodes() != null ? meshNetwork.getNodes().stream().filter(it -> unicastAddress != null && it.getUnicastAddress() == unicastAddress.intValue()).findFirst().orElse(null) : null;
        if (node != null) {
            Map<Integer, Element> elements = node.getElements();
            if (elements != null) {
                return elements.get(node.getUnicastAddress());
            }
        }
        return null;
    }

    /**
     * An offline device is selected first, which also re-randomizes tid, before the status query
     * is sent.
     */
    public final void getMeshDeviceStatus(boolean isOnline, @Nullable Integer unicastAddress) {
        ULog.d(TAG, "getMeshDeviceStatus address:" + (((bleManager != null && bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null))+",unicastAddress:"+unicastAddress);
        if (!isOnline) {
            setSelectMeshNode(unicastAddress);
        }
        sendGetStatus(unicastAddress);
    }

    /**
     * Makes the node at the address current and its first element current, keeping element
     * iteration order through a LinkedHashMap copy. An unknown or null address changes nothing,
     * tid included.
     */
    public final void setSelectMeshNode(@Nullable Integer unicastAddress) {
        List<ProvisionedMeshNode> nodes = meshNetwork !=null ? meshNetwork.getNodes() :null;
        ULog.d(TAG, "nodes size: " + (nodes != null ? nodes.size() : null)+",unicastAddress:"+unicastAddress+",address:"+((bleManager != null && bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null));
        ProvisionedMeshNode node = null;
        if(nodes != null){
            node = nodes.stream().filter(it -> unicastAddress != null && it.getUnicastAddress() == unicastAddress.intValue()).findFirst().orElse(null);
        }
        ULog.d(TAG, "setSelectMeshNode Node:"+node);
        if (node !=null) {
            ULog.d(TAG, "setSelectMeshNode address:"+ ((bleManager != null && bleManager.getConnectedDevice() != null && bleManager.getConnectedDevice().getBluetoothDevice() != null) ? bleManager.getConnectedDevice().getBluetoothDevice().getAddress() : null));
            tid = RangesKt.random(new IntRange(1, MAX_TID), Random.Default);
            setCurrentNode( node);
            Map<Integer, Element> elements = node.getElements();
            LinkedHashMap<Integer, Element> lightLeftsEle = new LinkedHashMap<>();
            for (Map.Entry<Integer, Element> mapElement : elements.entrySet()) {
                lightLeftsEle.put(mapElement.getKey(), mapElement.getValue());
            }
            Element element = CollectionUtils.first(lightLeftsEle.values());
            setCurrentElement( element);
        }
    }

    /**
     * Clears the configuration-chain flags and the tracked node, but keeps unicastAddress and the
     * run's remaining flags.
     */
    public final void resetProvisioningFlags() {
        provisioningComplete = false;
        compositionDataReceived = false;
        defaultTtlStatusReceived = false;
        appKeyBound = false;
        networkTransmitted = false;
        clearProvisionedMeshNode();
    }

    /**
     * Cancels only the provisioning timeout; other posts such as the scan timeout or a delayed
     * reconnect stay queued.
     */
    public final void stopProvisioning() {
        getMainHandler().removeCallbacks(provisioningTimeoutRunnable);
        resetProvisioningState();
    }

    /**
     * Drops what this manager holds for its device once the device's mesh state is reset: every pending
     * post, the scan, the provisioning flags and callbacks, and the tracked nodes.
     */
    public final void release() {
        getMainHandler().removeCallbacksAndMessages(null);
        stopScan();
        resetProvisioningState();
        resetProvisioningFlags();
        // Without callbacks, later BLE events no longer reach the closures of the last
        // startProvisioning call.
        provisioningCallbacks = null;
        currentNode = null;
    }

    /**
     * Steps of one provisioning run that this manager's BLE and provisioning callbacks invoke;
     * startProvisioning supplies the implementation, and each method runs from the callback named
     * in its forwarding site.
     */
    public interface ProvisioningCallbacks {
        void onDeviceConnected(@NonNull BluetoothDevice device);
        void onDeviceReady(@NonNull BluetoothDevice device);
        void onConnectionDropped(@NonNull BluetoothDevice device);
        void onAuthenticationRequired();
        void startStaticOobProvisioning();
        void onAssignUnicastAddress(@Nullable ProvisioningState.States state);
        void onProvisioningFinished(@Nullable String address);
    }
}
