package app.listeners

import android.content.Context
import android.content.Intent
import android.os.Bundle

object IntentHelper {

    /** An Intent for [cls]; [value] goes into [bundle] under [key], which the caller attaches as extras. */
    fun create(context: Context, cls: Class<*>, bundle: Bundle, key: String, value: String?): Intent {
        bundle.putString(key, value)
        return Intent(context, cls)
    }
}
