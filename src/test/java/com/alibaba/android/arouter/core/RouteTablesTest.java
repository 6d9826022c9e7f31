package com.alibaba.android.arouter.core;

import android.app.Application;

import app.core.ServiceHub;
import com.alibaba.android.arouter.facade.template.IProvider;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The route tables that are built reach ARouter when the app's service lookup starts it (its dex scan finds none on a JVM). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RouteTablesTest {
    @Test
    public void theBuiltProviderTablesAreHandedToARouter() {
        Warehouse.clear();
        ServiceHub.Companion.getInstance().init(RuntimeEnvironment.getApplication(), false);
        // every route key is a hidden string (""), so the tables share one key and the last one holds it
        assertFalse(Warehouse.providersIndex.isEmpty());
        for (RouteMeta meta : Warehouse.providersIndex.values()) {
            assertTrue(IProvider.class.isAssignableFrom(meta.getDestination()));
        }
    }
}
