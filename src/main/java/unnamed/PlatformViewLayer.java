/*
 * Two layer values: background with ordinal 0 and overlay with ordinal 1.
 */
package unnamed;

public enum PlatformViewLayer {
    background,
    overlay;
}
