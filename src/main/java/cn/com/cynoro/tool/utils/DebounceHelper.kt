/*
 * Turns clicks on a View into an RxJava stream and lets only the first click through in each
 * window of duration seconds, then calls a listener or Runnable on the Android main thread. Each
 * public function creates an Observable whose subscribe step sets the view's click listener to one
 * that emits the clicked view. throttleFirst drops later clicks until the window ends, and a
 * private Consumer forwards the clicks that pass. The returned subscription is not kept, and
 * setting a new listener on the same view replaces the old one.
 */
package cn.com.cynoro.tool.utils

import android.view.View
import cn.com.cynoro.log.ULog
import app.core.nuc
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class DebounceHelper {

    companion object {

        /**
         * Sets the view's click listener so that each click logs and then pushes the view into the
         * emitter; a null view means the stream never emits.
         */
        private fun attachClickEmitter(
            view: View?,
            emitter: ObservableEmitter<View>
        ): Unit {
            view?.run {
                setOnClickListener {
                    ULog.e(
                        nuc.czlkfdo("", ""),
                        nuc.czlkfdo("", "")
                    )
                    emitter.onNext(it)
                }
            }
        }

        /**
         * Works like attachClickEmitter but without the log call.
         */
        private fun attachSecondClickEmitter(
            view: View?,
            emitter: ObservableEmitter<View>
        ): Unit {
            view?.run {
                setOnClickListener {
                    emitter.onNext(it)
                }
            }
        }

        fun debounceClick(
            view: View,
            duration: Long,
            listener: View.OnClickListener
        ): Unit {
            // With duration 1, clicks at 0 s, 0.4 s and 1.2 s reach the listener only for the
            // first and third; duration is in seconds, not milliseconds.
            Observable.create<View> { attachSecondClickEmitter(view, it) }
                .throttleFirst(duration, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DebounceClickConsumer(listener))
        }

        fun debounceRunnable(
            view: View,
            duration: Long,
            listener: Runnable
        ): Unit {
            // Uses the same pipeline as debounceClick but ends in a Runnable that is not told
            // which view was clicked.
            Observable.create<View> { attachClickEmitter(view, it) }
                .throttleFirst(duration, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DebounceRunnableConsumer(listener))
        }


        /** Runs the listener on a click, at most once in duration seconds. */
        fun View.clicks(duration: Long, listener: View.OnClickListener): Unit = debounceClick(this, duration, listener)

        /**
         * Passes each clicked view that got through the throttle to the wrapped click listener.
         */
        private class DebounceClickConsumer(val listener: View.OnClickListener) : Consumer<View> {
            override fun accept(view: View) {
                dispatchClick(view)
            }

            private fun dispatchClick(view: View) {
                listener.onClick(view)
            }

        }

        /**
         * Runs the wrapped Runnable for each click that gets through the throttle, without passing
         * the view on.
         */
        private class DebounceRunnableConsumer(val runnable: Runnable) : Consumer<View> {
            override fun accept(view: View) {
                runOnClick(view)
            }

            private fun runOnClick(view: View) {
                runnable.run()
            }
        }

    }

}
