package app.core;

import android.content.Context;

/** The application context that CalendarUtils reads its settings and resources through. */
public final class AppHolder {
    public static Context context;

    private AppHolder() {
    }
}
