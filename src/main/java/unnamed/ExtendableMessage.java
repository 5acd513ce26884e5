/*
 * A TaskSource base whose subclasses carry extension values in their own FieldSet.
 */
package unnamed;

public abstract class ExtendableMessage extends TaskSource {
    public final FieldSet extensions = new FieldSet();
}
