/*
 * Holds a Boolean-typed ConfigOption keyed "camerax.core.useCase.featureDisabled"; the class
 * cannot be instantiated.
 */
package unnamed;

public final class UseCaseOptions {
    private UseCaseOptions() {
    }

    public static final ConfigOption OPTION_FEATURE_DISABLED =
            new ConfigOption("camerax.core.useCase.featureDisabled", Boolean.class, null);
}
