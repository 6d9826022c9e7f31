/*
 * Watches destroyed activities. startModules registers a lifecycle callback whose onDestroy passes
 * each destroyed activity to the inherited watchActivity, and stopModules removes that same
 * callback.
 */
package com.tencent.bugly.proguard;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.tencent.bugly.common.utils.AndroidVersion;

import app.core.AppLifecycleListener;
import app.core.BaseActivityMonitor;
import app.core.LifecycleRegistry;

public final class ActivityDestroyMonitor extends BaseActivityMonitor
{
	private final AppLifecycleListener activityCallback;
	
	public ActivityDestroyMonitor(PluginContext c)
	{
		super(c);
		activityCallback = new LifecycleCallback()
		{
			@Override
			public final void onDestroy(@NonNull Activity activity)
			{
				ActivityDestroyMonitor.this.watchActivity(activity);
			}
		};
	}
	
	@Override
	public final boolean startModules()
	{
		LifecycleRegistry.register(this.activityCallback);
		return true;
	}
	
	@Override
	public final void stopModules()
	{
		LifecycleRegistry.unregister(this.activityCallback);
	}
	
	@Override
	public final boolean isEnabled()
	{
		// CompositeMonitor skips startModules when this returns false, but it still calls
		// stopModules.
		return AndroidVersion.isOverIceScreamSandwich();
	}
}
