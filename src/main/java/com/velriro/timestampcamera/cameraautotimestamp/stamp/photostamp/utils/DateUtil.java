/*
 * Formats the current time with a pattern in the device locale, and builds preview entries for
 * four fixed date patterns.
 */
package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public ArrayList<String> getDateFormatList() {
        ArrayList<String> list = new ArrayList<>();
        for (String pattern : new String[]{"MMM dd,yyyy hh:mm:ss a", "dd/MM/yyyy hh:mm a", "MM/dd/yyyy HH:mm", "yyyy-MM-dd HH:mm:ss"}) {
            // Each entry is the formatted current time, a newline, then the pattern itself.
            list.add(format(pattern) + "\n" + pattern);
        }
        return list;
    }
}
