// Stand-in for the support library (not served): the platform's luminance.
package android.support.v4.graphics;

import android.graphics.Color;

public class ColorUtils {
    public static double calculateLuminance(int color) {
        return Color.luminance(color);
    }
}
