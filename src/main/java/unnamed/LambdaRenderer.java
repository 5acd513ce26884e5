package unnamed;

public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    /**
     * A lambda as text: the first interface its class implements, with its type arguments.
     */
    public static String render(Object lambda) {
        // Only interfaces declared on the class itself count; with none, indexing throws.
        return lambda.getClass().getGenericInterfaces()[0].toString();
    }
}
