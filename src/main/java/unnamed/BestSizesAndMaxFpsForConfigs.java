/*
 * Immutable value holder for one sizing result: the best sizes, optional best sizes for a stream
 * use case, and three frame-rate limits. Equality, hashing and the string form all cover the five
 * fields, and equality and hashing treat only the stream-use-case list as nullable.
 */
package unnamed;

import java.util.List;

public final class BestSizesAndMaxFpsForConfigs {
    public final List bestSizes;
    /**
     * May be null: equals compares it through Checks.areEqual and hashCode maps null to 0, while
     * bestSizes is dereferenced directly and so must be non-null.
     */
    public final List bestSizesForStreamUseCase;
    public final int maxFpsForAllSizes;
    public final int maxFpsForBestSizes;
    public final int maxFpsForStreamUseCase;

    /**
     * The parameter order (best sizes, stream use case, all sizes) differs from the field
     * declaration order, so callers must pass the three ints by position with care.
     */
    public BestSizesAndMaxFpsForConfigs(List bestSizes, List bestSizesForStreamUseCase, int maxFpsForBestSizes, int maxFpsForStreamUseCase, int maxFpsForAllSizes) {
        this.bestSizes = bestSizes;
        this.bestSizesForStreamUseCase = bestSizesForStreamUseCase;
        this.maxFpsForBestSizes = maxFpsForBestSizes;
        this.maxFpsForStreamUseCase = maxFpsForStreamUseCase;
        this.maxFpsForAllSizes = maxFpsForAllSizes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BestSizesAndMaxFpsForConfigs)) {
            return false;
        }
        BestSizesAndMaxFpsForConfigs that = (BestSizesAndMaxFpsForConfigs) other;
        // Cheap field checks could run first, but the list comparison comes first here; the result
        // is the same either way.
        return this.bestSizes.equals(that.bestSizes) && Checks.areEqual(this.bestSizesForStreamUseCase, that.bestSizesForStreamUseCase) && this.maxFpsForBestSizes == that.maxFpsForBestSizes && this.maxFpsForStreamUseCase == that.maxFpsForStreamUseCase && this.maxFpsForAllSizes == that.maxFpsForAllSizes;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order, so two equal instances hash alike because
        // they agree on every field equals compares.
        return (((((((this.bestSizes.hashCode() * 31) + (this.bestSizesForStreamUseCase == null ? 0 : this.bestSizesForStreamUseCase.hashCode())) * 31) + Integer.hashCode(this.maxFpsForBestSizes)) * 31) + Integer.hashCode(this.maxFpsForStreamUseCase)) * 31) + Integer.hashCode(this.maxFpsForAllSizes);
    }

    @Override
    public final String toString() {
        return "BestSizesAndMaxFpsForConfigs(bestSizes=" + this.bestSizes + ", bestSizesForStreamUseCase=" + this.bestSizesForStreamUseCase + ", maxFpsForBestSizes=" + this.maxFpsForBestSizes + ", maxFpsForStreamUseCase=" + this.maxFpsForStreamUseCase + ", maxFpsForAllSizes=" + this.maxFpsForAllSizes + ")";
    }
}
