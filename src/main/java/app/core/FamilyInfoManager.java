/*
 * Keeps one lazily created FamilyInfoManager and puts its helpers on the nested Companion.
 * getFamilyInfo asks the router helper for a service object, takes a string from it and parses
 * that string with GsonUtils into a FamilyInfo. openAppSettings builds an Intent whose data Uri
 * carries the app's package name and passes it to a launcher the caller supplies.
 * Companion.getInstance creates the shared instance under the Companion's lock and publishes it
 * through the volatile field.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.AppHolder;

public final class FamilyInfoManager {
  /**
   * Volatile, so a thread that skips the lock in Companion.getInstance still sees a fully built
   * instance.
   */
  @Nullable2
  public static volatile FamilyInfoManager instance;
  @NonNull2
  public static final Companion companion;

  /**
   * Returns the raw field and can return null before the first Companion.getInstance call.
   */
  public static final FamilyInfoManager getInstance() {
    return FamilyInfoManager.instance;
  }

  public static final void setInstance(FamilyInfoManager instance) {
    FamilyInfoManager.instance = instance;
  }

  static {
    companion = new Companion((DefaultConstructorMarker) null);
  }

  @Tag("")
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @Nullable2
    public final FamilyInfo getFamilyInfo(@NonNull2 Context context) {
      Checks.checkNotNull(context, OtaPaths.build("", ""));
      // The navigation result is untyped; anything that is not an ICynoRoService is treated the
      // same as no service.
      Object serviceObject = ArouterHelper.Companion.getInstance().navigateToObject(context, OtaPaths.build("", ""));
      ICynoRoService service;
      if (serviceObject instanceof ICynoRoService) {
        service = (ICynoRoService) serviceObject;
      } else {
        service = null;
      }

      String json;
      if (service != null) {
        String countryCode = service.getCountryCode();
        json = countryCode;
      } else {
        json = null;
      }

      // Covers both a missing service and a service that returns null, so GsonUtils never receives
      // null from this path.
      if (json == null) {
        json = OtaPaths.build("", "");
      }

      return GsonUtils.getObject(json, FamilyInfo.class);
    }

    /**
     * The launcher must already be registered with the caller's activity or fragment; the result
     * comes back through its callback, not from this method.
     */
    public final void openAppSettings(@NonNull2 ActivityResultLauncher<Intent> launcher) {
      Checks.checkNotNull(launcher, OtaPaths.build("", ""));
      Intent intent = new Intent();
      intent.setAction(OtaPaths.build("", ""));
      String scheme = OtaPaths.build("", "");
      Context appContext = AppHolder.Companion.getAppContext();
      // If AppHolder has no context yet, the Uri is built with a null package part rather than
      // failing here.
      Uri uri = Uri.fromParts(scheme, appContext != null ? appContext.getPackageName() : null, null);
      intent.setData(uri);
      launcher.launch(intent);
    }

    @NonNull2
    public final FamilyInfoManager getInstance() {
      FamilyInfoManager result = FamilyInfoManager.getInstance();
      if (result == null) {
        // double-checked creation of the shared instance
        synchronized (this) {
          // Read again under the lock, because another thread may have created the instance
          // between the unlocked check and acquiring the lock.
          result = FamilyInfoManager.getInstance();
          if (result == null) {
            result = new FamilyInfoManager();
            Companion companionRef = FamilyInfoManager.companion;
            FamilyInfoManager.setInstance(result);
          }
        }
      }
      return result;
    }

    public Companion() {
    }
  }
}
