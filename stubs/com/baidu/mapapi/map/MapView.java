// Stand-in for the Baidu map SDK (com.baidu.mapapi); only the members this app calls exist.
package com.baidu.mapapi.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows its BaiduMap as a plain box: a solid ground colour with each marker's icon (or a marker
 * coloured dot when it has none) where its point falls around the map's centre at the map's zoom.
 * Dragging moves the map (when scroll gestures are on) or a draggable marker under the finger; the
 * zoom controls' "+" and "−" change the zoom; the scale bar tells the ground distance of its length.
 */
public class MapView extends View {

    private static final int COLOR_GROUND = 0xFFE6EEDC;
    private static final int COLOR_MARKER = 0xFFE53935;
    private static final int COLOR_CONTROL = 0xFFFFFFFF;
    private static final int COLOR_CONTROL_TEXT = 0xFF333333;
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 21;
    private static final double METRES_PER_DEGREE = 111320;
    private static final int TILE_SIZE_DP = 256;
    private static final int SCALE_LENGTH_DP = 60;
    private static final int CONTROL_SIZE_DP = 32;
    private static final int MARGIN_DP = 8;
    private static final int MARKER_RADIUS_DP = 6;
    private static final int MARKER_TOUCH_DP = 24;

    private final BaiduMap mMap;
    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Drawable> mIcons = new SparseArray<>();
    private boolean mScaleControlShown = true;
    private boolean mZoomControlsShown = true;
    private MarkerOptions mDraggedMarker;
    private boolean mPanning;
    private float mLastX;
    private float mLastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode() && !SDKInitializer.isInitialized()) {
            throw new IllegalStateException("SDKInitializer.initialize(Context) must be called before a MapView is made");
        }
        mDensity = getResources().getDisplayMetrics().density;
        mMap = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void showScaleControl(boolean show) {
        mScaleControlShown = show;
        invalidate();
    }

    public void showZoomControls(boolean show) {
        mZoomControlsShown = show;
        invalidate();
    }

    /**
     * Screen pixels per degree at the map's zoom.
     */
    private double pixelsPerDegree() {
        // Points are placed on a flat grid in which a degree of latitude takes as many pixels as a
        // degree of longitude, with none of the Mercator stretching the Baidu SDK's projection
        // applies. So away from the equator, marker spacing north to south differs from the real
        // map.
        return TILE_SIZE_DP * mDensity * Math.pow(2, mMap.getMapStatus().zoom) / 360;
    }

    private float screenX(LatLng point) {
        return (float) (getWidth() / 2f + (point.longitude - mMap.getMapStatus().target.longitude) * pixelsPerDegree());
    }

    private float screenY(LatLng point) {
        return (float) (getHeight() / 2f - (point.latitude - mMap.getMapStatus().target.latitude) * pixelsPerDegree());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only a flat ground colour is drawn here, where the Baidu SDK draws map tiles with roads
        // and labels; in this stub, markers, the scale bar and the zoom buttons are all that
        // appear over it.
        canvas.drawColor(COLOR_GROUND);

        List<MarkerOptions> markers = new ArrayList<>(mMap.getMarkers());
        Collections.sort(markers, new Comparator<MarkerOptions>() {
            @Override
            public int compare(MarkerOptions a, MarkerOptions b) {
                return a.mZIndex < b.mZIndex ? -1 : (a.mZIndex == b.mZIndex ? 0 : 1);
            }
        });
        for (MarkerOptions marker : markers) {
            float x = screenX(marker.mPosition);
            float y = screenY(marker.mPosition);
            Drawable icon = marker.mIcon == null ? null : icon(marker.mIcon.mResourceId);
            if (icon != null) {
                int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : dp(MARKER_TOUCH_DP);
                int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : dp(MARKER_TOUCH_DP);
                icon.setBounds(Math.round(x - width / 2f), Math.round(y - height), Math.round(x + width / 2f), Math.round(y));
                icon.draw(canvas);
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(COLOR_MARKER);
                canvas.drawCircle(x, y, dp(MARKER_RADIUS_DP), mPaint);
            }
        }

        if (mScaleControlShown) {
            drawScale(canvas);
        }
        if (mZoomControlsShown) {
            drawZoomControl(canvas, zoomInRect(), "+");
            drawZoomControl(canvas, zoomOutRect(), "−");
        }
    }

    private void drawScale(Canvas canvas) {
        float left = dp(MARGIN_DP);
        float bottom = getHeight() - dp(MARGIN_DP);
        int length = dp(SCALE_LENGTH_DP);
        double metres = length / pixelsPerDegree() * METRES_PER_DEGREE
                * Math.cos(Math.toRadians(mMap.getMapStatus().target.latitude));
        String label = metres >= 1000 ? String.format("%.1f km", metres / 1000) : String.format("%.0f m", metres);
        mPaint.setColor(COLOR_CONTROL_TEXT);
        mPaint.setStrokeWidth(dp(2));
        canvas.drawLine(left, bottom, left + length, bottom, mPaint);
        mPaint.setTextSize(dp(10));
        mPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(label, left, bottom - dp(4), mPaint);
    }

    private void drawZoomControl(Canvas canvas, RectF rect, String sign) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(COLOR_CONTROL);
        canvas.drawRect(rect, mPaint);
        mPaint.setColor(COLOR_CONTROL_TEXT);
        mPaint.setTextSize(dp(20));
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        canvas.drawText(sign, rect.centerX(), rect.centerY() - (metrics.ascent + metrics.descent) / 2, mPaint);
    }

    private RectF zoomOutRect() {
        float right = getWidth() - dp(MARGIN_DP);
        float bottom = getHeight() - dp(MARGIN_DP);
        return new RectF(right - dp(CONTROL_SIZE_DP), bottom - dp(CONTROL_SIZE_DP), right, bottom);
    }

    private RectF zoomInRect() {
        RectF rect = zoomOutRect();
        rect.offset(0, -dp(CONTROL_SIZE_DP));
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mZoomControlsShown && zoomInRect().contains(x, y)) {
                    zoomBy(1);
                    return true;
                }
                if (mZoomControlsShown && zoomOutRect().contains(x, y)) {
                    zoomBy(-1);
                    return true;
                }
                mDraggedMarker = draggableMarkerAt(x, y);
                mPanning = mDraggedMarker == null && mMap.getUiSettings().isScrollGesturesEnabled();
                if (mDraggedMarker == null && !mPanning) {
                    return super.onTouchEvent(event);
                }
                mLastX = x;
                mLastY = y;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDraggedMarker == null && !mPanning) {
                    return super.onTouchEvent(event);
                }
                double dLongitude = (x - mLastX) / pixelsPerDegree();
                double dLatitude = (mLastY - y) / pixelsPerDegree();
                mLastX = x;
                mLastY = y;
                if (mDraggedMarker != null) {
                    LatLng position = mDraggedMarker.mPosition;
                    mDraggedMarker.mPosition = new LatLng(position.latitude + dLatitude, position.longitude + dLongitude);
                    invalidate();
                } else {
                    MapStatus status = mMap.getMapStatus();
                    LatLng target = new LatLng(status.target.latitude - dLatitude, status.target.longitude - dLongitude);
                    mMap.moveTo(new MapStatus(target, status.zoom));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = mDraggedMarker != null || mPanning;
                mDraggedMarker = null;
                mPanning = false;
                return handled || super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    private void zoomBy(float change) {
        MapStatus status = mMap.getMapStatus();
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, status.zoom + change));
        mMap.moveTo(new MapStatus(status.target, zoom));
    }

    /**
     * The topmost draggable marker whose point is within reach of the touch.
     */
    private MarkerOptions draggableMarkerAt(float x, float y) {
        MarkerOptions found = null;
        float reach = dp(MARKER_TOUCH_DP);
        for (MarkerOptions marker : mMap.getMarkers()) {
            if (!marker.mDraggable) {
                continue;
            }
            float dx = screenX(marker.mPosition) - x;
            float dy = screenY(marker.mPosition) - y;
            // The icon stands above its point, so the touch may fall up to an icon height above it.
            boolean near = Math.abs(dx) <= reach && dy >= -reach && dy <= 2 * reach;
            if (near && (found == null || marker.mZIndex >= found.mZIndex)) {
                found = marker;
            }
        }
        return found;
    }

    private Drawable icon(int resourceId) {
        int index = mIcons.indexOfKey(resourceId);
        if (index >= 0) {
            return mIcons.valueAt(index);
        }
        Drawable icon;
        try {
            icon = ContextCompat.getDrawable(getContext(), resourceId);
        } catch (Resources.NotFoundException e) {
            icon = null;
        }
        mIcons.put(resourceId, icon);
        return icon;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
