package app.core

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer

/** Closes the screen it is started on once the given time has run out, unless cancelled first. */
class CountdownTimer {
    private var timer: CountDownTimer? = null

    fun start(context: Context, millis: Long) {
        cancel()
        timer = object : CountDownTimer(millis, millis) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                (context as? Activity)?.takeUnless { it.isFinishing }?.finish()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
