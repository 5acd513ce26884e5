package unnamed;

import java.util.Set;

/**
 * The properties a contact was read with; an update writes exactly these.
 */
public final class ContactMetadata {
    /**
     * A contact read without a property should not have that property written back from its empty
     * value.
     */
    public final Set properties;

    public ContactMetadata(Set properties) {
        this.properties = properties;
    }
}
