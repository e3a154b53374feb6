/*
 * Orders SmartObj objects by ascending index, returning o1.index minus o2.index, as
 * SmartObjIndexComparator does.
 */
package com.peldavio.mall.address.model;

import com.peldavio.common.bean.mall.address.SmartObj;

import java.util.Comparator;

public final class SmartObjIndexOrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ((SmartObj) o1).index - ((SmartObj) o2).index;
    }
}
