/*
 * Holds the route lines offered for intercity booking, split into two lists, listHots and
 * listLines. Both lists hold InterCityChooseLineBeanEvent objects. The class also declares two
 * static nested classes, ListHotsBean and ListLinesBean, with identical sets of line fields such
 * as start and end names, coordinates, adcodes, a seat-selection flag and a hot value. The outer
 * class only stores and returns the two list references.
 */
package com.tt.travel_and.intercity.bean;

import com.tt.travel_and.common.bean.BaseModel;
import com.tt.travel_and.intercity.bean.event.InterCityChooseLineBeanEvent;

import java.util.List;

public class InterCityRouteLineBean extends BaseModel {
    /**
     * Typed as InterCityChooseLineBeanEvent, not as the nested ListHotsBean. Elements must be of
     * that event type for assignment to compile.
     */
    private List<InterCityChooseLineBeanEvent> listHots;
    /**
     * Kept apart from listHots. The class does not remove duplicates, so the same line may appear
     * in both lists if the caller supplies it twice.
     */
    private List<InterCityChooseLineBeanEvent> listLines;

    /**
     * Returns the stored reference as is, or null when setListHots was never called.
     */
    public List<InterCityChooseLineBeanEvent> getListHots() {
        return listHots;
    }

    public void setListHots(List<InterCityChooseLineBeanEvent> listHots) {
        this.listHots = listHots;
    }

