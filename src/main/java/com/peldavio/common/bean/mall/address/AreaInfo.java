/*
 * Holds region data as three parallel lists: a flat province list, city lists grouped per province
 * id, and county lists grouped per city id. CountyInfo, CityInfo and ProvinceInfo have the same
 * five fields. CityMapInfo and CountyMapInfo only pair an int key with a list. The links between
 * levels are plain int values; no method here resolves them, so callers must match ids themselves
 * to walk from a province down to its counties. All five entry types are non-static inner classes,
 * so each instance belongs to an enclosing AreaInfo.
 */
package com.peldavio.common.bean.mall.address;

import java.io.Serializable;
import java.util.List;

/**
 * The three list fields start as null, not as empty lists, so code reading a freshly built or
 * partly filled instance has to check for null before iterating.
 */
public class AreaInfo implements Serializable {

    /**
     * Each CityMapInfo entry carries one province id and the cities listed under it; nothing stops
     * two entries from sharing the same id.
     */
    private List<CityMapInfo> cityMapList; // 城市列表
    /**
     * Each CountyMapInfo entry carries one city id and its counties, grouped the same way as the
     * city lists are grouped per province.
     */
    private List<CountyMapInfo> countyMapList;  // 区县列表
    /**
     * Unlike the other two lists, provinces are stored flat, with no wrapper key.
     */
    private List<ProvinceInfo> provinceList; // 省列表

    public List<CityMapInfo> getCityMapList() {
        return cityMapList;
    }

    public List<CountyMapInfo> getCountyMapList() {
        return countyMapList;
    }

    public List<ProvinceInfo> getProvinceList() {
        return provinceList;
    }

    public void setCityMapList(List<CityMapInfo> cityMapList) {
        this.cityMapList = cityMapList;
    }

    public void setCountyMapList(List<CountyMapInfo> countyMapList) {
        this.countyMapList = countyMapList;
    }

    public void setProvinceList(List<ProvinceInfo> provinceList) {
        this.provinceList = provinceList;
    }

    /**
     * Because it is a non-static inner class, an instance can only be made through an AreaInfo
     * (outer.new CountyInfo()), and serializing one also writes that enclosing AreaInfo.
     */
    public class CountyInfo implements Serializable {

        private String firstLetter; // 首个字符
        /**
         * An int that defaults to 0 when never set, so a missing parent cannot be told apart from
         * a parent whose id is 0.
         */
        private int parentId;  // 所属父级
        private int regionId; // 地理位置id
        /**
         * No range or ordering is checked; any int is stored as given.
         */
        private int regionLevel; // 区域层级
        private String regionName; // 区域名称

        public String getFirstLetter() {
            return firstLetter;
        }

        public int getParentId() {
            return parentId;
        }

        public int getRegionId() {
            return regionId;
        }

        public int getRegionLevel() {
            return regionLevel;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public void setRegionLevel(int regionLevel) {
            this.regionLevel = regionLevel;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }
    }

    /**
     * Ties a county list to one city id; the id is a bare key and the class does not compare it
     * with the parentId of the counties it holds.
     */
    public class CountyMapInfo implements Serializable {

        private int cityid; // 城市Id
        /**
         * Null until set; the setter stores the caller's list reference as it is.
         */
        private List<CountyInfo> countylist;  // 城市区县列表

        public int getCityid() {
            return cityid;
        }

        public List<CountyInfo> getCountylist() {
            return countylist;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public void setCountylist(List<CountyInfo> countylist) {
            this.countylist = countylist;
        }
    }

    /**
     * Ties a city list to one province id, in the same way that CountyMapInfo ties a county list
     * to one city id.
     */
    public class CityMapInfo implements Serializable {

        private List<CityInfo> citylist; // 城市列表
        /**
         * Defaults to 0 when unset, like every int id in these classes.
         */
        private int provinceid;  // 省份id

        public List<CityInfo> getCitylist() {
            return citylist;
        }

        public int getProvinceid() {
            return provinceid;
        }

        public void setCitylist(List<CityInfo> citylist) {
            this.citylist = citylist;
        }

        public void setProvinceid(int provinceid) {
            this.provinceid = provinceid;
        }
    }

    /**
     * Has the same field shape as CountyInfo and ProvinceInfo but is a separate type, so a
     * List<CityInfo> cannot hold entries of the other two.
     */
    public class CityInfo implements Serializable {

        private String firstLetter; // 首个字符
        private int parentId;  // 所属父级
        private int regionId; // 地理位置id
        private int regionLevel; // 区域层级
        private String regionName; // 区域名称

        public String getFirstLetter() {
            return firstLetter;
        }

        public int getParentId() {
            return parentId;
        }

        public int getRegionId() {
            return regionId;
        }

        public int getRegionLevel() {
            return regionLevel;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public void setRegionLevel(int regionLevel) {
            this.regionLevel = regionLevel;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }
    }

    /**
     * Also an inner class, so it carries a reference to its enclosing AreaInfo in the same way.
     */
    public class ProvinceInfo implements Serializable {

        private String firstLetter; // 首个字符
        private int parentId;  // 所属父级
        private int regionId; // 地理位置id
        private int regionLevel; // 区域层级
        private String regionName; // 区域名称


        public String getFirstLetter() {
            return firstLetter;
        }

        public int getParentId() {
            return parentId;
        }

        public int getRegionId() {
            return regionId;
        }

        public int getRegionLevel() {
            return regionLevel;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setFirstLetter(String firstLetter) {
            this.firstLetter = firstLetter;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public void setRegionLevel(int regionLevel) {
            this.regionLevel = regionLevel;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }
    }
}
