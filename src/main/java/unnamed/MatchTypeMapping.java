/*
 * Lookup table from MatchMode ordinal to a switch case number: AT_LEAST maps to 1, EXACT to 2,
 * every other constant to 0.
 */
package unnamed;

public abstract class MatchTypeMapping {
  public static final int[] MATCH_MODE_SWITCH;

  static {
    int[] ordinals = new int[MatchMode.values().length];
    try {
      ordinals[MatchMode.AT_LEAST.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[MatchMode.EXACT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    MATCH_MODE_SWITCH = ordinals;
  }
}
