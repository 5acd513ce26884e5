package unnamed;

public final class Reflection {
    private Reflection() {
    }

    /**
     * The token of a class.
     */
    public static ClassToken getOrCreateKotlinClass(Class jClass) {
        // Each call makes a new token; nothing is cached per class.
        return new ClassToken(jClass);
    }
}
