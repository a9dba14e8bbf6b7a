/*
 * Shows the list of brands fetched from the phones API in a fast-scrollable list with a banner ad.
 * onCreate wires the adapter to the shared mBrands list, starts the ad load, shows the progress
 * dialog and subscribes on the io scheduler with results delivered on the main thread. Each
 * delivered list is appended to mBrands and the adapter refreshed; completion hides progress, and
 * failure hides it and shows the retry dialog. Tapping a brand opens BrandProductsActivity with
 * the brand name.
 */
package com.tortavik.smartphones;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.tortavik.smartphones.adapters.BrandsAdapter;
import com.tortavik.smartphones.api.ApiFactory;
import com.tortavik.smartphones.data.Brand;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BrandsActivity extends BaseActivity implements BrandsAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.adView)
    public NativeExpressAdView mAdView;

    @BindView(R.id.fastScroll)
    FastScroller mFastScroll;

    BrandsAdapter mAdapter;

    /**
     * Backing list handed to the adapter; onNext changes it in place, so the adapter sees new
     * items once notifyDataSetChanged is called.
     */
    List<Brand> mBrands = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brands);
        ButterKnife.bind(this);

        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new BrandsAdapter(mBrands);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        mFastScroll.setRecyclerView(mRecyclerView);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad view is made visible only once an ad has actually loaded.
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        // Must follow super.onCreate, where BaseActivity creates the dialog.
        showProgress();

        mSubscription = ApiFactory.getPhonesService().getBrands()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Brand>>() {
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
                    public void onNext(List<Brand> brands) {
                        // Appends rather than replaces, so every emitted batch accumulates in
                        // order.
                        mBrands.addAll(brands);
                        mAdapter.notifyDataSetChanged();
                    }
                });

    }

    @Override
    public void onItemClick(Brand brand) {
        Intent intent = new Intent(this, BrandProductsActivity.class);
        intent.putExtra(BrandProductsActivity.EXTRA_BRAND_NAME, brand.getName());
        startActivity(intent);
    }
}
