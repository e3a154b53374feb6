/*
 * Models a region tree by containment rather than by id lookup: a City holds its CitiesBean list,
 * and each CitiesBean holds its CountiesBean list. Ids are Strings at every level. Each level also
 * has a public mutable index field that is never read or written here.
 */
package com.peldavio.common.bean.mall.address;

import java.util.List;

public class City {

    private String areaId;
    private String areaName;
    private String matchValue;
    /**
     * Null until set; getCities returns this same list reference, so callers that change it change
     * the tree.
     */
    private List<CitiesBean> cities;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    public String getMatchValue() {
        return matchValue;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    public void setMatchValue(String matchValue) {
        this.matchValue = matchValue;
    }

    /**
     * A public field with no accessor that defaults to 0; whatever uses it assigns it directly.
     */
    public int index;

    /**
     * A static nested class, so it can be created without a City instance and holds no reference
     * to one.
     */
    public static class CitiesBean {

        private String areaId;
        private String areaName;
        private String matchValue;
        private List<CountiesBean> counties;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<CountiesBean> getCounties() {
            return counties;
        }

        public String getMatchValue() {
            return matchValue;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCounties(List<CountiesBean> counties) {
            this.counties = counties;
        }

        public int index;

        /**
         * Also static nested; it is the leaf level and holds no child list.
         */
        public static class CountiesBean {

            private String areaId;
            private String areaName;

            public String getAreaId() {
                return areaId;
            }

            public int index;
            private String matchValue;

            public String getAreaName() {
                return areaName;
            }

            public String getMatchValue() {
                return matchValue;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setMatchValue(String matchValue) {
                this.matchValue = matchValue;
            }
        }
    }
}
