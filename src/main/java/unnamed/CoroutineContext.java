package unnamed;

import java.util.HashMap;

/**
 * The immutable set of elements a coroutine runs with: its job and its dispatcher.
 */
public final class CoroutineContext {
    public static final CoroutineContext EMPTY = new CoroutineContext(new HashMap());
    public final HashMap elements;

    public CoroutineContext(HashMap elements) {
        this.elements = elements;
    }

    public Object get(Object key) {
        return elements.get(key);
    }

    /**
     * A job goes under Keys.JOB and an Executor under Keys.DISPATCHER, replacing the one there.
     */
    public CoroutineContext plus(Object element) {
        // Copied so this context stays unchanged; EMPTY is shared by every caller.
        HashMap map = new HashMap(elements);
        // Anything that is not a ParentJob is filed as the dispatcher, so any other element would
        // replace the dispatcher.
        map.put(element instanceof ParentJob ? Keys.JOB : Keys.DISPATCHER, element);
        return new CoroutineContext(map);
    }
}