    public List<InterCityChooseLineBeanEvent> getListLines() {
        return listLines;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list are visible through
     * getListLines.
     */
    public void setListLines(List<InterCityChooseLineBeanEvent> listLines) {
        this.listLines = listLines;
    }

    /**
     * Describes one line with sixteen fields. ListLinesBean declares the same sixteen fields with
     * the same types, yet they are separate classes, so a field added to one must also be added to
     * the other.
     */
    public static class ListHotsBean {
        /**
         * id : 1542220482375725058
         * isUse : 1
         * supportSeatSelection : false
         * hot : 1
         * startName : 长洛镇
         * endName : 西信新城3号楼成都电信
         * startCenterName : 长洛镇
         * startCenterNameAdcode : 长洛镇
         * startLon : 108.678
         * startLat : 34.4094
         * endCenterName : 长安西信新城
         * endCenterNameAdcode : 西信新城3号楼
         * endLon : 108.942
         * endLat : 34.1889
         * startAdcode : 610116
         * endAdcode : 610116
         */

        private long id;
        /**
         * isUse is a String while hot is an int, even though both carry small flag-like values in
         * the sample. Comparisons must use equals for isUse and == for hot.
         */
        private String isUse;
        /**
         * Defaults to false, so a line built without calling setSupportSeatSelection reads as not
         * supporting seat selection.
         */
        private boolean supportSeatSelection;
        private int hot;
        private String startName;
        private String endName;
        private String startCenterName;
        private String startCenterNameAdcode;
        /**
         * Longitude and latitude are separate doubles with no range check. Unset coordinates read
         * as 0.0, which is a real point, so callers cannot tell an unset value from a real one by
         * the number alone.
         */
        private double startLon;
        private double startLat;
        private String endCenterName;
        private String endCenterNameAdcode;
        private double endLon;
        private double endLat;
        /**
         * startAdcode and endAdcode are Strings, not numbers, so leading zeros are kept and
         * comparisons use equals. startCenterNameAdcode and endCenterNameAdcode are separate
         * fields that this class does not relate to these.
         */
        private String startAdcode;
        private String endAdcode;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getIsUse() {
            return isUse;
        }

        public void setIsUse(String isUse) {
            this.isUse = isUse;
        }

        public boolean isSupportSeatSelection() {
            return supportSeatSelection;
        }

        public void setSupportSeatSelection(boolean supportSeatSelection) {
            this.supportSeatSelection = supportSeatSelection;
        }

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public String getStartName() {
            return startName;
        }

        public void setStartName(String startName) {
            this.startName = startName;
        }

        public String getEndName() {
            return endName;
        }

        public void setEndName(String endName) {
            this.endName = endName;
        }

        public String getStartCenterName() {
            return startCenterName;
        }

        public void setStartCenterName(String startCenterName) {
            this.startCenterName = startCenterName;
        }

        public String getStartCenterNameAdcode() {
            return startCenterNameAdcode;
        }

        public void setStartCenterNameAdcode(String startCenterNameAdcode) {
            this.startCenterNameAdcode = startCenterNameAdcode;
        }

        public double getStartLon() {
            return startLon;
        }

        public void setStartLon(double startLon) {
            this.startLon = startLon;
        }

        public double getStartLat() {
            return startLat;
        }

        public void setStartLat(double startLat) {
            this.startLat = startLat;
        }

        public String getEndCenterName() {
            return endCenterName;
        }

        public void setEndCenterName(String endCenterName) {
            this.endCenterName = endCenterName;
        }

        public String getEndCenterNameAdcode() {
            return endCenterNameAdcode;
        }

        public void setEndCenterNameAdcode(String endCenterNameAdcode) {
            this.endCenterNameAdcode = endCenterNameAdcode;
        }

        public double getEndLon() {
            return endLon;
        }

        public void setEndLon(double endLon) {
            this.endLon = endLon;
        }

        public double getEndLat() {
            return endLat;
        }

        public void setEndLat(double endLat) {
            this.endLat = endLat;
        }

        public String getStartAdcode() {
            return startAdcode;
        }

        public void setStartAdcode(String startAdcode) {
            this.startAdcode = startAdcode;
        }

        public String getEndAdcode() {
            return endAdcode;
        }

        public void setEndAdcode(String endAdcode) {
            this.endAdcode = endAdcode;
        }
    }

    /**
     * Same shape as ListHotsBean. Code that copies between the two must move every field by hand,
     * since neither type extends or converts to the other.
     */
    public static class ListLinesBean {
        /**
         * id : 1542216963354447873
         * isUse : 1
         * supportSeatSelection : false
         * hot : 0
         * startName : 长洛镇游客中心
         * endName : 城南车站公交站(城南客运站一号门西侧)
         * startCenterName : 长洛镇
         * startCenterNameAdcode : 长洛镇
         * startLon : 108.675
         * startLat : 34.4092
         * endCenterName : 西安南客运站
         * endCenterNameAdcode : 城南车站公交站
         * endLon : 108.96
         * endLat : 34.1595
         * startAdcode : 610116
         * endAdcode : 610113
         */

        private long id;
        private String isUse;
        private boolean supportSeatSelection;
        /**
         * In the sample, hot is 0 here and 1 in ListHotsBean, but nothing in this class enforces
         * that value. Any int is stored as given.
         */
        private int hot;
        private String startName;
        private String endName;
        private String startCenterName;
        private String startCenterNameAdcode;
        /**
         * Coordinate doubles are stored without rounding. The setters keep the full precision
         * passed in.
         */
        private double startLon;
        private double startLat;
        private String endCenterName;
        private String endCenterNameAdcode;
        private double endLon;
        private double endLat;
        private String startAdcode;
        private String endAdcode;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getIsUse() {
            return isUse;
        }

        public void setIsUse(String isUse) {
            this.isUse = isUse;
        }

        public boolean isSupportSeatSelection() {
            return supportSeatSelection;
        }

        public void setSupportSeatSelection(boolean supportSeatSelection) {
            this.supportSeatSelection = supportSeatSelection;
        }

        public int getHot() {
            return hot;
        }

        public void setHot(int hot) {
            this.hot = hot;
        }

        public String getStartName() {
            return startName;
        }

        public void setStartName(String startName) {
            this.startName = startName;
        }

        public String getEndName() {
            return endName;
        }

        public void setEndName(String endName) {
            this.endName = endName;
        }

        public String getStartCenterName() {
            return startCenterName;
        }

        public void setStartCenterName(String startCenterName) {
            this.startCenterName = startCenterName;
        }

        public String getStartCenterNameAdcode() {
            return startCenterNameAdcode;
        }

        public void setStartCenterNameAdcode(String startCenterNameAdcode) {
            this.startCenterNameAdcode = startCenterNameAdcode;
        }

        public double getStartLon() {
            return startLon;
        }

        public void setStartLon(double startLon) {
            this.startLon = startLon;
        }

        public double getStartLat() {
            return startLat;
        }

        public void setStartLat(double startLat) {
            this.startLat = startLat;
        }

        public String getEndCenterName() {
            return endCenterName;
        }

        public void setEndCenterName(String endCenterName) {
            this.endCenterName = endCenterName;
        }

        public String getEndCenterNameAdcode() {
            return endCenterNameAdcode;
        }

        public void setEndCenterNameAdcode(String endCenterNameAdcode) {
            this.endCenterNameAdcode = endCenterNameAdcode;
        }

        public double getEndLon() {
            return endLon;
        }

        public void setEndLon(double endLon) {
            this.endLon = endLon;
        }

        public double getEndLat() {
            return endLat;
        }

        public void setEndLat(double endLat) {
            this.endLat = endLat;
        }

        public String getStartAdcode() {
            return startAdcode;
        }

        public void setStartAdcode(String startAdcode) {
            this.startAdcode = startAdcode;
        }

        public String getEndAdcode() {
            return endAdcode;
        }

        public void setEndAdcode(String endAdcode) {
            this.endAdcode = endAdcode;
        }
    }

}
