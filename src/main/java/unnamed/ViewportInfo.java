/*
 * Immutable holder pairing a crop rectangle with a target rotation and a scale type.
 */
package unnamed;

import android.graphics.Rect;

public final class ViewportInfo {
    public final Rect cropRect;
    public final TargetRotation targetRotation;
    public final ScaleType scaleType;

    public ViewportInfo(Rect cropRect, TargetRotation targetRotation, ScaleType scaleType) {
        this.cropRect = cropRect;
        this.targetRotation = targetRotation;
        this.scaleType = scaleType;
    }

}
