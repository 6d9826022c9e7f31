package com.alibaba.android.arouter.routes;

import app.symetia.SymeTiaActivity;

import app.base.BaseWebViewActivity;

import app.blank.MainActivity;
import app.blank.NetworkDiagnosisActivity;

import app.splash.SplashActivity;

import app.host.HostServiceImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import app.core.AppPaths4;

import java.util.Map;

public class ARouter$$Group$$cynoRoHost implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups do not depend on entry order. Order matters only when two keys compare equal,
    // because the later put then replaces the earlier one.
    atlas.put(AppPaths4.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, BaseWebViewActivity.class, AppPaths4.decode(""
        , ""), AppPaths4.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(AppPaths4.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, SymeTiaActivity.class, AppPaths4.decode(""
        , ""), AppPaths4.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(AppPaths4.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, AppPaths4.decode(""
        , ""), AppPaths4.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(AppPaths4.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, NetworkDiagnosisActivity.class, AppPaths4.decode(""
        , ""), AppPaths4.decode(""
        , ""), null, -1, -2147483648));
    atlas.put(AppPaths4.decode(""
        , ""), RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, AppPaths4.decode(""
        , ""), AppPaths4.decode(""
        , ""), null, -1, -2147483648));
    // HostServiceImpl is this group's Provider. The router builds it with a public no-argument
    // constructor, so that constructor must exist, and it caches the single instance.
    atlas.put(AppPaths4.decode(""
        , ""), RouteMeta.build(RouteType.PROVIDER, HostServiceImpl.class, AppPaths4.decode(""
        , ""), AppPaths4.decode(""
        , ""), null, -1, -2147483648));
  }
}
