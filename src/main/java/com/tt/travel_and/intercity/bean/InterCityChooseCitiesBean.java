/*
 * Holds the city selection data: a total count and a list of cities. Each city holds districts
 * with a code, a name, a reference latitude and longitude, and boundary outlines. Every level is a
 * plain holder with getters and setters, and no method builds or checks one level from another.
 */
package com.tt.travel_and.intercity.bean;

import com.tt.travel_and.common.bean.BaseModel;

import java.util.List;

public class InterCityChooseCitiesBean extends BaseModel {

    /**
     * Stored separately from list and never checked against list.size(), so the two can disagree.
     */
    private int totalCount;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * One city with its code and its districts.
     */
    public static class ListBean {

        private String city;
        private String cityCode;
        private List<AdListBean> adList;

        public List<AdListBean> getAdList() {
            return adList;
        }

        public String getCity() {
            return city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setAdList(List<AdListBean> adList) {
            this.adList = adList;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        /**
         * One district. Its boundary is held as nested lists of coordinate points.
         */
        public static class AdListBean {

            private String adCode;
            private String adName;
            private double referLat;
            private double referLon;
            /**
             * Each inner list is one sequence of points, so a district can have several outlines.
             * It is read and written through getList and setList rather than accessors named after
             * the field.
             */
            private List<List<LatLon>> boundary;

            public String getAdCode() {
                return adCode;
            }

            public String getAdName() {
                return adName;
            }

            public List<List<LatLon>> getList() {
                return boundary;
            }

            public double getReferLat() {
                return referLat;
            }

            public double getReferLon() {
                return referLon;
            }

            public void setAdCode(String adCode) {
                this.adCode = adCode;
            }

            public void setAdName(String adName) {
                this.adName = adName;
            }

            public void setList(List<List<LatLon>> list) {
                this.boundary = list;
            }

            public void setReferLat(double referLat) {
                this.referLat = referLat;
            }

            public void setReferLon(double referLon) {
                this.referLon = referLon;
            }

            /**
             * A single coordinate. Longitude is declared before latitude, but the getters and
             * setters treat the two independently.
             */
            public static class LatLon {

                private double lon;
                private double lat;

                public double getLat() {
                    return lat;
                }

                public double getLon() {
                    return lon;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public void setLon(double lon) {
                    this.lon = lon;
                }
            }
        }
    }
}
