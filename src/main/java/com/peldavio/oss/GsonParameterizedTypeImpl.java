package com.peldavio.oss;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The type List&lt;clazz&gt;, so Gson can read a stored JSON array back into a list of clazz.
 */
public class GsonParameterizedTypeImpl implements ParameterizedType {
    private final Class<?> clazz;

    public GsonParameterizedTypeImpl(Class<?> clazz) {
        this.clazz = clazz;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{clazz};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
