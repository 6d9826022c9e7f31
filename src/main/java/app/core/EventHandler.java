/*
 * Receives events by device and entity, plus start and stop callbacks.
 */
package app.core;

public abstract class EventHandler {

	public abstract void onEvent(String device, String entity, EventPayload payload);

	public abstract void onStart();

	public abstract void onStop();
}
