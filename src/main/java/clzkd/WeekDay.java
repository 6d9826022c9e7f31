package clzkd;

/**
 * The days a timer condition repeats on, by the number a TimerConditionBean keeps (1 = Sunday, as Calendar).
 */
public enum WeekDay {
    WEEK_SUNDAY(1, "Sun"),
    WEEK_MONDAY(2, "Mon"),
    WEEK_TUESDAY(3, "Tue"),
    WEEK_WEDNESDAY(4, "Wed"),
    WEEK_THURSDAY(5, "Thu"),
    WEEK_FRIDAY(6, "Fri"),
    WEEK_SATURDAY(7, "Sat");

    private final int id;
    private final String desc;

    WeekDay(int id, String desc) {
        this.id = id;
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
