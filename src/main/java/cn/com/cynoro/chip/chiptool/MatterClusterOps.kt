/*
 * Each public read or command here goes through one of two suspending bridges,
 * readAttributeOrError or invokeCommand, which start a controller call and suspend until its
 * callback resumes them once. Reads pick a value out of the reported NodeState by endpoint,
 * cluster and attribute, and command fields are built by fieldsOf from argument position. Failures
 * come back as values (null, false, a Pair or a callback error) rather than being thrown, so
 * callers must check them. The only state used is the controllers handed out by DeviceRequests.
 */
package cn.com.cynoro.chip.chiptool

import android.util.Base64
import app.core.DeviceRequests
import chip.devicecontroller.ChipClusters
import chip.devicecontroller.ChipStructs
import chip.devicecontroller.ChipDeviceController
import chip.devicecontroller.ReportCallback
import chip.devicecontroller.ResubscriptionAttemptCallback
import chip.devicecontroller.SubscriptionEstablishedCallback
import chip.devicecontroller.model.AttributeState
import chip.devicecontroller.model.ChipAttributePath
import chip.devicecontroller.model.ChipEventPath
import chip.devicecontroller.model.ChipPathId
import chip.devicecontroller.model.NodeState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.util.Optional
import kotlin.coroutines.resume

// Reads, subscriptions and cluster commands on a commissioned Matter device, through the controller of the
// device's vendor (the default controller when the vendor is null). Struct values come as JSON keyed by field id.

private const val ROOT_ENDPOINT = 0L
/**
 * Endpoint 1 is the default wherever a caller passes a null endpoint; devices whose clusters sit
 * on another endpoint need it given explicitly.
 */
private const val APP_ENDPOINT = 1L
/**
 * Cluster ids as the Matter specification numbers them; attribute and command ids are written
 * inline at each call.
 */
private const val CLUSTER_ON_OFF = 0x0006L
private const val CLUSTER_LEVEL_CONTROL = 0x0008L
private const val CLUSTER_DESCRIPTOR = 0x001DL
private const val CLUSTER_ACCESS_CONTROL = 0x001FL
private const val CLUSTER_BASIC_INFORMATION = 0x0028L
private const val CLUSTER_GENERAL_DIAGNOSTICS = 0x0033L
private const val CLUSTER_ADMIN_COMMISSIONING = 0x003CL
private const val CLUSTER_OPERATIONAL_CREDENTIALS = 0x003EL
private const val CLUSTER_WINDOW_COVERING = 0x0102L
private const val CLUSTER_COLOR_CONTROL = 0x0300L

/** One entry of a Descriptor DeviceTypeList. */
class DeviceTypeStruct(val deviceType: Long, val revision: Int)

/** One entry of the Operational Credentials Fabrics list. */
class FabricDescriptorStruct(
    val rootPublicKey: ByteArray,
    val vendorId: Int,
    val fabricId: Long,
    val nodeId: Long,
    val label: String,
    val fabricIndex: Int,
)

/**
 * A null vendor picks the default controller; readAttributeOrError always passes null, so every
 * attribute read in this file uses the default controller.
 */
private fun controllerFor(vendorId: Int?): ChipDeviceController =
    if (vendorId == null) DeviceRequests.controller() else DeviceRequests.getControllerForVendor(vendorId)

/**
 * Each id is wrapped with ChipPathId.forId, giving one concrete path rather than a wildcard.
 */
private fun attributePath(endpoint: Long, cluster: Long, attribute: Long): ChipAttributePath =
    ChipAttributePath.newInstance(ChipPathId.forId(endpoint), ChipPathId.forId(cluster), ChipPathId.forId(attribute))

fun readPath2(
    deviceId: Long, vendorId: Int?, callback: ReportCallback, attributePaths: List<ChipAttributePath>,
    eventPaths: List<ChipEventPath>, isFabricFiltered: Boolean,
) {
    /**
     * Passes straight through to the chosen controller; the report and any errors arrive on
     * callback.
     */
    controllerFor(vendorId).readPath(callback, deviceId, attributePaths, eventPaths, isFabricFiltered)
}

