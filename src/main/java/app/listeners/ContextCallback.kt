/*
 * Pairs an owner object with an integer index and has no behavior of its own.
 */
package app.listeners


class ContextCallback(val owner: Any, val index: Int) {

}
