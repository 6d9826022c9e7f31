/* Stand-in for Nordic nRF Mesh library: the phone's side of a BLE mesh network. It keeps the network in memory
   (one network per process, made on the first load), drives a provisioning through the provisioning PDUs the
   BLE link carries, and turns mesh messages into PDUs for the link. No network layer encryption is done: a mesh
   PDU made here carries the destination, op code and parameters in plain, and a network PDU received can't be
   decrypted. */
package no.nordicsemi.android.mesh;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;

import no.nordicsemi.android.mesh.bean.ProvisioningNodeBean;
import no.nordicsemi.android.mesh.provisionerstates.ProvisioningCapabilities;
import no.nordicsemi.android.mesh.provisionerstates.ProvisioningState;
import no.nordicsemi.android.mesh.provisionerstates.UnprovisionedMeshNode;
import no.nordicsemi.android.mesh.transport.MeshMessage;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;

public class MeshManagerApi {
    /** The Bluetooth SIG services and characteristics of mesh provisioning and of the mesh proxy. */
    public static final UUID MESH_PROVISIONING_UUID = sigUuid(0x1827);
    public static final UUID MESH_PROVISIONING_DATA_IN = sigUuid(0x2ADB);
    public static final UUID MESH_PROVISIONING_DATA_OUT = sigUuid(0x2ADC);
    public static final UUID MESH_PROXY_UUID = sigUuid(0x1828);
    public static final UUID MESH_PROXY_DATA_IN = sigUuid(0x2ADD);
    public static final UUID MESH_PROXY_DATA_OUT = sigUuid(0x2ADE);

    private static final int AD_TYPE_MESH_BEACON = 0x2B;
    // proxy PDU types (whole PDU, no segmentation) and provisioning PDU types
    private static final byte PROXY_NETWORK_PDU = 0x00;
    private static final byte PROXY_PROVISIONING_PDU = 0x03;
    private static final byte PROVISIONING_INVITE = 0x00;
    private static final byte PROVISIONING_CAPABILITIES = 0x01;
    private static final byte PROVISIONING_START = 0x02;
    private static final byte PROVISIONING_COMPLETE = 0x08;
    private static final byte PROVISIONING_FAILED = 0x09;

    private static MeshNetwork meshNetwork;

    private MeshManagerCallbacks meshManagerCallbacks;
    private MeshProvisioningStatusCallbacks provisioningStatusCallbacks;
    private MeshStatusCallbacks meshStatusCallbacks;
    private ProvisioningNodeBean provisioningNode;
    private UnprovisionedMeshNode unprovisionedMeshNode;

    /** The network lives in memory here, so the context is not needed for storage. */
    public MeshManagerApi(Context context) {
    }