fun subscribeToPaths(
    deviceId: Long, vendorId: Int?, established: SubscriptionEstablishedCallback,
    resubscriptionAttempt: ResubscriptionAttemptCallback, callback: ReportCallback,
    attributePaths: List<ChipAttributePath>, eventPaths: List<ChipEventPath>, autoResubscribe: Boolean,
    keepSubscriptions: Boolean,
) {
    // The controller takes keepSubscriptions, a fixed false, then autoResubscribe; all three are
    // Booleans, so swapping two of them would still compile while changing behaviour.
    controllerFor(vendorId).subscribeToPath(
        established, resubscriptionAttempt, callback, deviceId, attributePaths, eventPaths, keepSubscriptions,
        false, autoResubscribe
    )
}

fun shutdownSubscriptions2(deviceId: Long, vendorId: Int?) {
    // The shutdown goes to the controller chosen by vendorId, so it should match the one the
    // subscription was made through.
    controllerFor(vendorId).shutdownSubscriptions(deviceId)
}

/** The address of a connected device as the controller knows it; null when the device is not connected. */
fun getDeviceIpAddress(deviceId: Long, isConnected: Boolean): String? =
    if (isConnected) DeviceRequests.controller().getIpAddress(deviceId) else null

/** Reads one attribute; the first report or error ends the read. */
private suspend fun readAttributeOrError(
    deviceId: Long, endpoint: Long, cluster: Long, attribute: Long, isFabricFiltered: Boolean = false,
): Pair<Exception?, AttributeState?> = suspendCancellableCoroutine { cont ->
    readPath2(deviceId, null, object : ReportCallback {
        override fun onReport(nodeState: NodeState) {
            // Walks endpoint, then cluster, then attribute; a gap at any level yields null, which
            // still resumes the read as a success with no state.
            val state = nodeState.endpointStates[endpoint.toInt()]?.clusterStates?.get(cluster)
                ?.attributeStates?.get(attribute)
            // The isActive guard lets only the first callback count: a later report or error, or
            // one after cancellation, is dropped instead of resuming twice, which would throw.
            if (cont.isActive) cont.resume(Pair(null, state))
        }

        // An error tied to a path ends the read like a general one; the path itself is not passed
        // back.
        override fun onError(attributePath: ChipAttributePath?, eventPath: ChipEventPath?, e: Exception) {
            if (cont.isActive) cont.resume(Pair(e, null))
        }

        override fun onError(e: Exception) {
            if (cont.isActive) cont.resume(Pair(e, null))
        }
    }, listOf(attributePath(endpoint, cluster, attribute)), emptyList(), isFabricFiltered)
}

/**
 * Drops the error, so a failed read and a missing attribute both give null.
 */
private suspend fun readAttribute(deviceId: Long, endpoint: Long, cluster: Long, attribute: Long): AttributeState? =
    readAttributeOrError(deviceId, endpoint, cluster, attribute).second

/**
 * Any Number is accepted and narrowed with toInt; a value of another type gives null.
 */
private suspend fun readInt(deviceId: Long, endpoint: Long, cluster: Long, attribute: Long): Int? =
    (readAttribute(deviceId, endpoint, cluster, attribute)?.value as? Number)?.toInt()

/**
 * A value that is not a String gives null.
 */
private suspend fun readString(deviceId: Long, endpoint: Long, cluster: Long, attribute: Long): String? =
    readAttribute(deviceId, endpoint, cluster, attribute)?.value as? String

/** Invokes a command; returns the response fields, or the error. */
private suspend fun invokeCommand(
    deviceId: Long, vendorId: Int?, endpoint: Int, cluster: Long, command: Long, fields: JSONObject?,
): Pair<JSONObject?, Exception?> = suspendCancellableCoroutine { cont ->
    controllerFor(vendorId).invoke(object : ChipDeviceController.InvokeCallback {
        // Resumes once with the response object, which may be null even on success.
        override fun onResponse(response: JSONObject?) {
            if (cont.isActive) cont.resume(Pair(response, null))
        }

        override fun onError(e: Exception) {
            if (cont.isActive) cont.resume(Pair(null, e))
        }
    }, deviceId, endpoint, cluster, command, fields)
}

/**
 * Keys are the argument positions as strings: fieldsOf(10, 0, 1, 1) gives
 * {"0":10,"1":0,"2":1,"3":1}, so arguments must be passed in the order of the command's field ids.
 */
private fun fieldsOf(vararg values: Any): JSONObject {
    val fields = JSONObject()
    values.forEachIndexed { index, value -> fields.put(index.toString(), value) }
    return fields
}

