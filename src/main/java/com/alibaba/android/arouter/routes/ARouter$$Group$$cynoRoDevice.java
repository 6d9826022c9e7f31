package com.alibaba.android.arouter.routes;

import app.devicenet.DeviceConfigNetService;

import zigbee.ui.AddScanDeviceActivity;
import zigbee.ui.BeaconBindActivity;
import zigbee.ui.BleDiagnoseActivity;
import zigbee.ui.DeviceManageActivity;
import zigbee.ui.FindDeviceHomeActivity;
import zigbee.ui.FindZigbeeDevicesActivity;
import zigbee.ui.ManualAddWifiInputActivity;
import zigbee.ui.MatterScanResultActivity;
import zigbee.ui.MtPairingCodeActivity;
import zigbee.ui.ReceivedShareDeviceActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.core.ConfigDecoder;

import java.util.Map;

/**
 * Has no fields and keeps no state, so each loadInto call repeats every put into whatever map it
 * is handed.
 */
public class ARouter$$Group$$cynoRoDevice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each RouteMeta holds the route type, destination class, path and group. It also holds a
    // parameter-type map (null here, so no typed parameters are declared), priority -1 and extras
    // Integer.MIN_VALUE, which are the @Route defaults.
    atlas.put(ConfigDecoder.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, AddScanDeviceActivity.class, ConfigDecoder.decode(""
        , ""), ConfigDecoder.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(ConfigDecoder.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, BeaconBindActivity.class, ConfigDecoder.decode(""
        , ""), ConfigDecoder.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(ConfigDecoder.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, BleDiagnoseActivity.class, ConfigDecoder.decode(""
        , ""), ConfigDecoder.decode(""
        , ""), null, -1, -2147483648));
    // This is the group's only Provider entry. The router creates DeviceConfigNetService through
    // its public no-argument constructor and keeps that one instance for later lookups. Navigating
    // here never starts a screen.
    atlas.put(ConfigDecoder.decode(""
        , ""), RouteMeta.build(RouteType.PROVIDER, DeviceConfigNetService.class, ConfigDecoder.decode(""
        , ""), ConfigDecoder.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(ConfigDecoder.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, DeviceManageActivity.class, ConfigDecoder.decode(""
        , ""), ConfigDecoder.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(ConfigDecoder.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, FindDeviceHomeActivity.class, ConfigDecoder.decode(""
        , ""), ConfigDecoder.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(ConfigDecoder.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, FindZigbeeDevicesActivity.class, ConfigDecoder.decode(""
        , ""), ConfigDecoder.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(ConfigDecoder.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, ManualAddWifiInputActivity.class, ConfigDecoder.decode(""
        , ""), ConfigDecoder.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(ConfigDecoder.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, MatterScanResultActivity.class, ConfigDecoder.decode(""
        , ""), ConfigDecoder.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(ConfigDecoder.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, MtPairingCodeActivity.class, ConfigDecoder.decode(""
        , ""), ConfigDecoder.decode(""
        , ""), null, -1, -2147483648));
    // This is the last entry. Adding a route means adding another put of this shape; the order of
    // puts matters only when two keys are equal.
    atlas.put(ConfigDecoder.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, ReceivedShareDeviceActivity.class, ConfigDecoder.decode(""
        , ""), ConfigDecoder.decode(""
        , ""), null, -1, -2147483648));
  }
}
