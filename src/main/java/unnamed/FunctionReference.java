/*
 * An abstract base that stores a function's arity, owner class, name, signature and flags as final
 * fields. It is set once in the constructor and never changed.
 */
package unnamed;

/**
 * A reference to a named function of owner.
 */
public abstract class FunctionReference {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