/**
 * Basic Information reads on endpoint 0; each returns null when the read fails, the attribute is
 * absent, or the value has another type.
 */
suspend fun readVendorIDAttribute(deviceId: Long): Int? =
    readInt(deviceId, ROOT_ENDPOINT, CLUSTER_BASIC_INFORMATION, 0x0002L)

suspend fun readVendorName(deviceId: Long): String? =
    readString(deviceId, ROOT_ENDPOINT, CLUSTER_BASIC_INFORMATION, 0x0001L)

suspend fun readProductNameAttribute(deviceId: Long): String? =
    readString(deviceId, ROOT_ENDPOINT, CLUSTER_BASIC_INFORMATION, 0x0003L)

suspend fun readProductIDAttribute(deviceId: Long): Int? =
    readInt(deviceId, ROOT_ENDPOINT, CLUSTER_BASIC_INFORMATION, 0x0004L)

suspend fun readSoftwareVersion(deviceId: Long): String? =
    readString(deviceId, ROOT_ENDPOINT, CLUSTER_BASIC_INFORMATION, 0x000AL)

suspend fun readUniqueIDAttribute2(deviceId: Long): String? =
    readString(deviceId, ROOT_ENDPOINT, CLUSTER_BASIC_INFORMATION, 0x0012L)

/** Hardware address of the first network interface (General Diagnostics), as colon-separated hex. */
suspend fun readMacAddress(deviceId: Long): String? {
    // Reads the interface list on endpoint 0; a failed read or a value with no list returns null.
    val interfaces = readAttribute(deviceId, ROOT_ENDPOINT, CLUSTER_GENERAL_DIAGNOSTICS, 0x0000L)
        ?.json?.optJSONArray("value") ?: return null
    // An empty list, an entry that is not an object, or an empty or missing field 4 all return
    // null rather than an empty string.
    val address = interfaces.optJSONObject(0)?.optString("4").takeUnless { it.isNullOrEmpty() } ?: return null
    // Each decoded byte becomes two upper-case hex digits; Java's %X treats a negative Byte as
    // unsigned, so bytes 0x0A, 0xFF print as "0A:FF".
    return Base64.decode(address, Base64.DEFAULT).joinToString(":") { "%02X".format(it) }
}

private suspend fun readDeviceTypes(deviceId: Long, endpoint: Long): List<DeviceTypeStruct>? {
    // Entries that are not JSON objects are skipped, and missing fields 0 and 1 read as 0.
    val list = readAttribute(deviceId, endpoint, CLUSTER_DESCRIPTOR, 0x0000L)?.json?.optJSONArray("value")
        ?: return null
    return (0 until list.length()).mapNotNull { list.optJSONObject(it) }
        .map { DeviceTypeStruct(it.optLong("0"), it.optInt("1")) }
}

suspend fun readDeviceTypeListAttribute(deviceId: Long): List<DeviceTypeStruct>? =
    readDeviceTypes(deviceId, APP_ENDPOINT)

/** Device types of the endpoint; a null endpoint means the first application endpoint. */
suspend fun readDeviceTypeList(endpoint: Int?, deviceId: Long): List<DeviceTypeStruct>? =
    readDeviceTypes(deviceId, endpoint?.toLong() ?: APP_ENDPOINT)

/**
 * PartsList is read from endpoint 0, not the application endpoint.
 */
suspend fun readPartsListAttribute2(deviceId: Long): List<Int>? {
    val list = readAttribute(deviceId, ROOT_ENDPOINT, CLUSTER_DESCRIPTOR, 0x0003L)?.json?.optJSONArray("value")
        ?: return null
    // Uses getInt, so a non-numeric element throws JSONException instead of being skipped as the
    // struct readers skip bad entries.
    return (0 until list.length()).map { list.getInt(it) }
}

suspend fun readCurrentFabricIndex(deviceId: Long, callback: ChipClusters.IntegerAttributeCallback) {
    // Keeps the read error so the callback can report why it failed.
    val (error, state) = readAttributeOrError(deviceId, ROOT_ENDPOINT, CLUSTER_OPERATIONAL_CREDENTIALS, 0x0005L)
    val value = (state?.value as? Number)?.toInt()
    // A read that succeeded but carried no number still goes to onError, with a new exception
    // standing in for the missing one.
    if (value != null) callback.onSuccess(value) else callback.onError(error ?: Exception("no CurrentFabricIndex"))
}

