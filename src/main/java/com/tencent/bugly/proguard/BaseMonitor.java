/*
 * Base for monitors that share one PluginContext and count as enabled unless a subclass overrides
 * isEnabled.
 */
package com.tencent.bugly.proguard;

public abstract class BaseMonitor implements Monitor
{
	protected final PluginContext context;
	
	@Override
	public boolean isEnabled()
	{
		return true;
	}
	
	public BaseMonitor(PluginContext context)
	{
		this.context = context;
	}
}
