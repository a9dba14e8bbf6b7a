/*
 * Displays the image URLs passed in its arguments as a grid, handing them to an ImagesAdapter
 * bound to the GridView.
 */
package com.tortavik.smartphones;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortavik.smartphones.adapters.ImagesAdapter;

import java.util.Arrays;

/**
 * Fragment to display Images in grid
 */

public class ImagesTabFragment extends Fragment {

    public static final String ARG_IMAGES = "images";

    @BindView(R.id.images)
    GridView mImages;

    ImagesAdapter mImagesAdapter;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_images_tab, container, false);
        ButterKnife.bind(this,v);
        // Requires the ARG_IMAGES string array set by DetailsActivity.addImagesTab; the adapter is
        // rebuilt each time the view is created.
        String[] images = getArguments().getStringArray(ARG_IMAGES);
        // Arrays.asList wraps the array as a fixed-size list.
        mImagesAdapter = new ImagesAdapter(getActivity(), Arrays.asList(images));
        mImages.setAdapter(mImagesAdapter);
        return v;
    }
}
