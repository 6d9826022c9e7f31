package com.alibaba.android.arouter.routes;

import app.rn.service.RnServiceImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.core.RnPaths2;

import java.util.Map;

public class ARouter$$Group$$cynoRoRN implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(RnPaths2.decode(""
        , ""), RouteMeta.build(RouteType.PROVIDER, RnServiceImpl.class, RnPaths2.decode(""
        , ""), RnPaths2.decode(""
        , ""), null, -1, -2147483648));
  }
}
