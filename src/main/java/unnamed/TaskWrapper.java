/*
 * TaskBase built from a TaskSource and tagged as TaskMarker, with no behavior of its own.
 */
package unnamed;

public final class TaskWrapper extends TaskBase implements TaskMarker {


    public TaskWrapper(TaskSource source) {
        super(source);
    }
}
