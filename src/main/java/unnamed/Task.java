/*
 * Single-method interface: invokeSuspend takes one result object and returns another.
 */
package unnamed;

public interface Task {
    Object invokeSuspend(Object result);
}
