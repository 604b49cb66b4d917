/*
 * Tracks the outcome of a select-style operation in the volatile field _state, which is changed
 * only by compare-and-set through stateUpdater. trySelect succeeds while the state is registering
 * or already a list, and it folds the given value into a list stored in _state. cancel and invoke
 * set the cancelled state unless the select has completed. Both loops re-read and retry when
 * another thread wins the compare-and-set.
 */
package coroutine

import collections.CollectionUtils
import context.ExecutionContext

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import handlers.CancellationHandler
import handlers.Registrable
import handlers.TransientState

import markers.CoroutineLauncher
import segments.QueueSegment
import com.brameza.videodown.tools.CoroutineUtils

class SelectImpl<R> : CancellationHandler(),  Selector<R>,
    Registrable {
    @Volatile
    private var _state: Any? = null

    companion object {
        /**
         * The updater finds the field by its name, _state, so renaming the field breaks it, and
         * the field must stay volatile for the updater to accept it.
         */
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SelectImpl::class.java, Any::class.java, "_state")
    }


    override val context: ExecutionContext?
        get() = null

    /**
     * Only code 1, meaning the value was recorded, counts as selected; codes 2 and 3 return false.
     */
    override fun trySelect(idempotent: Any?, otherRef: Any?): Boolean =
        selectState(idempotent) == 1

    override fun onRegistered(select: QueueSegment<*>, index: Int) {
    }

    override fun cancel(cause: Throwable?) {
        // Cancellation has no effect once the select is complete
        while (true) { // lock-free loop on state
            val state = _state
            // Cancel handler remains no-op when select is already complete
            if (state === CoroutineLauncher.STATE_COMPLETED) return
            if (stateUpdater.compareAndSet(this, state, CoroutineLauncher.STATE_CANCELLED)) return
        }
    }
    override fun invoke(cause: Throwable?) {
         cancel(cause)
    }
    inner class CancelledMarker

    fun selectState(idempotent: Any?): Int {
        while (true) { // lock-free loop on state
            val state = _state // Volatile read
            // Returns 1 when the value was recorded, 2 when cancelled and 3 when already done. A
            // transient state loops until another thread replaces it. From the registering state,
            // trySelect(x) stores a one-element list, and a later trySelect(y) combines y into
            // that list.
            when {
                state is TransientState -> continue
                state == CoroutineLauncher.STATE_COMPLETED -> return 3
                state is SelectImpl<*>.CancelledMarker -> return 3
                state == CoroutineLauncher.STATE_CANCELLED -> return 2
                state == CoroutineLauncher.STATE_REGISTERING -> {
                    val list = CoroutineUtils.listOf(idempotent)
                    if (stateUpdater.compareAndSet(this, state, list)) return 1
                }
                state is List<*> -> {
                    val list = CollectionUtils.plus(state, idempotent)
                    if (stateUpdater.compareAndSet(this, state, list)) return 1
                }
                else -> error("Unexpected state: $state")
            }
        }
    }

}
