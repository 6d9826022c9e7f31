package com.alibaba.android.arouter.routes;

import app.login.LoginServiceImpl;

import app.login2.LoginRegisterActivity;
import app.login2.RegisterActivity;
import app.login2.LoginActivity;
import app.login2.CountrySelectActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.core.LoginPaths;

import java.util.Map;

public class ARouter$$Group$$cynoRoLogin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For an Activity route, the router builds an Intent for the destination class and starts it.
    // The null parameter-type map means no typed extras are declared.
    atlas.put(LoginPaths.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, CountrySelectActivity.class, LoginPaths.decode(""
        , ""), LoginPaths.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(LoginPaths.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, LoginPaths.decode(""
        , ""), LoginPaths.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(LoginPaths.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, LoginRegisterActivity.class, LoginPaths.decode(""
        , ""), LoginPaths.decode(""
        , ""), null, -1, -2147483648));
    // The router instantiates LoginServiceImpl once and hands back that same instance on every
    // later lookup of this path.
    atlas.put(LoginPaths.decode(""
        , ""), RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, LoginPaths.decode(""
        , ""), LoginPaths.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(LoginPaths.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, LoginPaths.decode(""
        , ""), LoginPaths.decode(""
        , ""), null, -1, -2147483648));
  }
}
