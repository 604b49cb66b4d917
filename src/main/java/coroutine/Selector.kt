/*
 * Declares the contract for claiming a select clause and exposing its context.
 */
package coroutine

import context.ExecutionContext

interface Selector<in Q>  {
    fun trySelect(idempotent: Any?, otherRef: Any?): Boolean
    val context: ExecutionContext?
}
