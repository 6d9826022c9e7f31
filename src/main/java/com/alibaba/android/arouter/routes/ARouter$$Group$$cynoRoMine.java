package com.alibaba.android.arouter.routes;

import valdara.MineFragment;

import zalravo.MineServiceImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.core.TextComparator;

import java.util.Map;

public class ARouter$$Group$$cynoRoMine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The result of compareDecoded is used directly as both the String map key and the path.
    atlas.put(TextComparator.compareDecoded(""
        , ""), RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, TextComparator.compareDecoded(""
        , ""), TextComparator.compareDecoded(""
        , ""), null, -1, -2147483648));
    atlas.put(TextComparator.compareDecoded(""
        , ""), RouteMeta.build(RouteType.PROVIDER, MineServiceImpl.class, TextComparator.compareDecoded(""
        , ""), TextComparator.compareDecoded(""
        , ""), null, -1, -2147483648));
  }
}
