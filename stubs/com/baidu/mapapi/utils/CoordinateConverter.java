// Stand-in for the Baidu map SDK (com.baidu.mapapi); only the members this app calls exist.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * Turns a point from another coordinate system into the map's. This stand-in's map draws the
 * coordinates it is given as they are, so the converted point is the same point.
 */
public class CoordinateConverter {

    public enum CoordType {
        /**
         * The common coordinates other map services and the server use.
         */
        COMMON
    }

    private LatLng mCoord;
    private CoordType mFrom;

    public CoordinateConverter coord(LatLng coord) {
        mCoord = coord;
        return this;
    }

    public CoordinateConverter from(CoordType from) {
        mFrom = from;
        return this;
    }

    /**
     * The point given to coord, in the map's coordinates; null when no point or no source
     * coordinate type was given.
     */
    public LatLng convert() {
        if (mCoord == null || mFrom == null) {
            return null;
        }
        return new LatLng(mCoord.latitude, mCoord.longitude);
    }
}
