/*
 * Turns a list of Product into ListView rows in list order, reusing the row view the ListView
 * hands back when it has one and inflating product_list_item otherwise, then copying the product's
 * icon, name, price, description and feature image into the row's five views.
 */
package com.valrovio.white.flowers.wallpaper.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrovio.red.flowers.wallpaper.live.R;

import java.util.List;

/**
 * One row per product, in the list's order. The screens handle the taps themselves.
 */
public class ProductListAdapter extends ArrayAdapter<Product> {

	public ProductListAdapter(Context context, List<Product> products) {
		// ArrayAdapter is given the same layout getView inflates, but getView below overrides its
		// default row building, so that id only matters to other ArrayAdapter paths.
		super(context, R.layout.product_list_item, products);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// convertView is a row built by an earlier call and already holds the five child views;
		// attachToRoot is false because the ListView adds the row itself.
		if (row == null) {
			row = LayoutInflater.from(getContext()).inflate(R.layout.product_list_item, parent, false);
		}
		// All five views are set on every call, since a reused row still shows the previous
		// product's values.
		Product product = getItem(position);
		((ImageView) row.findViewById(R.id.product_icon)).setImageDrawable(product.getIcon());
		((TextView) row.findViewById(R.id.product_name)).setText(product.getName());
		((TextView) row.findViewById(R.id.product_price)).setText(product.getPrice());
		((TextView) row.findViewById(R.id.product_description)).setText(product.getDescription());
		((ImageView) row.findViewById(R.id.product_feature_image)).setImageDrawable(product.getFeatureImage());
		return row;
	}
}
