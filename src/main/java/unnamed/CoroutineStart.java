/*
 * The four ways a coroutine may be started, in declaration order.
 */
package unnamed;

public enum CoroutineStart {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
