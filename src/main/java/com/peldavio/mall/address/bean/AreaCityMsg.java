/*
 * Wraps one city entry from AreaInfo as a row for the contrarywind picker. It copies the parent
 * id, region id, level and name, and the picker text is the region name.
 */
package com.peldavio.mall.address.bean;

import com.peldavio.common.bean.mall.address.AreaInfo;

import com.contrarywind.interfaces.IPickerViewData;

public class AreaCityMsg implements IPickerViewData {

    private int parentId;
    private int regionId;
    private int regionLevel;
    private String regionName;

    /**
     * A null info gives a placeholder with -1 for each number and a single space as its name.
     * getPickerViewText then returns a blank string, never null, for that row.
     */
    public AreaCityMsg(AreaInfo.CityInfo info) {
        if (info == null) {
            setParentId(-1);
            setRegionId(-1);
            setRegionLevel(-1);
            setRegionName(" ");
        } else {
            setParentId(info.getParentId());
            setRegionId(info.getRegionId());
            setRegionLevel(info.getRegionLevel());
            setRegionName(info.getRegionName());
        }

    }

    public int getParentId() {
        return parentId;
    }

    @Override
    public String getPickerViewText() {
        return regionName;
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
