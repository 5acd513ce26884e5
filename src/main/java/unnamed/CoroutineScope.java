/*
 * Gives the coroutine context a scope carries, from which its job is read.
 */
package unnamed;

public interface CoroutineScope {
    CoroutineContext getParentContext();
}
