/*
 * Holds a scope owner and a value sink together as two final fields.
 */
package unnamed;

public final class ContactsState {
    public final ScopeOwner service;
    public final ValueSink sink;

    public ContactsState(ScopeOwner service, ValueSink sink) {
        this.service = service;
        this.sink = sink;
    }
}
