/*
 * Runs a React Native screen by forwarding the activity lifecycle to a BaseReactActivityDelegate.
 * It holds one PermissionListener, which requestPermissions sets and onRequestPermissionsResult
 * clears once the listener reports that it handled a result.
 */
package cn.com.cynoro.rn;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionListener;

import app.core.BaseReactActivityDelegate;

/** A screen that shows a React Native app through the delegate that createReactActivityDelegate() makes. */
public abstract class AppReactActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler {
    /**
     * createReactActivityDelegate() runs during construction, before onCreate and before the
     * subclass's own field initializers, so an implementation must not rely on the subclass's
     * fields.
     */
    private BaseReactActivityDelegate delegate = createReactActivityDelegate();
    private PermissionListener permissionListener;

    public abstract BaseReactActivityDelegate createReactActivityDelegate();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, so the activity is set up before the delegate starts.
        delegate.onCreate(savedInstanceState);
    }

    public ReactNativeHost getReactNativeHost() {
        return delegate.getReactNativeHost();
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        delegate.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delegate.onDestroy();
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Used when React Native does not consume a back press; it goes straight to the platform's
        // default back handling.
        super.onBackPressed();
    }

    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // Only one listener is held; a new request replaces any earlier listener whose answer has
        // not arrived.
        permissionListener = listener;
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A listener that returns false stays set and also receives later results; it is cleared
        // only once it returns true.
        if (permissionListener != null && permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            permissionListener = null;
        }
    }
}
