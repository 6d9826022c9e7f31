package com.alibaba.android.arouter.routes;

import scanner.ui.ScanActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.core.ScanPaths;

import java.util.Map;

public class ARouter$$Group$$cynoRoScan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put(ScanPaths.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, ScanPaths.decode(""
        , ""), ScanPaths.decode(""
        , ""), null, -1, -2147483648));
  }
}
