/*
 * Turns a TextView's editor actions into an Observable stream. Each subscription creates a
 * listener, hands it to the observer as its disposable, and installs it on the view. The listener
 * wraps each action in an event, asks the predicate whether to handle it, and emits it only if so.
 * Because a TextView holds one editor-action listener, a newer subscription replaces an older
 * one's listener.
 */
package app.core;

import android.view.KeyEvent;
import android.widget.TextView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** Emits the editor actions of a TextView that the handled predicate accepts. */
public final class EditorActionObservable extends Observable<EditorActionEvent> {
    public final TextView view;
    public final Transformer2<EditorActionEvent, Boolean> handled;

    public EditorActionObservable(@NonNull2 TextView view, @NonNull2 Transformer2<? super EditorActionEvent, Boolean> handled) {
        NullChecks.checkParam(view, "view");
        NullChecks.checkParam(handled, "handled");
        this.view = view;
        this.handled = (Transformer2<EditorActionEvent, Boolean>) handled;
    }

    @Override
    public void subscribeActual(@NonNull2 Observer<? super EditorActionEvent> observer) {
        NullChecks.checkParam(observer, "observer");
        // When the thread check fails, the method returns without installing a listener.
        if (!MainThreadChecks.checkMainThread(observer)) {
            return;
        }
        EditorActionListener listener = new EditorActionListener(view, observer, handled);
        // onSubscribe comes before the listener is installed, so the observer can dispose before
        // any action arrives.
        observer.onSubscribe(listener);
        view.setOnEditorActionListener(listener);
    }

    public static final class EditorActionListener extends MainThreadDisposable implements TextView.OnEditorActionListener {
        public final TextView view;
        public final Observer<? super EditorActionEvent> observer;
        public final Transformer2<EditorActionEvent, Boolean> handled;

        public EditorActionListener(@NonNull2 TextView view, @NonNull2 Observer<? super EditorActionEvent> observer, @NonNull2 Transformer2<? super EditorActionEvent, Boolean> handled) {
            NullChecks.checkParam(view, "view");
            NullChecks.checkParam(observer, "observer");
            NullChecks.checkParam(handled, "handled");
            this.view = view;
            this.observer = observer;
            this.handled = (Transformer2<EditorActionEvent, Boolean>) handled;
        }

        @Override
        public void onDispose() {
            // MainThreadDisposable runs this on the main thread; it clears whatever editor-action
            // listener the view holds at that point.
            this.view.setOnEditorActionListener(null);
        }

        @Override
        public boolean onEditorAction(@NonNull2 TextView textView, int actionId, @Nullable2 KeyEvent keyEvent) {
            NullChecks.checkParam(textView, "textView");
            // The event is built from the observed view, not from the textView argument.
            EditorActionEvent event = new EditorActionEvent(this.view, actionId, keyEvent);
            try {
                // Returning false leaves the action to the TextView's default handling, both after
                // disposal and when the predicate rejects the event.
                if (isDisposed() || !this.handled.invoke(event).booleanValue()) {
                    return false;
                }
                this.observer.onNext(event);
                return true;
            } catch (Exception e) {
                // An exception from the predicate or from onNext ends the stream: the error is
                // delivered, then the listener is detached.
                this.observer.onError(e);
                dispose();
                return false;
            }
        }
    }
}
