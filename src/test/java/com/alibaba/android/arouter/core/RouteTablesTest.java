package com.alibaba.android.arouter.core;

import android.app.Application;

import app.core.ServiceHub;
import app.host.HostServiceImpl;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The route tables that are built reach ARouter when the app's service lookup starts it (its dex scan finds none on a JVM). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteTablesTest {
    @Test
    public void theBuiltProviderTablesAreHandedToARouter() {
        Warehouse.clear();
        ServiceHub.Companion.getInstance().init(RuntimeEnvironment.getApplication(), false);
        boolean hostService = false;
        for (RouteMeta meta : Warehouse.providersIndex.values()) {
            hostService |= meta.getDestination() == HostServiceImpl.class;
        }
        assertTrue(hostService);
    }
}
