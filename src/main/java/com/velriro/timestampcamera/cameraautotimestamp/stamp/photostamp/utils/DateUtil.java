package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final String[] PATTERNS = {"MMM dd,yyyy hh:mm:ss a", "dd MMM yyyy HH:mm:ss", "dd/MM/yyyy hh:mm a",
            "MM/dd/yyyy HH:mm", "yyyy-MM-dd HH:mm:ss", "EEE, dd MMM yyyy"};

    /** Now, in the given pattern. */
    public static String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** Each offered pattern as "formatted date\npattern". */
    public ArrayList<String> getDateFormatList() {
        ArrayList<String> list = new ArrayList<>();
        for (String pattern : PATTERNS) {
            list.add(format(pattern) + "\n" + pattern);
        }
        return list;
    }
}
