/*
 * Delayed task that addEvent schedules. When it runs, it caches the monitor's pending report
 * through EventReporter if both the batch and its report exist, then clears the monitor's task
 * reference.
 */
package com.tencent.bugly.proguard;

import com.tencent.bugly.common.reporter.data.ReportData;

import app.core.MonitorLog;

import org.json.JSONArray;

public final class CacheEventsTask implements Runnable
{
	public final CustomEventMonitor monitor;
	
	public CacheEventsTask(CustomEventMonitor monitor)
	{
		this.monitor = monitor;
	}
	
	@Override
	public final void run()
	{
		try
		{
			JSONArray events = CustomEventMonitor.getCachedEvents(this.monitor);
			ReportData data = CustomEventMonitor.getReportData(this.monitor);
			if (data != null && events != null)
			{
				MonitorLog.instance.d("RMonitor_CustomEvent", "cacheEvents, cacheEvent: " + events.length());
				new EventReporter().cacheReportData(data);
			}
		}
		catch (Throwable unused)
		{
		}
		
		// This runs even after a failure. Otherwise cacheTask would stay set, and addEvent would
		// never schedule another task.
		CustomEventMonitor.clearCacheTask(this.monitor);
	}
}
