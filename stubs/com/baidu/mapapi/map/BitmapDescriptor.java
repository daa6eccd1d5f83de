// Stand-in for the Baidu map SDK (com.baidu.mapapi); only the members this app calls exist.
package com.baidu.mapapi.map;

/**
 * An image to draw on the map: the drawable resource it comes from, loaded by the MapView that
 * draws it.
 */
public final class BitmapDescriptor {

    final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }
}
