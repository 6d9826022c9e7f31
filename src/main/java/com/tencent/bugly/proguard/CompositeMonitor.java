/*
 * Groups the activity-destroy, lifecycle and fragment monitors under one PluginContext. It starts
 * only the monitors that report themselves enabled, and stops all of them.
 */
package com.tencent.bugly.proguard;

public final class CompositeMonitor extends BaseMonitor
{
	private final Monitor[] monitors;
	
	public CompositeMonitor(PluginContext context)
	{
		this(context, new Monitor[]{
				new ActivityDestroyMonitor(context),
				new LifecycleMonitor(context),
				new FragmentMonitor(context)
		});
	}
	
	@Override
	public final boolean startModules()
	{
		for (final Monitor m : monitors)
		{
			if (m.isEnabled())
			{
				m.startModules();
			}
		}
		// This returns true whether or not any monitor started, and ignores what each startModules
		// returned.
		return true;
	}
	
	@Override
	public final void stopModules()
	{
		// Stopping is not gated by isEnabled, so stopModules also reaches monitors that were never
		// started.
		for (final Monitor m : monitors)
		{
			m.stopModules();
		}
	}
	
	private CompositeMonitor(PluginContext c, Monitor[] m)
	{
		super(c);
		this.monitors = m;
	}
}
