/*
 * Renders a list of Property objects as a two-column table, one inflated row per property with
 * getPROPN in the name cell and getPROPV in the value cell.
 */
package com.tortavik.smartphones;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortavik.smartphones.data.Property;

import java.util.List;

/**
 * Simple fragment implementation to display details in Table
 */

public class DetailTabFragment extends Fragment {

    public static final String ARG_PROPERTIES = "properties";

    @BindView(R.id.table)
    TableLayout mTable;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_detail_tab, container, false);
        ButterKnife.bind(this, v);
        // Expects arguments holding ARG_PROPERTIES as a serialized List of Property, as
        // DetailsActivity.addPropertiesTab supplies; the cast is unchecked.
        List<Property> properties = (List<Property>) getArguments().getSerializable(ARG_PROPERTIES);
        for (Property property : properties) {
            TableRow row = (TableRow) LayoutInflater.from(getContext()).inflate(R.layout.property_row, null);
            ((TextView) row.findViewById(R.id.name)).setText(property.getPROPN());
            ((TextView) row.findViewById(R.id.value)).setText(property.getPROPV());
            // Rows are appended in list order, so the table keeps the order the properties arrived
            // in.
            mTable.addView(row);
        }
        return v;
    }
}
