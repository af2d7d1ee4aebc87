/*
 * Callback that gets the picked list index and the numeric font size.
 */
package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.interfaces;

public interface FontSizeSelectListener {
    void onSelect(int position, int fontSize);
}
