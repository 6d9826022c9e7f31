/*
 * Chooses which advertised BLE service UUID string to use for a scanned device. resolveServiceUuid
 * checks the scan record's service list in a fixed priority. For the mesh type it checks only the
 * Mesh Proxy and then Provisioning UUIDs; for other types it checks two fixed UUIDs first and the
 * mesh ones after. It returns an empty string when the record, its list or every candidate is
 * missing. The type checks delegate to StringExt.equalsDefault against the type constants.
 */
package app.core;

import android.os.ParcelUuid;

import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.mesh.MeshManagerApi;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * Resolves scan service UUID from device type and scan record for BLE/Mesh/Beacon scanning.
 */
public final class ScanTypeResolver {

    @NeverNull
    public static final ScanTypeResolver INSTANCE = new ScanTypeResolver();

    @NeverNull
    public static final String MESH_TYPE = "mesh";

    @NeverNull
    public static final String BLE_TYPE = "ble";

    @NeverNull
    public static final String BEACON_TYPE = "beacon";

    /**
     * Mask bit 2 discards the given type and passes null instead; no other bit and not the marker
     * is read.
     */
    public static String resolveServiceUuidDefault(ScanTypeResolver instance, ScanResult scanDevice, String type, int mask, Object marker) {
        if ((mask & 2) != 0) {
            type = null;
        }
        return instance.resolveServiceUuid(scanDevice, type);
    }

    @NeverNull
    public final String resolveServiceUuid(@NeverNull ScanResult scanDevice, @MaybeNull String type) {
        Checks.checkParameterNotNull(scanDevice, "scanDevice");

        // The two fixed UUIDs are never checked on this path. Example: a record listing the second
        // fixed UUID and the proxy UUID yields the proxy string here, but the fixed string for any
        // other type.
        if (isMeshType(type)) {
            // Prefer Mesh Proxy UUID, fallback to Provisioning UUID
            ScanRecord scanRecord = scanDevice.getScanRecord();
            List<ParcelUuid> serviceUuids = scanRecord != null ? scanRecord.getServiceUuids() : null;
            if (serviceUuids == null || !serviceUuids
                    .contains(new ParcelUuid(MeshManagerApi.MESH_PROXY_UUID))) {
                scanRecord = scanDevice.getScanRecord();
                serviceUuids = scanRecord != null ? scanRecord.getServiceUuids() : null;
                // A null scan record or service list also falls into this branch and yields the
                // empty string.
                return (serviceUuids == null || !serviceUuids
                        .contains(new ParcelUuid(MeshManagerApi.MESH_PROVISIONING_UUID))) ? "" : MeshManagerApi.MESH_PROVISIONING_UUID.toString();
            }
            return MeshManagerApi.MESH_PROXY_UUID.toString();
        }

        ScanRecord scanRecord = scanDevice.getScanRecord();
        List<ParcelUuid> serviceUuids = scanRecord != null ? scanRecord.getServiceUuids() : null;
        if (serviceUuids != null && serviceUuids
                .contains(new ParcelUuid(UUID.fromString("0000FEC1-0000-1000-8000-00805f9b34fb")))) {
            // The fixed UUIDs are returned as these literals with uppercase hex, while the mesh
            // results come from UUID.toString in lowercase, so returned strings differ in letter
            // case depending on their source.
            return "0000FEC1-0000-1000-8000-00805f9b34fb";
        }

        scanRecord = scanDevice.getScanRecord();
        serviceUuids = scanRecord != null ? scanRecord.getServiceUuids() : null;
        if (serviceUuids != null && serviceUuids
                .contains(new ParcelUuid(UUID.fromString("0000FFB0-0000-1000-8000-00805f9b34fb")))) {
            return "0000FFB0-0000-1000-8000-00805f9b34fb";
        }

        // Fallback: check Mesh UUIDs
        scanRecord = scanDevice.getScanRecord();
        serviceUuids = scanRecord != null ? scanRecord.getServiceUuids() : null;
        if (serviceUuids != null && serviceUuids
                .contains(new ParcelUuid(MeshManagerApi.MESH_PROXY_UUID))) {
            return MeshManagerApi.MESH_PROXY_UUID.toString();
        }

        scanRecord = scanDevice.getScanRecord();
        serviceUuids = scanRecord != null ? scanRecord.getServiceUuids() : null;
        // Reached when none of the first three UUIDs is listed; the provisioning UUID is the last
        // candidate before the empty string.
        return (serviceUuids == null || !serviceUuids
                .contains(new ParcelUuid(MeshManagerApi.MESH_PROVISIONING_UUID))) ? "" : MeshManagerApi.MESH_PROVISIONING_UUID.toString();
    }

    /**
     * All three type checks pass the same extra arguments false, 2 and null to
     * StringExt.equalsDefault, and only the compared constant differs.
     */
    public final boolean isBeaconType(@MaybeNull String type) {
        return StringExt.equalsDefault(type, BEACON_TYPE, false, 2, null);
    }

    public final boolean isBleType(@MaybeNull String type) {
        return StringExt.equalsDefault(type, BLE_TYPE, false, 2, null);
    }

    public final boolean isMeshType(@MaybeNull String type) {
        return StringExt.equalsDefault(type, MESH_TYPE, false, 2, null);
    }
}