suspend fun readFabricsAttribute2(deviceId: Long): Pair<Exception?, List<FabricDescriptorStruct>?> {
    val (error, state) = readAttributeOrError(deviceId, ROOT_ENDPOINT, CLUSTER_OPERATIONAL_CREDENTIALS, 0x0001L)
    // A missing list reports the read's own error, or a new exception when the read itself raised
    // none.
    val list = state?.json?.optJSONArray("value") ?: return Pair(error ?: Exception("no Fabrics"), null)
    val fabrics = (0 until list.length()).mapNotNull { list.optJSONObject(it) }.map {
        // Fields 1 to 5 and 254 fill the struct by position; field 1 holds base64 text, decoded
        // into the root public key bytes.
        FabricDescriptorStruct(
            Base64.decode(it.optString("1"), Base64.DEFAULT), it.optInt("2"), it.optLong("3"),
            it.optLong("4"), it.optString("5"), it.optInt("254")
        )
    }
    return Pair(null, fabrics)
}

/**
 * The level and mired limits fall back to 0 when unreadable, so a caller cannot tell a failed read
 * from a real 0.
 */
suspend fun readMinLevelAttribute(deviceId: Long): Int =
    readInt(deviceId, APP_ENDPOINT, CLUSTER_LEVEL_CONTROL, 0x0002L) ?: 0

suspend fun readMaxLevelAttribute(deviceId: Long): Int =
    readInt(deviceId, APP_ENDPOINT, CLUSTER_LEVEL_CONTROL, 0x0003L) ?: 0

suspend fun readColorTempPhysicalMinMireds(deviceId: Long): Int =
    readInt(deviceId, APP_ENDPOINT, CLUSTER_COLOR_CONTROL, 0x400BL) ?: 0

suspend fun readColorTempPhysicalMaxMireds(deviceId: Long): Int =
    readInt(deviceId, APP_ENDPOINT, CLUSTER_COLOR_CONTROL, 0x400CL) ?: 0

/** onOff is the On/Off command: 0 off, 1 on, 2 toggle. */
suspend fun sendOnOffControl(
    deviceId: Long, vendorId: Int?, onOff: Int, endpoint: Int?, status: (deviceId: Long, isSuccess: Boolean) -> Unit,
) {
    // onOff is used directly as the command id and sent with no fields; success means only that no
    // error came back, whatever the response holds.
    val (_, error) = invokeCommand(deviceId, vendorId, endpoint ?: APP_ENDPOINT.toInt(), CLUSTER_ON_OFF, onOff.toLong(), null)
    status(deviceId, error == null)
}

/** On/Off on the device's app endpoint; the status names that endpoint. */
suspend fun callOnOffWithDefaults(deviceId: Long, vendorId: Int?, onOff: Int, status: (endpoint: Int, isSuccess: Boolean) -> Unit) =
    sendOnOffControl(deviceId, vendorId, onOff, null) { _, isSuccess -> status(APP_ENDPOINT.toInt(), isSuccess) }

/** On/Off on each of the endpoints; the status comes once for each. */
suspend fun sendSwitchOnOffGroupCommand(deviceId: Long, onOff: Int, endpoints: List<Int>, status: (endpoint: Int, isSuccess: Boolean) -> Unit) {
    // Endpoints are sent one after another, each awaiting its reply, and a failure does not stop
    // the loop: endpoints [1, 2] give two status calls in that order.
    for (endpoint in endpoints) {
        sendOnOffControl(deviceId, null, onOff, endpoint) { _, isSuccess -> status(endpoint, isSuccess) }
    }
}

suspend fun moveBrightness(
    deviceId: Long, vendorId: Int?, level: Int, endpoint: Int?, transitionTime: Int, options: Int,
    status: (Boolean) -> Unit,
) {
    // options is sent twice, as mask and override; command 0x00 takes level, transition time, mask
    // and override in that order.
    val fields = fieldsOf(level, transitionTime, options, options)
    val (_, error) = invokeCommand(deviceId, vendorId, endpoint ?: APP_ENDPOINT.toInt(), CLUSTER_LEVEL_CONTROL, 0x00L, fields)
    status(error == null)
}

