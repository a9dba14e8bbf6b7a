/*
 * Shows one brand's products, named by the brand_name extra, as a list of names and opens
 * DetailsActivity for the tapped one. onCreate sets the title and wires the list to an
 * ArrayAdapter. It then shows progress and requests the brand's products on an io thread,
 * receiving them on the main thread. Completion hides the progress. An error also shows the error
 * dialog.
 */
package com.tortavik.smartphones;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tortavik.smartphones.api.ApiFactory;
import com.tortavik.smartphones.data.Product;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrandProductsActivity extends BaseActivity {

    public static final String EXTRA_BRAND_NAME = "brand_name";

    ListView mList;

    ArrayAdapter<String> mAdapter;

    /**
     * Kept in step with mAdapter's names, so a row position indexes the matching Product here.
     */
    List<Product> mProducts = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_products);
        mList = (ListView) findViewById(R.id.list);

        String brandName = getIntent().getStringExtra(EXTRA_BRAND_NAME);
        setTitle(brandName);

        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener((parent, view, position, id) -> {
            // Depends on onNext appending to mProducts and to the adapter in the same order; a
            // click before any data arrives has no rows to hit.
            Product product = mProducts.get(position);
            Intent intent = new Intent(this, DetailsActivity.class);
            intent.putExtra(DetailsActivity.EXTRA_PRODUCT_ID, product.getId());
            intent.putExtra(DetailsActivity.EXTRA_PRODUCT_NAME, product.getName());
            startActivity(intent);
        });

        showProgress();

        mSubscription = ApiFactory.getPhonesService().getBrandProducts(brandName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Product>>() {
                    @Override
                    public void onCompleted() {
                        hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        hideProgress();
                        showErrorDialog();
                    }

                    @Override
                    public void onNext(List<Product> products) {
                        // Appends rather than replaces, so each batch delivered to onNext grows
                        // both lists by the same items at the same positions.
                        mProducts.addAll(products);
                        for (Product product : products) mAdapter.add(product.getName());
                    }
                });
    }
}
