/*
 * Static factories that return a new Counter preset to the given value, or a new ToggleFlag
 * holding the given boolean.
 */
package unnamed;

public final class Counters {
    private Counters() {
    }

    public static Counter create(int value) {
        Counter counter = new Counter();
        counter.value = value;
        return counter;
    }

    public static ToggleFlag newFlag(boolean value) {
        return new ToggleFlag(value);
    }
}