suspend fun moveToHueAndSaturation2(
    deviceId: Long, vendorId: Int?, hue: Int, saturation: Int, endpoint: Int, transitionTime: Int, options: Int,
    status: (Boolean) -> Unit,
) {
    // Command 0x06 takes hue, saturation, transition time, then options twice as mask and
    // override.
    val fields = fieldsOf(hue, saturation, transitionTime, options, options)
    val (_, error) = invokeCommand(deviceId, vendorId, endpoint, CLUSTER_COLOR_CONTROL, 0x06L, fields)
    status(error == null)
}

suspend fun moveToColorTemperature2(
    deviceId: Long, vendorId: Int?, colorTemperatureMireds: Int, transitionTime: Int, optionsMask: Int,
    optionsOverride: Int, status: (Boolean) -> Unit,
) {
    // There is no endpoint parameter, so this always targets endpoint 1.
    val fields = fieldsOf(colorTemperatureMireds, transitionTime, optionsMask, optionsOverride)
    val (_, error) = invokeCommand(deviceId, vendorId, APP_ENDPOINT.toInt(), CLUSTER_COLOR_CONTROL, 0x0AL, fields)
    status(error == null)
}

/** Window Covering GoToLiftPercentage; percentage 0..100 is sent in hundredths. */
suspend fun goToLiftPercentage2(deviceId: Long, endpoint: Int?, percentage: Int): Pair<Boolean, Exception?> {
    // percentage 50 goes out as 5000; no range check is made here.
    val (_, error) = invokeCommand(
        deviceId, null, endpoint ?: APP_ENDPOINT.toInt(), CLUSTER_WINDOW_COVERING, 0x05L, fieldsOf(percentage * 100)
    )
    return Pair(error == null, error)
}

/** Closes the device's open commissioning window. */
suspend fun revokeCommissioning2(deviceId: Long, vendorId: Int?): Boolean =
    invokeCommand(deviceId, vendorId, ROOT_ENDPOINT.toInt(), CLUSTER_ADMIN_COMMISSIONING, 0x02L, null).second == null

suspend fun removeFabric(
    deviceId: Long, callback: ChipClusters.OperationalCredentialsCluster.NOCResponseCallback, fabricIndex: Int,
) {
    // Field 0 of the reply is read as the status, and fields 1 and 2 become empty Optionals when
    // their key is absent; a null response gives status 0.
    val (response, error) = invokeCommand(
        deviceId, null, ROOT_ENDPOINT.toInt(), CLUSTER_OPERATIONAL_CREDENTIALS, 0x0AL, fieldsOf(fabricIndex)
    )
    if (error != null) {
        callback.onError(error)
    } else {
        callback.onSuccess(
            response?.optInt("0") ?: 0,
            Optional.ofNullable(response?.takeIf { it.has("1") }?.optInt("1")),
            Optional.ofNullable(response?.takeIf { it.has("2") }?.optString("2")),
        )
    }
}

/** Opens a commissioning window with the given PIN; status 0 brings the QR and manual codes to share. */
fun openPairingWindowWithPin(
    deviceId: Long, iteration: Int, duration: Int, discriminator: Int, setupPinCode: Long,
    callback: (status: Int, deviceId: Long, qrCode: String?, manualCode: String?) -> Unit,
) {
    // Always uses the default controller; note the controller takes duration before the iteration
    // count, while this function lists iteration first.
    DeviceRequests.controller().openPairingWindowWithPIN(
        deviceId, duration, iteration.toLong(), discriminator, setupPinCode
    ) { status, id, qrCode, manualCode -> callback(status, id, qrCode, manualCode) }
}

/** Level Control MoveToLevel on [endpoint]; a null transition time is sent as 0. */
suspend fun moveToLevel(
    deviceId: Long, vendorId: Int?, level: Int, transitionTime: Int?, optionsMask: Int, optionsOverride: Int,
    status: (Boolean) -> Unit, endpoint: Int,
) {
    val fields = fieldsOf(level, transitionTime ?: 0, optionsMask, optionsOverride)
    // The same MoveToLevel command as moveBrightness, but with separate mask and override and a
    // required endpoint.
    val (_, error) = invokeCommand(deviceId, vendorId, endpoint, CLUSTER_LEVEL_CONTROL, 0x00L, fields)
    status(error == null)
}

/** Window Covering GoToTiltPercentage; percentage 0..100 is sent in hundredths. */
suspend fun goToTiltPercentage2(deviceId: Long, endpoint: Int?, percentage: Int): Pair<Boolean, Exception?> {
    // Command 0x08 on Window Covering, with the same hundredths scaling as the lift command: 30 is
    // sent as 3000.
    val (_, error) = invokeCommand(
        deviceId, null, endpoint ?: APP_ENDPOINT.toInt(), CLUSTER_WINDOW_COVERING, 0x08L, fieldsOf(percentage * 100)
    )
    return Pair(error == null, error)
}

