// Stand-in for AMap's com.amap.api.maps.model.BitmapDescriptor: remembers what the icon was made from.
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptor {
    private final int resourceId;
    private final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    /** 0 unless made from a resource. */
    public int getResourceId() {
        return resourceId;
    }

    /** null unless made from a view. */
    public View getView() {
        return view;
    }
}
