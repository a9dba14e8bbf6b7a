/*
 * Declares Retrofit endpoints for a phone catalog; each call returns an RxJava Observable that
 * emits the decoded response list.
 */
package com.tortavik.smartphones.api.services;

import com.tortavik.smartphones.data.Brand;
import com.tortavik.smartphones.data.Product;
import com.tortavik.smartphones.data.ProductDetail;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface PhonesService {

    @GET("brands")
    Observable<List<Brand>> getBrands();

    /**
     * Retrofit URL-encodes the brand value before substituting it into the path segment.
     */
    @GET("brand/{brand}")
    Observable<List<Product>> getBrandProducts(@Path("brand") String brand);

    @GET("description/{product_id}")
    Observable<List<ProductDetail>> getProductDetails(@Path("product_id") int productId);
}
