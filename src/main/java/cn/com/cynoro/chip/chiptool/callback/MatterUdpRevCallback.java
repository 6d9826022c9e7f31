/*
 * Receives device data as JSON and offers optional device operations. Implementers must supply
 * onRevData, onReportVersionInfo and onOtaUpdateStatus; each of the other ten methods is a default
 * that passes this and its arguments to the same-named static in DefaultImpls. Those statics
 * ignore the callback argument and do no work: a few check a non-null parameter, then they return
 * nothing, null or Unit.INSTANCE. Methods taking a Continuation last and returning Object have the
 * shape of Kotlin suspend functions, and their defaults return at once without using the
 * continuation.
 */
package cn.com.cynoro.chip.chiptool.callback;

import android.content.Context;

import chip.devicecontroller.model.ChipAttributePath;
import chip.devicecontroller.model.ChipEventPath;

import cn.com.cynoro.chip.chiptool.manager.UAMTSmartActivatorManager;

import app.core.NonNull2;
import app.core.Nullable2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import org.json.JSONException;
import org.json.JSONObject;

public interface MatterUdpRevCallback {
    /**
     * 回复数据-- 全部数据
     */
    public void onRevData(@NonNull2 JSONObject json) throws JSONException;

    /**
     * The default only rejects a null json; override it to act on responses.
     */
    default void onResponse(@NonNull2 JSONObject json) throws JSONException {
        DefaultImpls.onResponse(this, json);
    }

    /**
     * No default here: a JSONException thrown by an implementation propagates to whoever delivers
     * the data.
     */
    public void onReportVersionInfo(@NonNull2 JSONObject json) throws JSONException;

    /**
     * Also abstract, and also allowed to throw JSONException.
     */
    public void onOtaUpdateStatus(@NonNull2 JSONObject json) throws JSONException;

    /**
     * 继续配网
     */
    default void continueCommissioning(long devID, boolean isOffLine) {
        // The default is a no-op, so nothing happens unless an implementation overrides this.
        DefaultImpls.continueCommissioning(this, devID, isOffLine);
    }

    default void sendOnOffCmd(@NonNull2 Context context, long nodeId, int status) {
        // The default checks context for null and sends nothing.
        DefaultImpls.sendOnOffCmd(this, context, nodeId, status);
    }

    default void onResetConnect() {
        DefaultImpls.onResetConnect(this);
    }

    @Nullable2
    default String getIpAddress(long nodeId) {
        // The default returns null for every nodeId, so callers must handle a missing address.
        return DefaultImpls.getIpAddress(this, nodeId);
    }

    @Nullable2
    default UAMTSmartActivatorManager onSubscribeError(@NonNull2 Function3<? super  ChipAttributePath,? super ChipEventPath,? super Exception,Unit> event) {
        // The default rejects a null event but never stores or calls it, and it returns null.
        return DefaultImpls.onSubscribeError(this, event);
    }



    /**
     * 快速读状态
     */
    @Nullable2
    default Object quickReadDevice(long nodeId,
                                   long endpointId,
                                   long clusterId,
                                   long attributeId,
                                   boolean isFabricFiltered,
                                   @NonNull2 Continuation<? super UAMTSmartActivatorManager> continuation) {
        // The default returns null at once, so callers must not rely on a read result unless this
        // is overridden.
        return DefaultImpls.quickReadDevice(this, nodeId, endpointId, clusterId, attributeId, isFabricFiltered, continuation);
    }





    @Nullable2
    default Object readConnectedFabricsWithDevice(long nodeId,
                                                   @NonNull2 Continuation<? super UAMTSmartActivatorManager> continuation) {
        // Same as quickReadDevice: the default returns null without reading anything.
        return DefaultImpls.readConnectedFabricsWithDevice(this, nodeId, continuation);
    }





    /**
     * The DefaultImpls version returns Unit.INSTANCE at once and never calls typeIdCallback.
     */
    @Nullable2
    default Object readDeviceTypeId(long nodeId,@NonNull2 ReadDeviceTypeIdCallback typeIdCallback,@NonNull2 Continuation<? super Unit> continuation) {
        return DefaultImpls.readDeviceTypeId(this, nodeId, typeIdCallback, continuation);
    }


    /**
     * The DefaultImpls version returns Unit.INSTANCE at once and never calls stateCallback.
     */
    @Nullable2
    default Object subscribeDeviceState(long nodeId,@NonNull2 DeviceOnlineStateCallback stateCallback,@NonNull2 Continuation<? super Unit> continuation) {
        return DefaultImpls.subscribeDeviceState(this, nodeId, stateCallback, continuation);
    }

    /**
     * Holds the default bodies as statics that take the callback first; none of them reads that
     * argument.
     */
    public final static class DefaultImpls {
        @Nullable2
        public static UAMTSmartActivatorManager onSubscribeError(@NonNull2 MatterUdpRevCallback matterUdpRevCallback, @NonNull2 Function3<? super ChipAttributePath, ? super ChipEventPath, ? super Exception, Unit> event) {
            // Intrinsics.checkNotNullParameter throws a NullPointerException when event is null.
            Intrinsics.checkNotNullParameter(event, "event");
            return null;
        }

        @Nullable2
        public static Object quickReadDevice(@NonNull2 MatterUdpRevCallback matterUdpRevCallback,
                                             long nodeId,
                                             long endpointId,
                                             long clusterId,
                                             long attributeId,
                                             boolean isFabricFiltered,
                                             @NonNull2 Continuation<? super UAMTSmartActivatorManager> continuation){
            // The continuation is never resumed; the null return is the whole result.
            return null;
        }


        @Nullable2
        public static Object readConnectedFabricsWithDevice(@NonNull2 MatterUdpRevCallback matterUdpRevCallback,
                                                            long nodeId, @NonNull2
                                                            Continuation<? super UAMTSmartActivatorManager> continuation) {
            return null;
        }

        @Nullable2
        public static Object readDeviceTypeId(@NonNull2 MatterUdpRevCallback matterUdpRevCallback,
                                              long nodeId,
                                              @NonNull2 ReadDeviceTypeIdCallback typeIdCallback,
                                              @NonNull2 Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }

        @Nullable2
        public static Object subscribeDeviceState(@NonNull2 MatterUdpRevCallback matterUdpRevCallback,
                                                  long nodeId,
                                                  @NonNull2 DeviceOnlineStateCallback stateCallback, @NonNull2
                                                  Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }

        /**
         * Empty body: the id and the flag are ignored.
         */
        public static void continueCommissioning(@NonNull2 MatterUdpRevCallback matterUdpRevCallback, long devID, boolean isOffLine){}
        @Nullable2
        public static String getIpAddress(@NonNull2 MatterUdpRevCallback matterUdpRevCallback, long nodeId) {
            return null;
        }

        public static void onResetConnect(@NonNull2 MatterUdpRevCallback matterUdpRevCallback){}

        public static void onResponse(@NonNull2 MatterUdpRevCallback matterUdpRevCallback,@NonNull2 JSONObject json) {
            Intrinsics.checkNotNullParameter(json, "json");
        }

        public static void sendOnOffCmd(@NonNull2 MatterUdpRevCallback matterUdpRevCallback,@NonNull2 Context context, long nodeId, int status) {
            // Only the context is checked; nodeId and status are unused.
            Intrinsics.checkNotNullParameter(context, "context");
        }
    }
}
