// Stand-in for the Baidu map SDK (com.baidu.mapapi); only the members this app calls exist.
package com.baidu.mapapi.map;

/**
 * Describes something drawn over the map; BaiduMap.addOverlay draws it.
 */
public abstract class OverlayOptions {
}
