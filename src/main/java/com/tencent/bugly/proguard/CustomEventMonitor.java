/*
 * Collects custom events into one pending report and uploads it in batches. start registers a
 * background callback, loads the custom_event config and tells CustomEventManager to route events
 * here. addEvent builds the report envelope on first use and appends each event. It then either
 * flushes once the batch length is reached or schedules a one-shot CacheEventsTask after the cache
 * interval. flushEvents detaches the pending batch and reports it immediately, and also runs when
 * the app goes to the background.
 */
package com.tencent.bugly.proguard;

import android.app.Application;
import android.text.TextUtils;

import com.tencent.bugly.common.meta.UserMeta;
import com.tencent.bugly.common.reporter.data.ReportData;
import com.tencent.bugly.common.reporter.data.ReportStrategy;

import app.core.BuglyContext;
import app.core.LifecycleRegistry;
import app.core.MonitorInitializer;
import app.core.MonitorLog;
import app.core.ReportManager;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CustomEventMonitor extends Plugin
{
	private boolean isStart = false;
	private LifecycleCallback backgroundCallback = null;
	private ReportData reportData = null;
	private JSONArray eventArray = null;
	public CustomEventConfig config = null;
	private Runnable cacheTask = null;
	
	public final boolean isMonitoredEvent(String eventName)
	{
		// False when no config is loaded or the name is empty. Otherwise the name must exactly
		// match an entry in the configured list.
		return this.config != null && (TextUtils.isEmpty(eventName) ? false : this.config.events.contains(eventName));
	}
	
	public final void flushEvents(String reason)
	{
		JSONArray events = this.eventArray;
		ReportData data = this.reportData;
		// The fields are cleared before reporting, so the next addEvent starts a new envelope even
		// if reporting throws.
		this.reportData = null;
		this.eventArray = null;
		if (data != null && events != null)
		{
			try
			{
				MonitorLog.instance.d("RMonitor_CustomEvent", "reportEvent, reason: " + reason + ", event_count: " + events.length());
				data.getReportStrategy().setUploadStrategy(ReportStrategy.UploadStrategy.UPLOAD_ANY);
				ReportManager.instance.reportNow(data, null);
			}
			catch (Throwable unused)
			{
			}
		}
		
	}
	
	@Override
	public final String getPluginName()
	{
		return "custom_event";
	}
	
	@Override
	public final boolean isRunning()
	{
		return this.isStart;
	}
	
	public final void addEvent(JSONObject event)
	{
		if (event != null)
		{
			ReportData data = this.reportData;
			JSONArray events = this.eventArray;
			// The array is nested under Attributes as event_infos, so events appended to it later
			// fill the report's payload in place.
			if (data == null || events == null)
			{
				try
				{
					Application application = BuglyContext.application;
					UserMeta userMeta = BuglyContext.userMeta;
					JSONObject params = EventBuilder.createParams(application, "metric", "custom_event", userMeta);
					if (params != null)
					{
						JSONObject attributes = EventBuilder.createAttributes();
						events = new JSONArray();
						attributes.put("event_infos", events);
						params.put("Attributes", attributes);
						data = new ReportData(userMeta.uin, 1, "custom_event", params);
					}
					else
					{
						MonitorLog.instance.d("RMonitor_CustomEvent", "add event fail for params is null.");
					}
				}
				catch (Throwable e)
				{
					MonitorLog.instance.d("RMonitor_CustomEvent", "add event fail for " + e.getMessage());
				}
				
				this.eventArray = events;
				this.reportData = data;
			}
			
			if (events != null)
			{
				try
				{
					events.put(event);
				}
				catch (Throwable unused)
				{
				}
				
				int count = events.length();
				CustomEventConfig currentConfig = this.config;
				// With a batchLength of 20, the 20th appended event flushes with reason
				// meet_batch_count. Without a config, the default of 20 applies.
				if (count >= (currentConfig == null ? 20 : currentConfig.batchLength))
				{
					this.flushEvents("meet_batch_count");
				}
				else if (this.cacheTask == null)
				{
					this.cacheTask = new CacheEventsTask(this);
					ReportManager reportManager = ReportManager.instance;
					Runnable task = this.cacheTask;
					CustomEventConfig intervalConfig = this.config;
					// Seconds are converted to milliseconds: the default of 300 s becomes 300000
					// ms, matching the fallback used when config is null.
					long delay = intervalConfig == null ? 300000L : intervalConfig.cacheIntervalSeconds * 1000L;
					reportManager.postDelayed(task, delay);
				}
				
			}
		}
	}
	
	@Override
	public final void start()
	{
		// Repeated start calls are ignored until stop resets isStart.
		if (!this.isStart)
		{
			MonitorLog.instance.d("RMonitor_CustomEvent", "start CustomEventMonitor");
			this.isStart = true;
			// The callback is created once and reused across restarts, so register and unregister
			// receive the same object.
			if (this.backgroundCallback == null)
			{
				this.backgroundCallback = new LifecycleCallback()
				{
					@Override
					public final void onBackground()
					{
						CustomEventMonitor.this.flushEvents("onBackground");
					}
				};
			}
			
			LifecycleRegistry.register(this.backgroundCallback);
			MonitorInitializer.instance.init();
			PluginConfig pluginConfig = PluginManager.getInstance().getPluginConfig("custom_event");
			// If the registered config is not a CustomEventConfig, config keeps its previous
			// value, and addEvent falls back to defaults while it is null.
			if (pluginConfig instanceof CustomEventConfig)
			{
				this.config = (CustomEventConfig) pluginConfig;
			}
			
			// Enabling comes last, so the manager's queued events reach addEvent after config is
			// set and can be filtered by isMonitoredEvent.
			CustomEventManager.getInstance().setMonitor(this, true);
		}
	}
	
	@Override
	public final void stop()
	{
		if (this.isStart)
		{
			MonitorLog.instance.d("RMonitor_CustomEvent", "stop CustomEventMonitor");
			this.isStart = false;
			if (this.backgroundCallback != null)
			{
				LifecycleRegistry.unregister(this.backgroundCallback);
			}
			
			// Disabling also clears the events the manager queued. This monitor's own pending
			// batch is not flushed here.
			CustomEventManager.getInstance().setMonitor(this, false);
		}
	}
	
	/**
	 * These static accessors give CacheEventsTask access to the private batch, report and task
	 * fields.
	 */
	public static JSONArray getCachedEvents(CustomEventMonitor monitor)
	{
		return monitor.eventArray;
	}
	
	public static ReportData getReportData(CustomEventMonitor monitor)
	{
		return monitor.reportData;
	}
	
	public static Runnable clearCacheTask(CustomEventMonitor monitor)
	{
		return monitor.cacheTask = null;
	}
}
