// Stand-in for the older scanning SDK's quarter-turn rotation angles.
package com.thegrizzlylabs.geniusscan.sdk.core;

/**
 * fromDegrees normalizes any int, negatives too, so -90 gives ROTATION_270.
 */
public enum RotationAngle {
    ROTATION_0(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);

    private final int clockwiseDegrees;

    RotationAngle(int clockwiseDegrees) {
        this.clockwiseDegrees = clockwiseDegrees;
    }

    public int getClockwiseDegrees() {
        return clockwiseDegrees;
    }

    public static RotationAngle fromDegrees(int degrees) {
        int normalized = ((degrees % 360) + 360) % 360;
        for (RotationAngle angle : values()) {
            if (angle.clockwiseDegrees == normalized) {
                return angle;
            }
        }
        throw new IllegalArgumentException("Angle must be a multiple of 90 degrees: " + degrees);
    }
}
