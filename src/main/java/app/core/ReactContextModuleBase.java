package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

/**
 * Base of the per-app React Native modules (SmsPackageModule; BaseMarketModule is the same base under other names):
 * launch picks the app's package if it is installed, else its market page, else the fallback URL; openIntent opens it.
 */
public abstract class ReactContextModuleBase {
    private final ReactApplicationContext context;
    private Intent intent;

    public ReactContextModuleBase(ReactApplicationContext context) {
        this.context = context;
    }

    public abstract String getDefaultPackage();

    public abstract String getMarketUrl();

    public abstract String getFallbackUrl();

    public void launch(ReadableMap options) throws ActivityNotFoundException {
        String pkg = getDefaultPackage();
        intent = pkg != null ? context.getPackageManager().getLaunchIntentForPackage(pkg) : null;
        String url = getMarketUrl() != null ? getMarketUrl() : getFallbackUrl();
        if (intent == null && url != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }

    public void openIntent() throws ActivityNotFoundException {
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
