/*
 * Exposes the SMS app to React Native launch logic: it reports the device's default SMS package
 * and a fixed market URL, and has no fallback URL. launch runs the base class launch with the
 * options first, then opens the intent.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.provider.Telephony;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class SmsPackageModule extends ReactContextModuleBase {
  public static final String SMS_PACKAGE = "com.android.mms";
  public static final String MARKET_URL = "market://details?id=com.android.mms";
  public ReactApplicationContext reactContext;

  public SmsPackageModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }

  @Override
  public String getDefaultPackage() {
    // Asks the platform for the current default SMS app on each call.
    return Telephony.Sms.getDefaultSmsPackage(reactContext);
  }
  
  @Override
  public String getMarketUrl() {
    return MARKET_URL;
  }

  @Override
  public String getFallbackUrl() {
    // SMS package does not have a fallbackUrl
    return null;
  }

  @Override
  public void launch(ReadableMap options) throws ActivityNotFoundException {
    // Base handling of the options runs before openIntent.
    super.launch(options);
    openIntent();
  }
}
