/*
 * Holds one CoroutineScope, fixed at construction and exposed as a public final field.
 */
package unnamed;

public final class ScopeOwner {
    public final CoroutineScope scope;

    public ScopeOwner(CoroutineScope scope) {
        this.scope = scope;
    }
}
