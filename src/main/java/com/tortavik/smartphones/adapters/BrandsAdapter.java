/*
 * Lists brands in a RecyclerView as single-line text rows and hands a tapped row's Brand to an
 * optional listener. It holds the list it was given, so changes to that list appear only after the
 * adapter is notified.
 */
package com.tortavik.smartphones.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortavik.smartphones.data.Brand;

import java.util.List;

public class BrandsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Brand brand);
    }

    private final List<Brand> mBrands;

    private OnItemClickListener mOnItemClickListener;

    public BrandsAdapter(List<Brand> brands) {
        mBrands = brands;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare anonymous ViewHolder is enough: the row view is the TextView itself, which
        // onBindViewHolder casts itemView to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Brand brand = mBrands.get(position);
        ((TextView) holder.itemView).setText(brand.getName());
        // The listener field is read at click time, so one set after binding still applies; each
        // bind replaces the row's click handler with one capturing that position's Brand.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(brand);
        });
    }

    @Override
    public int getItemCount() {
        return mBrands.size();
    }
}
