package com.peldavio.common.bean.mall.address;

/**
 * One result of the smart address recognition: the name, phone and detail address taken from the
 * pasted text, and the province, city and county that matched, with their ids.
 * index counts how often the same region matched; the comparators sort by it.
 */
public class SmartObj {

    public String name;
    public String phone;
    public String addr;
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String area;
    public String areaCode;
    public String matchValue;
    public int index;
}
