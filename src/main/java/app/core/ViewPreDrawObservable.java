/*
 * Emits Unit each time a view is about to draw, and lets a supplied callback decide whether that
 * drawing pass goes ahead. Subscribing on the main thread creates a PreDrawDisposable, hands it to
 * the observer, then registers it as the view's pre-draw listener. Disposing removes that
 * listener. Off the main thread, Preconditions.checkMainThread reports an error to the observer
 * and nothing is registered.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import kotlin.Unit;
import com.jakewharton.rxbinding4.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class ViewPreDrawObservable extends Observable<Unit> {

    public final View view;

    public final Supplier<Boolean> proceedDrawingPass;

    public ViewPreDrawObservable(@NonNull View view, @NonNull Supplier<Boolean> proceedDrawingPass) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(proceedDrawingPass, "proceedDrawingPass");
        this.view = view;
        this.proceedDrawingPass = proceedDrawingPass;
    }

    @Override // io.reactivex.rxjava3.core.Observable
    public void subscribeActual(@NonNull Observer<? super Unit> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        if (Preconditions.checkMainThread(observer)) {
            PreDrawDisposable preDrawDisposable = new PreDrawDisposable(this.view, this.proceedDrawingPass, observer);
            // onSubscribe comes before registration, so the observer holds the disposable before
            // the first onNext can arrive.
            observer.onSubscribe(preDrawDisposable);
            this.view.getViewTreeObserver().addOnPreDrawListener(preDrawDisposable);
        }
    }

    public static final class PreDrawDisposable extends MainThreadDisposable implements ViewTreeObserver.OnPreDrawListener {

        public final View view;

        public final Supplier<Boolean> proceedDrawingPass;

        public final Observer<? super Unit> observer;

        public PreDrawDisposable(@NonNull View view, @NonNull Supplier<Boolean> proceedDrawingPass, @NonNull Observer<? super Unit> observer) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(proceedDrawingPass, "proceedDrawingPass");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.view = view;
            this.proceedDrawingPass = proceedDrawingPass;
            this.observer = observer;
        }

        @Override // io.reactivex.rxjava3.android.MainThreadDisposable
        public void onDispose() {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        @Override // android.view.ViewTreeObserver.OnPreDrawListener
        public boolean onPreDraw() {
            // Disposal removes the listener on the main thread, possibly later, so a call can
            // still arrive; returning true then lets drawing continue without emitting anything.
            if (isDisposed()) {
                return true;
            }
            this.observer.onNext(Unit.INSTANCE);
            try {
                // The supplier's answer goes back to the view tree, and false cancels this drawing
                // pass. It is asked after onNext, so the observer sees each pass first.
                return this.proceedDrawingPass.invoke().booleanValue();
            } catch (Exception e) {
                // A throwing supplier ends the stream with onError and removes the listener, and
                // true is returned so the current frame is not cancelled.
                this.observer.onError(e);
                dispose();
                return true;
            }
        }
    }
}
