/*
 * Holds the custom-event plugin settings: the names of events to record, the batch size that
 * triggers an upload, the cache delay in seconds, and the dimension and metric limits.
 * readFromJson overlays values from a JSON object onto the defaults set in the constructor. copy
 * builds a new instance with the same name and fills it through copyFrom, which copies both the
 * base and the custom fields.
 */
package com.tencent.bugly.proguard;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CustomEventConfig extends PluginConfig
{
	/**
	 * Names accepted by CustomEventMonitor.isMonitoredEvent. Empty names are dropped when the list
	 * is read from JSON.
	 */
	final ArrayList<String> events;
	int batchLength;
	long cacheIntervalSeconds;
	public int dimensionsLimit;
	public int metricsLimit;
	
	public CustomEventConfig(String configName)
	{
		super(configName, true, 100000, 1.0F);
		this.events = new ArrayList<>();
		this.batchLength = 20;
		this.cacheIntervalSeconds = 300L;
		this.dimensionsLimit = 50;
		this.metricsLimit = 50;
	}
	
	@Override
	public final void copyFrom(PluginConfig other)
	{
		super.copyFrom(other);
		if (other instanceof CustomEventConfig)
		{
			CustomEventConfig eventConfig = (CustomEventConfig) other;
			// The list is replaced rather than appended to, so the copy holds exactly the other
			// config's event names in its own list.
			this.events.clear();
			this.events.addAll(eventConfig.events);
			this.batchLength = eventConfig.batchLength;
			this.cacheIntervalSeconds = eventConfig.cacheIntervalSeconds;
			this.dimensionsLimit = eventConfig.dimensionsLimit;
			this.metricsLimit = eventConfig.metricsLimit;
		}
		
	}
	
	@Override
	public final void readFromJson(JSONObject json)
	{
		if (json != null)
		{
			super.readFromJson(json);
			try
			{
				if (json.has("events"))
				{
					JSONArray array = json.optJSONArray("events");
					if (array != null)
					{
						// The list is cleared only when an array is present. A non-array "events"
						// value leaves the previous names in place.
						this.events.clear();
						
						for (int i = 0; i < array.length(); ++i)
						{
							// If getString throws, the catch below skips every key after this one,
							// leaving those fields unchanged.
							String event = array.getString(i);
							if (!TextUtils.isEmpty(event))
							{
								this.events.add(event);
							}
						}
					}
				}
				
				// negative values fall back to the defaults
				if (json.has("batch_length"))
				{
					int value = json.optInt("batch_length", 20);
					// Zero is kept, so addEvent then flushes on every event, since any count is at
					// least 0. A value of -5 becomes 20.
					this.batchLength = value >= 0 ? value : 20;
				}
				
				if (json.has("cache_interval_second"))
				{
					long interval = json.optLong("cache_interval_second", 300L);
					// Zero is accepted and gives addEvent a zero delay for its cache task.
					this.cacheIntervalSeconds = interval >= 0L ? interval : 300L;
				}
				
				if (json.has("dimensions_limit"))
				{
					int value = json.optInt("dimensions_limit", 50);
					this.dimensionsLimit = value >= 0 ? value : 50;
				}
				
				if (json.has("metrics_limit"))
				{
					int value = json.optInt("metrics_limit", 50);
					this.metricsLimit = value >= 0 ? value : 50;
				}
			}
			catch (Throwable unused)
			{
			}
			
		}
	}
	
	@Override
	public final Object clone()
	{
		// Returns a separate instance built by copy, with its own events list, instead of a
		// field-by-field Object.clone.
		return this.copy();
	}
	
	@Override
	public final PluginConfig copy()
	{
		CustomEventConfig pc = new CustomEventConfig(this.name);
		pc.copyFrom(this);
		return pc;
	}
}
