/*
 * Sorts City objects by ascending index. With indexes 2 and 5, compare returns -3.
 */
package com.peldavio.mall.address.model;

import com.peldavio.common.bean.mall.address.City;

import java.util.Comparator;

/**
 * <p>
 * 城市集合排序器：以城市索引进行排序
 * </p>
 */
public final class CityIndexComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ((City) o1).index - ((City) o2).index;
    }
}
