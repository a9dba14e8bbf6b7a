/*
 * Lazily builds the one PhonesService the app shares, via Retrofit with Constants.API_URL as base.
 * Gson converts JSON bodies and the RxJava adapter lets service methods return Observables.
 */
package com.tortavik.smartphones.api;

import com.tortavik.smartphones.Constants;
import com.tortavik.smartphones.api.services.PhonesService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiFactory {

    private static PhonesService sPhonesService;

    public static PhonesService getPhonesService() {
        // Built on the first call, then the same instance is returned every time.
        if (sPhonesService == null) {
            sPhonesService = new Retrofit.Builder()
                    .baseUrl(Constants.API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(PhonesService.class);
        }
        return sPhonesService;
    }
}
