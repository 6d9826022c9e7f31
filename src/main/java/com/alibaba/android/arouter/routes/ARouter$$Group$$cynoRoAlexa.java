/*
 * Adds one Activity route for AlexaLinkResultActivity to the router's path map. Its key, path and
 * group strings each come from a separate AlexaPaths.decode call.
 */
package com.alibaba.android.arouter.routes;

import app.alexa.linkresult.AlexaLinkResultActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.core.AlexaPaths;

import java.util.Map;

public class ARouter$$Group$$cynoRoAlexa implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter-type map, priority -1 and extras Integer.MIN_VALUE are the values @Route
    // uses when none are set.
    atlas.put(AlexaPaths.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, AlexaLinkResultActivity.class, AlexaPaths.decode(""
        , ""), AlexaPaths.decode(""
        , ""), null, -1, -2147483648));
  }
}
