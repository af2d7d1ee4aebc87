/*
 * Callback that gets the picked list index and the item at that index.
 */
package com.velriro.timestampcamera.cameraautotimestamp.stamp.photostamp.interfaces;

public interface ItemSelectListener {
    void onSelect(int position, Object o);
}