    private static UUID sigUuid(int shortUuid) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", shortUuid));
    }

    public void setMeshManagerCallbacks(MeshManagerCallbacks callbacks) {
        meshManagerCallbacks = callbacks;
    }

    public void setProvisioningStatusCallbacks(MeshProvisioningStatusCallbacks callbacks) {
        provisioningStatusCallbacks = callbacks;
    }

    public void setMeshStatusCallbacks(MeshStatusCallbacks callbacks) {
        meshStatusCallbacks = callbacks;
    }

    /**
     * Loads the network: on the first load it is made with one network key, one app key bound to it and an
     * unselected provisioner at unicast address 1. Reported through onNetworkLoaded.
     */
    public void loadMeshNetwork() {
        MeshNetwork network;
        synchronized (MeshManagerApi.class) {
            if (meshNetwork == null) {
                SecureRandom random = new SecureRandom();
                byte[] netKey = new byte[16];
                byte[] appKey = new byte[16];
                random.nextBytes(netKey);
                random.nextBytes(appKey);
                meshNetwork = new MeshNetwork();
                meshNetwork.getNetKeys().add(new NetworkKey(0, netKey));
                ApplicationKey applicationKey = new ApplicationKey(0, appKey);
                applicationKey.setBoundNetKeyIndex(0);
                meshNetwork.getAppKeys().add(applicationKey);
                meshNetwork.getProvisioners().add(new Provisioner("Provisioner", 1));
            }
            network = meshNetwork;
        }
        if (meshManagerCallbacks != null) {
            meshManagerCallbacks.onNetworkLoaded(network);
        }
    }

    public MeshNetwork getMeshNetwork() {
        return meshNetwork;
    }

    /** Proxy service data of a node advertising its network id: type 0x00 and the 8-byte network id. */
    public boolean isAdvertisingWithNetworkIdentity(byte[] serviceData) {
        return serviceData != null && serviceData.length == 9 && serviceData[0] == 0x00;
    }

    /** Proxy service data of a node advertising its identity: type 0x01, an 8-byte hash and an 8-byte random. */
    public boolean isAdvertisedWithNodeIdentity(byte[] serviceData) {
        return serviceData != null && serviceData.length == 17 && serviceData[0] == 0x01;
    }

    /**
     * Whether the identity hash is the node's. The hash is made with the network's identity key, which this
     * stand-in does not derive, so no node is recognised this way.
     */
    public boolean nodeIdentityMatches(ProvisionedMeshNode node, byte[] serviceData) {
        return false;
    }

    /** The data of the mesh beacon AD structure in the advertising data, or null. */
    public byte[] getMeshBeaconData(byte[] advertisementData) {
        int i = 0;
        while (i + 1 < advertisementData.length) {
            int length = advertisementData[i] & 0xFF;
            if (length == 0 || i + 1 + length > advertisementData.length) {
                break;
            }
            if ((advertisementData[i + 1] & 0xFF) == AD_TYPE_MESH_BEACON) {
                return Arrays.copyOfRange(advertisementData, i + 2, i + 1 + length);
            }
            i += length + 1;
        }
        return null;
    }

    /** The beacon of a device not yet provisioned (beacon type 0x00 and its UUID); null for any other data. */
    public MeshBeacon getMeshBeacon(byte[] beaconData) {
        if (beaconData != null && beaconData.length >= 17 && beaconData[0] == 0x00) {
            return new UnprovisionedBeacon(beaconData);
        }
        return null;
    }

    /** The device UUID at the start of the provisioning service data. */
    public UUID getDeviceUuid(byte[] serviceData) {
        ByteBuffer buffer = ByteBuffer.wrap(serviceData, 0, 16);
        return new UUID(buffer.getLong(), buffer.getLong());
    }

    /** The device the next provisioning is for, as the app found it. */
    public void setProvisioningNode(ProvisioningNodeBean provisioningNode) {
        this.provisioningNode = provisioningNode;
    }

    /** Starts provisioning the device: sends the invite, which asks it to draw attention for that many seconds. */
    public void identifyNode(UUID deviceUuid, int attentionTimer) {
        unprovisionedMeshNode = new UnprovisionedMeshNode(deviceUuid);
        sendProvisioningPdu(new byte[]{PROVISIONING_INVITE, (byte) attentionTimer},
                ProvisioningState.States.PROVISIONING_INVITE);
    }

    /**
     * Same, for a device found without a beacon. Its product id, MAC address and secret are what the
     * authentication value is made from later (SecureUtils.getAuthenticationValueKey); the invite carries none.
     */
    public void identifyNode(UUID deviceUuid, int attentionTimer, String productId, String mac, String secret) {
        identifyNode(deviceUuid, attentionTimer);
    }

    /** Goes on with static OOB authentication, giving the device the unicast address the network assigned. */
    public void startProvisioningWithStaticOOB(UnprovisionedMeshNode node) {
        unprovisionedMeshNode = node;
        node.setUnicastAddress(meshNetwork != null ? meshNetwork.getAssignedUnicastAddress() : 0);
        // algorithm FIPS P-256, no OOB public key, static OOB authentication, no action, no size
        sendProvisioningPdu(new byte[]{PROVISIONING_START, 0x00, 0x00, 0x01, 0x00, 0x00},
                ProvisioningState.States.PROVISIONING_START);
    }

    /** The static OOB value (hex text) the provisioning is authenticated with. */
    public void setProvisioningAuthentication(String authenticationValue) {
        if (unprovisionedMeshNode != null) {
            unprovisionedMeshNode.setAuthenticationValue(authenticationValue);
            reportState(ProvisioningState.States.PROVISIONING_AUTHENTICATION_INPUT_ENTERED, null);
        }
    }

    /** The fast provisioning's app key step for the node; with no vendor step to send here, only reported. */
    public void sendFastProvisioningBindKey(UnprovisionedMeshNode node) {
        if (provisioningStatusCallbacks != null) {
            provisioningStatusCallbacks.onProvisioningStateChanged(node,
                    ProvisioningState.States.TYPE_UA_PROVISIONING_APP_KEY, null);
        }
    }

    private void sendProvisioningPdu(byte[] provisioningPdu, ProvisioningState.States state) {
        byte[] pdu = new byte[provisioningPdu.length + 1];
        pdu[0] = PROXY_PROVISIONING_PDU;
        System.arraycopy(provisioningPdu, 0, pdu, 1, provisioningPdu.length);
        if (meshManagerCallbacks != null) {
            meshManagerCallbacks.sendProvisioningPdu(unprovisionedMeshNode, pdu);
        }
        reportState(state, pdu);
    }

    private void reportState(ProvisioningState.States state, byte[] data) {
        if (provisioningStatusCallbacks != null) {
            provisioningStatusCallbacks.onProvisioningStateChanged(unprovisionedMeshNode, state, data);
        }
    }

    /**
     * Makes the PDU of a message to dst (network PDU type, dst big-endian, the 1-, 2- or 3-byte op code, the
     * parameters), hands it over through onMeshPduCreated and reports the message as processed.
     */
    public void createMeshPdu(int dst, MeshMessage meshMessage) {
        int opCode = meshMessage.getOpCode();
        int opCodeLength = opCode > 0xFFFF ? 3 : opCode > 0xFF ? 2 : 1;
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(PROXY_NETWORK_PDU);
        pdu.write(dst >> 8);
        pdu.write(dst);
        for (int i = opCodeLength - 1; i >= 0; i--) {
            pdu.write(opCode >> (8 * i));
        }
        pdu.write(meshMessage.getParameters(), 0, meshMessage.getParameters().length);
        if (meshManagerCallbacks != null) {
            meshManagerCallbacks.onMeshPduCreated(pdu.toByteArray());
        }
        if (meshStatusCallbacks != null) {
            meshStatusCallbacks.onMeshMessageProcessed(dst, meshMessage);
        }
    }

    /** A PDU was written. Each PDU made here goes in one write, so nothing waits for this. */
    public void handleWriteCallbacks(int mtu, byte[] pdu) {
    }

    /**
     * A PDU the device notified. Provisioning PDUs move the provisioning on (capabilities, complete, failed);
     * a network PDU can't be decrypted here and is reported so.
     */
    public void handleNotifications(int mtu, byte[] pdu) {
        if (pdu == null || pdu.length < 2) {
            return;
        }
        if ((pdu[0] & 0x3F) != PROXY_PROVISIONING_PDU) {
            if (meshStatusCallbacks != null) {
                meshStatusCallbacks.onMessageDecryptionFailed("NetworkLayer", "no network key to decrypt with");
            }
            return;
        }
        UnprovisionedMeshNode node = unprovisionedMeshNode;
        if (node == null) {
            return;
        }
        switch (pdu[1]) {
            case PROVISIONING_CAPABILITIES:
                if (pdu.length > 2) {
                    node.setProvisioningCapabilities(new ProvisioningCapabilities(pdu[2]));
                    reportState(ProvisioningState.States.PROVISIONING_CAPABILITIES, pdu);
                }
                break;
            case PROVISIONING_COMPLETE:
                ProvisioningCapabilities capabilities = node.getProvisioningCapabilities();
                ProvisionedMeshNode provisioned = new ProvisionedMeshNode(node.getUnicastAddress(), null,
                        node.getDeviceUuid().toString(), capabilities != null ? capabilities.getNumberOfElements() : 1);
                if (meshNetwork != null) {
                    meshNetwork.addNode(provisioned);
                }
                if (provisioningStatusCallbacks != null) {
                    provisioningStatusCallbacks.onProvisioningCompleted(provisioned,
                            ProvisioningState.States.PROVISIONING_COMPLETE, pdu);
                }
                break;
            case PROVISIONING_FAILED:
                if (provisioningStatusCallbacks != null) {
                    provisioningStatusCallbacks.onProvisioningFailed(node, ProvisioningState.States.PROVISIONING_FAILED, pdu);
                }
                break;
            default:
                break;
        }
    }
}
