package extensions

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Runs action on a click, ignoring clicks that come within debounceMs of the last one taken. */
fun View.onClick(debounceMs: Long, action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= debounceMs) {
            lastClick = now
            action()
        }
    }
}

fun Activity.openActivity(target: Class<*>) {
    startActivity(Intent(this, target))
}
