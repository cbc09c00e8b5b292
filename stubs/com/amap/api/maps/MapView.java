// Stand-in for the AMap SDK (the map is a native renderer, location a device, search a web service; none runs on this host): only the members this app calls.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * A view that holds one AMap. There are no map tiles: it draws a plain background with the
 * markers placed around the camera centre (Web Mercator projection at the camera's zoom). The
 * camera is kept across onSaveInstanceState / onCreate.
 */
public class MapView extends FrameLayout {
    private static final String KEY_LAT = "com.amap.api.maps.MapView.lat";
    private static final String KEY_LNG = "com.amap.api.maps.MapView.lng";
    private static final String KEY_ZOOM = "com.amap.api.maps.MapView.zoom";

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        map = new AMap(this::invalidate);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            map.restoreCamera(new CameraPosition(new LatLng(savedInstanceState.getDouble(KEY_LAT),
                    savedInstanceState.getDouble(KEY_LNG)), savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition position = map.getCameraPosition();
        outState.putDouble(KEY_LAT, position.target.latitude);
        outState.putDouble(KEY_LNG, position.target.longitude);
        outState.putFloat(KEY_ZOOM, position.zoom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        CameraPosition camera = map.getCameraPosition();
        // World width in pixels at this zoom: 256 dp tiles, doubling per level.
        double world = 256 * getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        double cx = projectX(camera.target.longitude) * world;
        double cy = projectY(camera.target.latitude) * world;
        float radius = 6 * getResources().getDisplayMetrics().density;
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getPosition() == null) {
                continue;
            }
            float x = (float) (getWidth() / 2.0 + projectX(marker.getPosition().longitude) * world - cx);
            float y = (float) (getHeight() / 2.0 + projectY(marker.getPosition().latitude) * world - cy);
            int resId = marker.getIcon() != null ? marker.getIcon().getResourceId() : 0;
            if (resId != 0) {
                Drawable icon = getResources().getDrawable(resId, getContext().getTheme());
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (radius * 2);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (radius * 2);
                // The icon's bottom centre sits on the point.
                icon.setBounds((int) (x - w / 2f), (int) (y - h), (int) (x + w / 2f), (int) y);
                icon.draw(canvas);
            } else {
                float hue = marker.getIcon() != null ? marker.getIcon().getHue() : 0;
                paint.setColor(Color.HSVToColor(new float[]{hue, 0.8f, 0.9f}));
                canvas.drawCircle(x, y, radius, paint);
            }
        }
    }

    /** Longitude to a 0..1 fraction of the world width. */
    private static double projectX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** Latitude to a 0..1 fraction of the world height (Web Mercator). */
    private static double projectY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
