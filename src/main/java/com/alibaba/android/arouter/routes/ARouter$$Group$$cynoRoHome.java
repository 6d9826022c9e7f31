package com.alibaba.android.arouter.routes;

import app.home2.HomeFragment;

import app.home3.HomeServiceImpl;

import home.mapselect.MapSelectActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.core.StringDecoder2;

import java.util.Map;

public class ARouter$$Group$$cynoRoHome implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For a FRAGMENT route, navigation returns a new HomeFragment instance with the postcard's
    // extras as its arguments instead of starting an Activity.
    atlas.put(StringDecoder2.decode(""
        , ""), RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, StringDecoder2.decode(""
        , ""), StringDecoder2.decode(""
        , ""), null, -1, -2147483648));
    // The router creates this Provider once, caches it and reuses it.
    atlas.put(StringDecoder2.decode(""
        , ""), RouteMeta.build(RouteType.PROVIDER, HomeServiceImpl.class, StringDecoder2.decode(""
        , ""), StringDecoder2.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(StringDecoder2.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, MapSelectActivity.class, StringDecoder2.decode(""
        , ""), StringDecoder2.decode(""
        , ""), null, -1, -2147483648));
  }
}
