package unnamed;

/**
 * Stands for a Java class; tokens of the same class are equal.
 */
public final class ClassToken {
    public final Class jClass;

    public ClassToken(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        // Compares classes by identity, so the same class from another loader is not equal.
        return other instanceof ClassToken && jClass == ((ClassToken) other).jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
