package com.zenberel.driver.Utility;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.zenberel.driver.databinding.ItemCustomMarkerViewLayoutBinding;

import java.util.Locale;

/**
 * The earnings chart's marker: above the tapped bar it shows the bar's value with two decimals.
 * The layout must be item_custom_marker_view_layout, whose tvContent holds the text.
 */
public class CustomMarkerView extends MarkerView {
    private final ItemCustomMarkerViewLayoutBinding binding;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        binding = ItemCustomMarkerViewLayoutBinding.bind(getChildAt(0));
    }

    @Override
    public void refreshContent(BarEntry entry) {
        binding.tvContent.setText(String.format(Locale.getDefault(), "%.2f", entry.getY()));
    }
}
