package unnamed;

public final class ScopeOwner {
    public final Scope2 scope;

    public ScopeOwner(Scope2 scope) {
        this.scope = scope;
    }
}
