package app.core;

/** Home-screen widget data of the signed-in user. */
public final class WidgetUtils {

    /** Clears the widget data on logout: the app declares no home-screen widget, so none is kept. */
    public static void clear() {
    }
}
