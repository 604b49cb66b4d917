package app.listeners

import callbacks.ActionCallback

/**
 * Holds owner and index and declares no members of its own.
 */
class ContextCallback(val owner: kotlin.jvm.internal.o_2, val index: Int) : ActionCallback {

}
