package com.fenlero.tc.activity.job;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.fenlero.tc.R;
import com.fenlero.tc.base.BaseActivity;

/**
 * Picks a place on the map for the company's address: the user moves the map until the place is
 * in the centre and confirms. The centre goes back to the caller as the extra "latlng" (a LatLng).
 * Leaving with back returns no result.
 */
public class Map2Activity extends BaseActivity {

    private MapView mapView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map2;
    }

    @Override
    protected void createView() {
        mapView = (MapView) findViewById(R.id.map2_map);
        findViewById(R.id.map2_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LatLng center = mapView.getMap().getMapStatus().target;
                Intent intent = new Intent();
                intent.putExtra("latlng", center);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
