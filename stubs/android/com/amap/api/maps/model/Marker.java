// Stand-in for AMap's com.amap.api.maps.model.Marker: a marker kept in its AMap's list.
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Marker {
    private final AMap map;
    private final List<Marker> owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private Object object;
    private boolean visible = true;
    private View infoWindow;

    /** Made by AMap.addMarker, which passes the list the marker lives in. */
    public Marker(AMap map, List<Marker> owner, MarkerOptions options) {
        this.map = map;
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        this.snippet = options.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Builds the info window with the map's InfoWindowAdapter (getInfoWindow, else getInfoContents). */
    public void showInfoWindow() {
        // In this stub the view is only built and kept, and nothing is drawn, whereas AMap shows
        // the info window above the marker on the map; with no adapter set, AMap shows its default
        // window with the title and snippet, but here nothing happens.
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (adapter != null) {
            infoWindow = adapter.getInfoWindow(this);
            if (infoWindow == null) infoWindow = adapter.getInfoContents(this);
        }
    }

    public void remove() {
        owner.remove(this);
    }
}
