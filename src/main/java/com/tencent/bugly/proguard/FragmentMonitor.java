/*
 * Receives fragment lifecycle events from the dispatcher while started. It passes each destroyed
 * fragment, and each fragment whose view was destroyed, to the plugin context's watchObject with
 * an empty string. Attach and resume events are ignored, and isEnabled follows ConfigManager's
 * fragmentEnabled flag.
 */
package com.tencent.bugly.proguard;

public final class FragmentMonitor extends BaseMonitor implements FragmentCallback
{
	public FragmentMonitor(PluginContext c)
	{
		super(c);
	}
	
	@Override
	public final boolean startModules()
	{
		Dispatcher.Holder.INSTANCE.register(this);
		return true;
	}
	
	@Override
	public final void stopModules()
	{
		Dispatcher.Holder.INSTANCE.unregister(this);
	}
	
	@Override
	public final boolean isEnabled()
	{
		return ConfigManager.getInstance().fragmentEnabled;
	}
	
	@Override
	public final void onFragmentPreAttached(Object fragment)
	{
	}
	
	@Override
	public final void onFragmentResumed(Object fragment)
	{
	}
	
	@Override
	public final void onFragmentDestroyed(Object fragment)
	{
		if (fragment != null)
		{
			this.context.watchObject(fragment, "");
		}
		
	}
	
	@Override
	public final void onFragmentViewDestroyed(Object fragment)
	{
		if (fragment != null)
		{
			this.context.watchObject(fragment, "");
		}
		
	}
}
