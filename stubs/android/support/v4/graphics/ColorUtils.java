// Stand-in for the support library's ColorUtils, which the colour picker calls: relative luminance of a colour.
package android.support.v4.graphics;

import android.graphics.Color;

public class ColorUtils {
    public static double calculateLuminance(int color) {
        return 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color)) + 0.0722 * linear(Color.blue(color));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c < 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
