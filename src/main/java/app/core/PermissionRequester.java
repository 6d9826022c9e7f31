/*
 * Requests Android runtime permissions through a headless RxPermissionsFragment and exposes the
 * results as RxJava streams. Each public request method wraps a single TRIGGER emission and
 * composes one of three transformers, and all three funnel into requestImpl and then
 * requestImplementation. That method answers already granted or revoked permissions at once. It
 * routes the rest through PublishSubjects stored in the fragment and batches only the permissions
 * that are not yet pending into one system request. The fragment is found by TAG or added on first
 * use and then cached by the supplier, so every call on one requester shares the same fragment and
 * its pending subjects.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.com.cynoro.permission.RxPermissionsFragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester {

    @FunctionalInterface
    public interface FragmentSupplier<V> {
        V get();
    }

    /**
     * Fragment tag used both to find an existing RxPermissionsFragment and to add a new one, so
     * requesters built on the same FragmentManager share one fragment.
     */
    public static final String TAG = "urb";
    /**
     * Placeholder value emitted once to start each request pipeline; its content is never read.
     */
    public static final Object TRIGGER = new Object();

    /**
     * Resolves the fragment on the first get; it is visible for tests so another supplier can be
     * swapped in.
     */
    @VisibleForTesting
    public FragmentSupplier<RxPermissionsFragment> fragmentSupplier;

    public PermissionRequester(@NonNull FragmentActivity activity) {
        fragmentSupplier = lazyFragment(activity.getSupportFragmentManager());
    }

    public PermissionRequester(@NonNull Fragment fragment) {
        fragmentSupplier = lazyFragment(fragment.getChildFragmentManager());
    }

    /**
     * Static route to requestImpl, called by the transformers with PermissionRequester.this.
     */
    public static Observable requestWith(PermissionRequester requester, Observable observable, String[] permissions) {
        return requester.requestImpl(observable, permissions);
    }

    public static RxPermissionsFragment obtainFragment(PermissionRequester requester, FragmentManager fragmentManager) {
        return requester.getOrAddFragment(fragmentManager);
    }

    /**
     * Caches the fragment after the first get, and get is synchronized, so concurrent first calls
     * through one supplier cannot each add a fragment.
     */
    @NonNull
    public final FragmentSupplier<RxPermissionsFragment> lazyFragment(@NonNull final FragmentManager fragmentManager) {
        return new FragmentSupplier<RxPermissionsFragment>() {
            public RxPermissionsFragment rxPermissionsFragment;

            @Override
            public synchronized RxPermissionsFragment get() {
                if (rxPermissionsFragment == null) {
                    rxPermissionsFragment = getOrAddFragment(fragmentManager);
                }
                return rxPermissionsFragment;
            }
        };
    }

    public final RxPermissionsFragment getOrAddFragment(@NonNull FragmentManager fragmentManager) {
        RxPermissionsFragment rxPermissionsFragment = findFragment(fragmentManager);

        if (rxPermissionsFragment == null) {
            rxPermissionsFragment = new RxPermissionsFragment();
            // commitNow attaches the fragment synchronously, so a later findFragment on this
            // manager sees it and callers can use it at once.
            fragmentManager.beginTransaction().add(rxPermissionsFragment, TAG).commitNow();
        }
        return rxPermissionsFragment;
    }

    public final RxPermissionsFragment findFragment(@NonNull FragmentManager fragmentManager) {
        return (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
    }


    /**
     * Emits one Permission built from the whole list of results; buffer(permissions.length)
     * gathers the per-permission results into a single list, and requestImplementation emits them
     * in input order.
     */
    public <T> ObservableTransformer<T, Permission> ensureEachCombined(final String... permissions) {
        return new ObservableTransformer<T, Permission>() {
            @Override
            public ObservableSource<Permission> apply(Observable<T> o) {
                return requestWith(PermissionRequester.this, o, permissions)
                        .buffer(permissions.length)
                        .flatMap(new Function<List<Permission>, ObservableSource<Permission>>() {
                                     @Override
                                     public ObservableSource<Permission> apply(List<Permission> permissions) {
                                         if (permissions.isEmpty()) {
                                             return Observable.empty();
                                         }
                                         return Observable.just(new Permission(permissions));
                                     }

                                 }
                        );
            }
        };
    }

    /**
     * Passes through one Permission for each requested permission, in the order the permissions
     * were given.
     */
    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return new ObservableTransformer<T, Permission>() {
            @Override
            public ObservableSource<Permission> apply(Observable<T> o) {
                return requestWith(PermissionRequester.this, o, permissions);
            }
        };
    }

    /**
     * Reduces the buffered results to one Boolean, which is false as soon as any permission is not
     * granted and true otherwise. Example: with CAMERA granted and RECORD_AUDIO denied, the list
     * [granted, denied] yields false.
     */
    public <T> ObservableTransformer<T, Boolean> everyMatch(final String... permissions) {
        return new ObservableTransformer<T, Boolean>() {
            @Override
            public ObservableSource<Boolean> apply(Observable<T> o) {
                return requestWith(PermissionRequester.this, o, permissions)
                        .buffer(permissions.length)
                        .flatMap(new Function<List<Permission>, ObservableSource<Boolean>>() {
                            @Override
                            public ObservableSource<Boolean> apply(List<Permission> permissions) {
                                if (permissions.isEmpty()) {
                                    return Observable.empty();
                                }
                                for (Permission p : permissions) {
                                    if (!p.granted) {
                                        return Observable.just(false);
                                    }
                                }
                                return Observable.just(true);
                            }
                        });
            }
        };
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.just(TRIGGER).compose(ensureEach(permissions));
    }

    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.just(TRIGGER).compose(ensureEachCombined(permissions));
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.just(TRIGGER).compose(everyMatch(permissions));
    }

    /**
     * Below API 23 permissions are granted at install time, so there is no rationale to show and
     * false is returned.
     */
    public Observable<Boolean> shouldShowRationale(Activity activity, String... permissions) {
        if (!isMarshmallow()) {
            return Observable.just(Boolean.FALSE);
        }
        return Observable.just(Boolean.valueOf(shouldShowRationaleImpl(activity, permissions)));
    }

    /**
     * True only if every permission is either granted or one the activity should explain; the
     * first permission that is neither makes it false. An empty array returns true.
     */
    @TargetApi(23)
    public final boolean shouldShowRationaleImpl(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rejects a null or empty array at call time, before subscription. Each trigger emission
     * starts a fresh request, so a trigger that emits twice asks twice.
     */
    public final Observable<Permission> requestImpl(Observable<?> trigger, String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        final PermissionRequester self = this;
        return trigger
                .flatMap(new Function<Object, ObservableSource<Permission>>() {
                    @Override
                    public ObservableSource<Permission> apply(Object o) throws Throwable {
                        return self.requestAsSource(permissions, o);
                    }
                });
    }

    /**
     * The trigger value is ignored; only the permissions matter.
     */
    public final ObservableSource requestAsSource(String[] permissions, Object trigger) throws Throwable {
        return requestImplementation(permissions);
    }

    @TargetApi(23)
    public final Observable<Permission> requestImplementation(String... permissions) {
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();
        // Granted and revoked permissions are answered at once; the rest wait for the fragment's result
        for (String permission : permissions) {
            fragmentSupplier.get().log("Requesting permission " + permission);
            if (isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
            } else if (isRevoked(permission)) {
                list.add(Observable.just(new Permission(permission, false, false)));
            } else {
                // An existing subject means this permission is already waiting for a system
                // answer, so this call joins that subject instead of asking again.
                PublishSubject<Permission> subject = fragmentSupplier.get().getSubjectByPermission(permission);
                if (subject == null) {
                    unrequestedPermissions.add(permission);
                    subject = PublishSubject.create();
                    // The subject is stored before the batch request below, so the fragment's
                    // result handling can find it when the answer arrives.
                    fragmentSupplier.get().setSubjectForPermission(permission, subject);
                }
                list.add(subject);
            }
        }
        // Only permissions with no pending subject are sent, all in one request, so a mix of
        // pending and new permissions asks only for the new ones.
        if (!unrequestedPermissions.isEmpty()) {
            requestPermissionsFromFragment(unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]));
        }
        // concat subscribes to the sources one after another, so results come out in the order of
        // the input array even when the system answers them together.
        return Observable.concat(Observable.fromIterable(list));
    }

    @TargetApi(23)
    public void requestPermissionsFromFragment(String[] permissions) {
        fragmentSupplier.get().log("requestPermissionsFromFragment " + TextUtils.join(", ", permissions));
        fragmentSupplier.get().requestPermissions(permissions);
    }

    /**
     * Below API 23 every permission counts as granted; from 23 on the fragment decides.
     */
    public boolean isGranted(String permission) {
        return !isMarshmallow() || fragmentSupplier.get().isGranted(permission);
    }

    /**
     * Below API 23 no permission is ever revoked.
     */
    public boolean isRevoked(String permission) {
        return isMarshmallow() && fragmentSupplier.get().isRevoked(permission);
    }

    public boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public void setLogging(boolean logging) {
        fragmentSupplier.get().setLogging(logging);
    }

    /**
     * Forwards the system result to the fragment with a new all-false boolean array of the same
     * length as permissions.
     */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        fragmentSupplier.get().onRequestPermissionsResult(permissions, grantResults, new boolean[permissions.length]);
    }
}
