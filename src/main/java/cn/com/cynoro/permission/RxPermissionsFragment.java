/*
 * Bridges the system permission callback to RxJava. A caller registers a PublishSubject per
 * permission name with setSubjectForPermission, then calls requestPermissions. The answer reaches
 * onRequestPermissionsResult, which reads the rationale flags and emits one Permission to each
 * waiting subject before completing it. Answered subjects are removed, so a name must be
 * registered again before it is requested again. isGranted and isRevoked query the attached
 * activity directly and throw when the fragment is detached.
 */
package cn.com.cynoro.permission;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.Permission;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * Headless fragment that asks the system for runtime permissions and hands each answer to the
 * subject waiting for that permission.
 */
public class RxPermissionsFragment extends Fragment {
    public static final int PERMISSIONS_REQUEST_CODE = 0x5052;
    public static final String TAG = "PermissionsFragment";

    /**
     * Keyed by permission name with one subject per name; setting a subject for a name that is
     * already waiting replaces the earlier one.
     */
    public final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();
    public boolean logging;

    public void requestPermissions(@NonNull String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers carrying any other request code are ignored, because no subject here is waiting
        // for them.
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        // Rationale flags are read here, while the fragment is still attached, and passed on by
        // index in step with permissions and grantResults.
        boolean[] shouldShowRationale = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            shouldShowRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
        }
        onRequestPermissionsResult(permissions, grantResults, shouldShowRationale);
    }

    /** Emits each answer to its waiting subject and completes it. */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean[] shouldShowRationale) {
        for (int i = 0; i < permissions.length; i++) {
            log("result for " + permissions[i]);
            // remove() fetches the subject and drops it in one step, so if a name appears twice in
            // one answer, only the first occurrence reaches a subject; the second is logged as an
            // error.
            PublishSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) {
                Log.e(TAG, "no waiting request for " + permissions[i]);
                continue;
            }
            // Any result other than PERMISSION_GRANTED counts as not granted.
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRationale[i]));
            subject.onComplete();
        }
    }

    public boolean isGranted(String permission) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("not attached to an activity");
        }
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("not attached to an activity");
        }
        // This reports a revocation made by device policy, not a denial by the user.
        return activity.getPackageManager().isPermissionRevokedByPolicy(permission, activity.getPackageName());
    }

    public PublishSubject<Permission> getSubjectByPermission(@NonNull String permission) {
        return subjects.get(permission);
    }

    public void setSubjectForPermission(@NonNull String permission, @NonNull PublishSubject<Permission> subject) {
        subjects.put(permission, subject);
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }
}
