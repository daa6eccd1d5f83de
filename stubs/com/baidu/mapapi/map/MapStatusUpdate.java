// Stand-in for the Baidu map SDK (com.baidu.mapapi); only the members this app calls exist.
package com.baidu.mapapi.map;

/**
 * A change to the map's status, made by MapStatusUpdateFactory.
 */
public final class MapStatusUpdate {

    private final MapStatus mStatus;

    MapStatusUpdate(MapStatus status) {
        mStatus = status;
    }

    /**
     * The status after this change; parts the change leaves unset keep the current values.
     */
    MapStatus applyTo(MapStatus current) {
        return new MapStatus(mStatus.target != null ? mStatus.target : current.target,
                Float.isNaN(mStatus.zoom) ? current.zoom : mStatus.zoom);
    }
}
