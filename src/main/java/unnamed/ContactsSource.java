package unnamed;

/**
 * A value read where it is current.
 */
public final class ContactsSource {
    /**
     * Volatile so a read on any thread sees the latest write.
     */
    public volatile Object value;

    public Object current() {
        return value;
    }
}
