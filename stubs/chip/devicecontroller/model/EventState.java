/* Stand-in for the Matter controller SDK (chip.devicecontroller.model): one event of a report. */
package chip.devicecontroller.model;

public final class EventState {
    private final long eventNumber;
    private final int priorityLevel;
    private final long systemTimeStamp;
    private final Object value;

    public EventState(long eventNumber, int priorityLevel, long systemTimeStamp, Object value) {
        this.eventNumber = eventNumber;
        this.priorityLevel = priorityLevel;
        this.systemTimeStamp = systemTimeStamp;
        this.value = value;
    }

    public long getEventNumber() {
        return eventNumber;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public long getSystemTimeStamp() {
        return systemTimeStamp;
    }

    public Object getValue() {
        return value;
    }
}
