// Helper of the AMap stand-in (no AMap counterpart): the made-up places of /amap/gazetteer.tsv that
// the stand-in's location, reverse geocode, POI search and geofences answer from.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.SubPoiItem;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Gazetteer {

    /** One row of the file. Municipalities only, so the province is the city. */
    public static final class Place {
        public final String name, address, city, cityCode, adCode, district;
        public final double lat, lng;

        Place(String[] f) {
            name = f[0];
            address = f[1];
            city = f[2];
            cityCode = f[3];
            adCode = f[4];
            district = f[5];
            lat = Double.parseDouble(f[6]);
            lng = Double.parseDouble(f[7]);
        }

        public String province() {
            return city;
        }

        public String formatAddress() {
            return city + address;
        }

        public double distanceTo(double lat, double lng) {
            return Gazetteer.distance(this.lat, this.lng, lat, lng);
        }

        /** True when the given city name, city code or adcode names this place's city. */
        public boolean inCity(String c) {
            if (c == null || c.isEmpty()) return true;
            if (c.equals(city) || c.equals(cityCode) || city.startsWith(c)) return true;
            // An adcode: same province (xx0000) or same city (the first four digits).
            return c.length() == 6 && c.regionMatches(0, adCode, 0, c.endsWith("0000") ? 2 : 4);
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(adCode + "-" + name, new LatLonPoint(lat, lng), name, address);
            item.setProvinceName(province());
            item.setCityName(city);
            item.setCityCode(cityCode);
            item.setAdCode(adCode);
            item.setAdName(district);
            // Places named after this one ("天津站北门" under "天津站") are its sub-POIs.
            for (Place p : all()) {
                if (p != this && p.name.startsWith(name)) {
                    item.getSubPois().add(new SubPoiItem(p.name.substring(name.length()), new LatLonPoint(p.lat, p.lng)));
                }
            }
            return item;
        }
    }

    private static List<Place> places;

    private Gazetteer() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = Gazetteer.class.getResourceAsStream("/amap/gazetteer.tsv")) {
                BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = r.readLine()) != null) {
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    list.add(new Place(line.split("\t")));
                }
            } catch (Exception e) {
                throw new IllegalStateException("AMap stand-in: cannot read /amap/gazetteer.tsv", e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    public static Place nearest(double lat, double lng) {
        Place best = null;
        for (Place p : all()) {
            if (best == null || p.distanceTo(lat, lng) < best.distanceTo(lat, lng)) best = p;
        }
        return best;
    }

    /** All places ordered by distance from the point. */
    public static List<Place> byDistance(final double lat, final double lng) {
        List<Place> list = new ArrayList<>(all());
        Collections.sort(list, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(a.distanceTo(lat, lng), b.distanceTo(lat, lng));
            }
        });
        return list;
    }

    /** Great-circle distance in metres (haversine, earth radius 6371 km). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Ray-casting point-in-polygon over lat/lng pairs {lat0, lng0, lat1, lng1, ...}. */
    public static boolean inPolygon(double[] latLngs, double lat, double lng) {
        boolean inside = false;
        int n = latLngs.length / 2;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            double yi = latLngs[2 * i], xi = latLngs[2 * i + 1];
            double yj = latLngs[2 * j], xj = latLngs[2 * j + 1];
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }
}