/** The On/Off attribute of [endpoint]; null when it can't be read. */
suspend fun readOnOffAttribute2(deviceId: Long, endpoint: Int): Boolean? =
    readAttribute(deviceId, endpoint.toLong(), CLUSTER_ON_OFF, 0x0000L)?.value as? Boolean

/** The StartUpOnOff attribute of [endpoint]; null when it is not set or can't be read. */
suspend fun readStartUpOnOff(deviceId: Long, endpoint: Int): Int? =
    readInt(deviceId, endpoint.toLong(), CLUSTER_ON_OFF, 0x4003L)

/** Switches [endpoint] of the device on or off without waiting for the answer. */
fun sendSwitchCommand(deviceId: Long, powerState: Boolean, endpoint: Int) {
    // GlobalScope ties the command to no lifecycle, so it runs on after the caller is gone; the
    // status lambda ignores both values, so the caller learns nothing of the outcome.
    GlobalScope.launch { sendOnOffControl(deviceId, null, if (powerState) 1 else 0, endpoint) { _, _ -> } }
}

/** Writes the Window Covering Mode attribute of [endpoint]; whether the write succeeded. */
suspend fun writeModeAttribute2(deviceId: Long, endpoint: Int, mode: Int): Boolean = suspendCancellableCoroutine { cont ->
    controllerFor(null).write(object : ChipDeviceController.WriteAttributeCallback {
        // Resumes once with true; the write callback carries no value to check.
        override fun onResponse() {
            if (cont.isActive) cont.resume(true)
        }

        // The exception is dropped, leaving only false.
        override fun onError(e: Exception) {
            if (cont.isActive) cont.resume(false)
        }
    }, deviceId, endpoint, CLUSTER_WINDOW_COVERING, 0x0017L, mode)
}

/** The device's access control list (fields by id: 1 privilege, 2 auth mode, 3 subjects, 4 targets, 254 fabric). */
suspend fun readAclEntries(deviceId: Long): MutableList<ChipStructs.AccessControlClusterAccessControlEntryStruct>? {
    // A failed read, or a value with no list, returns null rather than an empty list.
    val list = readAttribute(deviceId, ROOT_ENDPOINT, CLUSTER_ACCESS_CONTROL, 0x0000L)?.json?.optJSONArray("value")
        ?: return null
    // Fields 1, 2 and 254 become ints and 3 and 4 lists of their raw JSON elements, with an absent
    // list kept as null; the local listOf below hides the standard library's listOf inside this
    // lambda.
    return (0 until list.length()).mapNotNull { list.optJSONObject(it) }.map { entry ->
        fun listOf(key: String): ArrayList<Any>? =
            entry.optJSONArray(key)?.let { array -> ArrayList((0 until array.length()).map { array.get(it) }) }
        ChipStructs.AccessControlClusterAccessControlEntryStruct(
            entry.optInt("1"), entry.optInt("2"), listOf("3"), listOf("4"), entry.optInt("254")
        )
    }.toMutableList()
}

/** Writes the device's access control list; whether the write succeeded. */
suspend fun writeAclAttribute(
    deviceId: Long, entries: List<ChipStructs.AccessControlClusterAccessControlEntryStruct>,
): Boolean = suspendCancellableCoroutine { cont ->
    controllerFor(null).write(object : ChipDeviceController.WriteAttributeCallback {
        // The whole list is written to endpoint 0 in one write, so it replaces the device's
        // entries rather than adding to them.
        override fun onResponse() {
            if (cont.isActive) cont.resume(true)
        }

        // Any write error resumes with false, and the exception is not passed on.
        override fun onError(e: Exception) {
            if (cont.isActive) cont.resume(false)
        }
    }, deviceId, ROOT_ENDPOINT.toInt(), CLUSTER_ACCESS_CONTROL, 0x0000L, entries)
}

/** FeatureMap (global attribute 0xFFFC) of the On/Off cluster on the first application endpoint. */
suspend fun readFeatureMapAttribute2(deviceId: Long): Int? =
    readInt(deviceId, APP_ENDPOINT, CLUSTER_ON_OFF, 0xFFFCL)
