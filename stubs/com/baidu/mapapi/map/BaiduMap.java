// Stand-in for the Baidu map SDK (com.baidu.mapapi); only the members this app calls exist.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map shown by a MapView: its status and the markers added to it. Every change redraws the
 * view; changes take effect at once (the plain map has nothing to animate).
 */
public class BaiduMap {

    private static final float DEFAULT_ZOOM = 12;

    private final MapView mMapView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<MarkerOptions> mMarkers = new ArrayList<>();
    private MapStatus mMapStatus = new MapStatus(new LatLng(0, 0), DEFAULT_ZOOM);

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mMapStatus = update.applyTo(mMapStatus);
        mMapView.invalidate();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    /**
     * Draws the overlay over the map; markers are the only overlays there are.
     */
    public void addOverlay(OverlayOptions options) {
        if (options instanceof MarkerOptions && ((MarkerOptions) options).mPosition != null) {
            mMarkers.add((MarkerOptions) options);
            mMapView.invalidate();
        }
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /**
     * Where the map looks now, after the calls above and the user's own moves.
     */
    public MapStatus getMapStatus() {
        return mMapStatus;
    }

    /**
     * Sets the status the view's own gestures and controls make.
     */
    void moveTo(MapStatus status) {
        mMapStatus = status;
        mMapView.invalidate();
    }

    List<MarkerOptions> getMarkers() {
        return mMarkers;
    }
}
