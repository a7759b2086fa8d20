/*
 * Holds one listed app's name, price text, description, icon and feature image, all set once in
 * the constructor and read back through getters by ProductListAdapter to fill a row.
 */
package com.valrovio.white.flowers.wallpaper.live;

import android.graphics.drawable.Drawable;

/**
 * One app of the list in the product screens.
 */
public class Product {

	private int id;
	private String name;
	private String price;
	private String description;
	private Drawable icon;
	private Drawable featureImage;

	/**
	 * No value is checked here, so whatever is passed, null included, is what the row views later
	 * receive.
	 */
	public Product(int id, String name, String price, String description, Drawable icon, Drawable featureImage) {
		this.id = id;
		this.name = name;
		this.price = price;
		this.description = description;
		this.icon = icon;
		this.featureImage = featureImage;
	}

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public String getDescription() {
		return description;
	}

	public Drawable getIcon() {
		return icon;
	}

	public Drawable getFeatureImage() {
		return featureImage;
	}
}
