// Ad stand-in (no ad network here).
package com.facebook.ads;

public interface Ad {
}
