/*
 * Turns a Retrofit call into LiveData that sends the request once, the first time the LiveData
 * becomes active, and publishes the outcome as its value. adapt wraps each call in a CallLiveData
 * and hands it this adapter's wrapResponse flag. A successful or HTTP-error response posts its
 * body. A network failure posts either a BaseApiResponse built from 1 and the exception message,
 * or null, depending on that flag.
 */
package app.adapter2;

import androidx.lifecycle.LiveData;

import com.peldavio.net.factory.BaseApiResponse;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveDataCallAdapter<T> implements CallAdapter<T, LiveData<T>> {
    public final Type responseType;
    public final boolean wrapResponse;

    public static final class CallLiveData<T> extends LiveData<T> {
        public final Call<T> call;
        public final boolean wrapErrors;
        /**
         * Guards the enqueue so that becoming active again after being inactive does not send the
         * request a second time.
         */
        public final AtomicBoolean started = new AtomicBoolean(false);

        public CallLiveData(Call<T> call, boolean wrapErrors) {
            this.call = call;
            this.wrapErrors = wrapErrors;
        }

        @Override // androidx.lifecycle.LiveData
        public final void onActive() {
            super.onActive();
            // compareAndSet flips the flag atomically, so only the first activation gets past this
            // check.
            if (this.started.compareAndSet(false, true)) {
                Callback<T> callback = new Callback<T>() {
                    @Override // retrofit2.Callback
                    public final void onFailure(@NotNull Call<T> call, @NotNull Throwable e) {
                        Object value;
                        e.printStackTrace();
                        if (CallLiveData.this.wrapErrors) {
                            value = new BaseApiResponse(1, e.getMessage());
                        } else {
                            value = null;
                        }
                        // postValue works from any thread, so the callback does not need to run on
                        // the main thread.
                        CallLiveData.this.postValue((T) value);
                    }

                    @Override // retrofit2.Callback
                    public final void onResponse(@NotNull Call<T> call, @NotNull Response<T> response) {
                        // Retrofit gives a null body for non-2xx responses, so HTTP errors post
                        // null and are never wrapped, whatever wrapErrors says.
                        CallLiveData.this.postValue(response.body());
                    }
                };
                this.call.enqueue(callback);
            }
        }
    }

    public LiveDataCallAdapter(Type responseType, boolean wrapResponse) {
        this.responseType = responseType;
        this.wrapResponse = wrapResponse;
    }

    @Override // retrofit2.CallAdapter
    @NotNull
    public final Type responseType() {
        // Retrofit uses this type to choose the converter that builds the body of type T.
        return this.responseType;
    }

    @Override // retrofit2.CallAdapter
    @NotNull
    public final LiveData<T> adapt(@NotNull Call<T> call) {
        return new CallLiveData<T>(call, this.wrapResponse);
    }
}
