/*
 * Retrofit call-adapter factory for service methods whose return type is LiveData. Returning null
 * for other return types lets Retrofit fall through to its other factories. For LiveData it reads
 * the type argument and builds a LiveDataCallAdapter, flagging whether that argument is
 * BaseApiResponse.
 */
package com.peldavio.net.factory;

import log.Logger;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import app.adapter2.LiveDataCallAdapter;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    private static final String TAG = "LiveDataCallAdapterFactory";

    @Override
    public CallAdapter<?, ?> get(@NotNull Type returnType, @NotNull Annotation[] annotations, @NotNull Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // Requires a parameterized return type such as LiveData<User>; a raw LiveData fails this
        // cast.
        Type observeType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Class rawObservableType = getRawType(observeType);
        Logger.d(TAG,"rawType = "+rawObservableType.getSimpleName());
        boolean currentIsBaseApiResponse = rawObservableType == BaseApiResponse.class;
        // BaseApiResponse must carry its own type argument, as in LiveData<BaseApiResponse<User>>;
        // a raw BaseApiResponse is rejected here.
        if (currentIsBaseApiResponse && !(observeType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("resource must be parameterized");
        }
        return new LiveDataCallAdapter<>(observeType,currentIsBaseApiResponse);
    }
}
