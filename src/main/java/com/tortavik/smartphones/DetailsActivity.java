/*
 * Shows one product's details as swipeable tabs under a banner ad. init binds views, attaches a
 * DetailsPagerAdapter to the ViewPager and TabLayout and sets the title from the product name
 * extra; onCreate then requests the product's details by id. Each returned ProductDetail becomes
 * either gallery image URLs or a properties tab, the gallery tab is appended after all property
 * tabs, and the adapter is refreshed. Progress and error dialogs come from BaseActivity.
 */
package com.tortavik.smartphones;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.tortavik.smartphones.adapters.DetailsPagerAdapter;
import com.tortavik.smartphones.api.ApiFactory;
import com.tortavik.smartphones.data.ProductDetail;
import com.tortavik.smartphones.data.Property;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailsActivity extends BaseActivity {

    public static final String EXTRA_PRODUCT_NAME = "product_name";
    public static final String EXTRA_PRODUCT_ID = "product_id";

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.adView)
    NativeExpressAdView mAdView;

    private DetailsPagerAdapter mDetailsPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // This private init is distinct from BaseActivity's private init, which already ran inside
        // super.onCreate; it must precede the request because onNext uses mDetailsPagerAdapter.
        init();
        // A missing extra yields id 0, which is still sent to the API.
        int productId = getIntent().getIntExtra(EXTRA_PRODUCT_ID, 0);
        showProgress();
        mSubscription = ApiFactory.getPhonesService().getProductDetails(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ProductDetail>>() {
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
                    public void onNext(List<ProductDetail> details) {
                        // An empty list adds no tabs but still reaches notifyDataSetChanged below.
                        if (details.size() > 0) {
                            List<String> images = new ArrayList<>();
                            for (ProductDetail detail : details) {
                                // A detail with a non-empty images count contributes only images;
                                // only details without one are considered for a properties tab
                                // titled by getCAT.
                                if (detail.getImages() != null && !detail.getImages().isEmpty()) {
                                    // getImages holds a decimal count; for example "3" with
                                    // product id 42 yields URLs ending 42/1.jpg, 42/2.jpg and
                                    // 42/3.jpg.
                                    for (int i = 1; i <= Integer.valueOf(detail.getImages()); i++) {
                                        images.add(Constants.API_IMAGES_URL + productId + "/" + i + ".jpg");
                                    }
                                } else if (detail.getPROPS() != null && !detail.getPROPS().isEmpty()) {
                                    addPropertiesTab(detail.getPROPS(), detail.getCAT());
                                }
                            }
                            // Images from all details are gathered into one gallery tab, placed
                            // after every properties tab.
                            if (!images.isEmpty())
                                addImagesTab(images, getString(R.string.tab_gallery));
                        }
                        mDetailsPagerAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void addImagesTab(List<String> images, String title) {
        Bundle args = new Bundle();
        // Passed as a String array because ImagesTabFragment reads it back with getStringArray.
        args.putStringArray(ImagesTabFragment.ARG_IMAGES, images.toArray(new String[images.size()]));
        ImagesTabFragment tab = new ImagesTabFragment();
        tab.setArguments(args);
        mDetailsPagerAdapter.addFragment(tab, title);
    }

    private void addPropertiesTab(List<Property> properties, String title) {

        Bundle args = new Bundle();
        // The cast relies on the list implementation being Serializable; DetailTabFragment reads
        // it back with getSerializable.
        args.putSerializable(DetailTabFragment.ARG_PROPERTIES, (Serializable) properties);
        DetailTabFragment tab = new DetailTabFragment();
        tab.setArguments(args);
        mDetailsPagerAdapter.addFragment(tab, title);

    }

    private void init() {
        ButterKnife.bind(this);
        mDetailsPagerAdapter = new DetailsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mDetailsPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String productName = getIntent().getStringExtra(EXTRA_PRODUCT_NAME);
            if (productName != null)
                actionBar.setTitle(productName);
        }

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

    }
}
