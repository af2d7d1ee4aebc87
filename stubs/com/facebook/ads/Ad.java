// Stand-in for the ad network's SDK (no ad network here): an ad unit.
package com.facebook.ads;

public interface Ad {
}
