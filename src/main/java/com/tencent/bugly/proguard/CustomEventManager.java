/*
 * Process-wide singleton that routes custom events to the active CustomEventMonitor. Until
 * setMonitor is first called, offerEvent queues up to 1000 events. Enabling a monitor drains that
 * queue into it, keeping only monitored names. Disabling drops the queue and rejects later events.
 * buildEvent assembles the JSON carried through this path: event_name, event_time_in_ms, and
 * optional metrics and dimensions objects.
 */
package com.tencent.bugly.proguard;

import app.core.MonitorLog;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public class CustomEventManager
{
	/**
	 * Volatile, so the double-checked lock in getInstance publishes a fully built instance.
	 */
	private static volatile CustomEventManager instance;
	public long lastEventTime = 0L;
	// 0: queueing until a monitor is set, 1: disabled, 2: enabled
	public int state = 0;
	public CustomEventMonitor monitor = null;
	private final ConcurrentLinkedQueue<JSONObject> pendingEvents = new ConcurrentLinkedQueue<>();
	
	private CustomEventManager()
	{
	}
	
	public static CustomEventManager getInstance()
	{
		if (instance == null)
		{
			synchronized (CustomEventManager.class)
			{
				if (instance == null)
				{
					instance = new CustomEventManager();
				}
			}
		}
		
		return instance;
	}
	
	private void flushPending()
	{
		CustomEventMonitor currentMonitor = this.monitor;
		if (currentMonitor != null)
		{
			try
			{
				while (!this.pendingEvents.isEmpty())
				{
					JSONObject event = this.pendingEvents.poll();
					// Queued events are filtered by event_name here, because offerEvent stores any
					// name while the state is 0.
					if (currentMonitor.isMonitoredEvent(event.optString("event_name")))
					{
						currentMonitor.addEvent(event);
					}
				}
			}
			catch (Throwable unused)
			{
			}
			
		}
	}
	
	private void clearPending()
	{
		try
		{
			if (this.pendingEvents.size() > 0)
			{
				this.pendingEvents.clear();
			}
		}
		catch (Throwable unused)
		{
		}
		
	}
	
	public final boolean offerEvent(String eventName, JSONObject event)
	{
		int currentState = this.state;
		if (2 == currentState)
		{
			CustomEventMonitor currentMonitor = this.monitor;
			// A missing monitor or an unmonitored name returns false, and the event is neither
			// queued nor kept.
			if (currentMonitor != null && currentMonitor.isMonitoredEvent(eventName))
			{
				currentMonitor.addEvent(event);
				return true;
			}
		}
		else
		{
			if (1 == currentState)
			{
				this.clearPending();
				return false;
			}
			
			if (currentState == 0)
			{
				try
				{
					// Once 1000 events are queued, further offers return false and those events
					// are discarded.
					if (this.pendingEvents.size() < 1000)
					{
						this.pendingEvents.offer(event);
						return true;
					}
				}
				catch (Throwable unused)
				{
					return false;
				}
			}
		}
		
		return false;
	}
	
	public final void setMonitor(CustomEventMonitor newMonitor, boolean enabled)
	{
		if (enabled)
		{
			this.monitor = newMonitor;
			// The state changes before flushPending, so events offered during the flush go
			// straight to the monitor instead of into the queue.
			this.state = 2;
			this.flushPending();
			MonitorLog.instance.d("RMonitor_CustomEvent", "custom event monitor is enabled.");
		}
		else
		{
			this.monitor = null;
			this.state = 1;
			this.clearPending();
			MonitorLog.instance.d("RMonitor_CustomEvent", "custom event monitor is disabled.");
		}
		
		MonitorLog.instance.d("RMonitor_CustomEvent", String.format("custom event monitor\'s state is %d", new Object[]{Integer.valueOf(this.state)}));
	}
	
	public static JSONObject buildEvent(long timeInMs, String eventName, Map<String, Double> metrics, Map<String, String> dimensions)
	{
		JSONObject jd = null;
		// If a put throws, for example on a NaN metric that org.json rejects, the caught exception
		// leaves the event without its metrics and dimensions.
		try
		{
			jd = new JSONObject();
			jd.put("event_name", eventName);
			jd.put("event_time_in_ms", timeInMs);
			JSONObject values;
			if (metrics != null)
			{
				values = new JSONObject();
				for (Map.Entry<String, Double> entry : metrics.entrySet())
				{
					values.put(entry.getKey(), entry.getValue());
				}
				
				jd.put("metrics", values);
			}
			
			if (dimensions != null)
			{
				values = new JSONObject();
				for (Map.Entry<String, String> entry : dimensions.entrySet())
				{
					values.put(entry.getKey(), entry.getValue());
				}
				
				jd.put("dimensions", values);
			}
		}
		catch (Throwable unused)
		{
		}
		return jd;
	}
}
