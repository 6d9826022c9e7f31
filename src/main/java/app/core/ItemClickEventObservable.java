/*
 * Each subscription installs a Listener as the view's item-click listener, turning every click
 * into an ItemClickEvent for that observer until disposal clears the listener. Setting a listener
 * replaces any earlier one, so only the latest subscriber gets clicks.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** Emits the item clicks of an AutoCompleteTextView's drop-down. */
public final class ItemClickEventObservable extends Observable<ItemClickEvent> {
    public final AutoCompleteTextView view;

    public ItemClickEventObservable(AutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super ItemClickEvent> observer) {
        // When the check fails nothing is registered and the method returns.
        if (!MainThreadChecks.checkMainThread(observer)) {
            return;
        }
        Listener listener = new Listener(view, observer);
        // onSubscribe comes before the listener is set, so the observer can dispose before any
        // click arrives.
        observer.onSubscribe(listener);
        view.setOnItemClickListener(listener);
    }

    static final class Listener extends MainThreadDisposable implements AdapterView.OnItemClickListener {
        private final AutoCompleteTextView view;
        private final Observer<? super ItemClickEvent> observer;

        Listener(AutoCompleteTextView view, Observer<? super ItemClickEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id) {
            // Drops clicks that arrive after disposal but before onDispose clears the listener.
            if (!isDisposed()) {
                observer.onNext(new ItemClickEvent(parent, clickedView, position, id));
            }
        }

        @Override
        protected void onDispose() {
            view.setOnItemClickListener(null);
        }
    }
}
