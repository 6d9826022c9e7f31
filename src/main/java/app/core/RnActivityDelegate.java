package app.core;

import android.app.Activity;

/** The delegate of a panel screen: its main component is the page mode, its module the panel module. */
public abstract class RnActivityDelegate extends BaseReactActivityDelegate {
    public RnActivityDelegate(Activity activity, String pageMode, String pageType) {
        super(activity, pageMode, pageType);
    }
}
