/* Stand-in for Google Play services maps, not the real library: the class comment says what it does instead. */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Play services maps' Projection (not the real library): turns screen pixels
 * of the map view into points and back, for the camera and view size it was made with. It uses
 * the Web Mercator projection, with a world 256 pixels wide at zoom 0 that doubles with each zoom
 * level, and the camera target at the centre of the view inside its padding.
 */
public final class Projection {

    private final CameraPosition camera;
    private final double centerX;
    private final double centerY;

    Projection(CameraPosition camera, int width, int height, int[] padding) {
        this.camera = camera;
        this.centerX = padding[0] + (width - padding[0] - padding[2]) / 2.0;
        this.centerY = padding[1] + (height - padding[1] - padding[3]) / 2.0;
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize(camera.zoom);
        double x = worldX(camera.target.longitude, size) + (point.x - centerX);
        double y = worldY(camera.target.latitude, size) + (point.y - centerY);
        return fromWorld(x, y, size);
    }

    public Point toScreenLocation(LatLng location) {
        double size = worldSize(camera.zoom);
        double dx = worldX(location.longitude, size) - worldX(camera.target.longitude, size);
        // the shorter way round the world
        if (dx > size / 2) {
            dx -= size;
        } else if (dx < -size / 2) {
            dx += size;
        }
        double dy = worldY(location.latitude, size) - worldY(camera.target.latitude, size);
        return new Point((int) Math.round(centerX + dx), (int) Math.round(centerY + dy));
    }

    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double worldX(double longitude, double size) {
        return (longitude + 180) / 360 * size;
    }

    static double worldY(double latitude, double size) {
        double sin = Math.sin(Math.toRadians(latitude));
        sin = Math.min(Math.max(sin, -0.9999), 0.9999);
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    static LatLng fromWorld(double x, double y, double size) {
        x = ((x % size) + size) % size;
        double longitude = x / size * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }
}
