/*
 * Feeds image URLs to an AdapterView such as a grid, loading each into an ImageView with Picasso.
 */
package com.tortavik.smartphones.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ImagesAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mImages;

    public ImagesAdapter(Context context, List<String> images) {
        mContext = context;
        mImages = images;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public String getItem(int position) {
        return mImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an image if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused; Picasso drops the earlier load for a reused ImageView, so an
        // image scrolled away does not land in the new cell.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) imageView = new ImageView(mContext);
        Picasso.with(mContext).load(getItem(position)).into(imageView);
        return imageView;
    }
}
