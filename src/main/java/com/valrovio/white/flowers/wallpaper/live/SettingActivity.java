/*
 * Runs the wallpaper settings screen, where the user picks speed, quantity and background, and
 * stores the choices in the default shared preferences. Each setting tap shows the interstitial ad
 * if one has loaded, and otherwise opens the matching chooser at once. An ad listener registered
 * in the same tap opens that chooser after the ad closes and starts loading the next ad. Speed and
 * quantity are saved as the chosen label text under "Speed" and "Quanitity", and background as an
 * index from 0 to 3 under "Background". Back opens a full-screen dialog of six app entries that
 * link to store pages; its cancel button ends the activity.
 */
package com.valrovio.white.flowers.wallpaper.live;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valrovio.red.flowers.wallpaper.live.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends Activity implements
		AdapterView.OnItemClickListener {

	public static final String ARG_ITEM_ID = "product_list";
	List<Product> products;
	ProductListAdapter productListAdapter;
	ListView productListView;

	TextView backTextView, speedView, quantityView;
	/**
	 * Recreated each time showExitDialog runs; the cancel handler dismisses whichever dialog is
	 * current.
	 */
	Dialog exitDialog;
	
	SharedPreferences preferences;
	
	/**
	 * Index of the preselected radio item in each chooser; kept as fields, so a stored speed or
	 * quantity that matches no label keeps the index from the previous opening.
	 */
	int checkedSpeedItem=0, checkedQuantityItem=0, checkedBackgroundItem=0;
	
	/**
	 * One ad object serves all three setting taps and the back key; each of them replaces its
	 * listener, so the most recent tap decides which dialog follows the ad.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * Six store ids in the same order as the entries built by setProducts.
	 */
	private static String[] PACKAGE_NAME;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		mInterstitialAd = new InterstitialAd(SettingActivity.this);

		// The ad unit id is set before the first load is requested.
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		requestNewInterstitial();
		
		// The three choosers read and write their keys in this default preferences file.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		
		speedView = findViewById(R.id.textView1);
		quantityView = findViewById(R.id.textView2);
		backTextView = findViewById(R.id.textView3);
		
		PACKAGE_NAME = new String[] {"com.valrovio.caller.name.sms.speaker",
											"com.valrovio.pink.flowers.wallpaper.live",
											"com.valrovio.photo.background.changer.snow",
											"com.valrovio.photo.background.changer.nature",
											"com.valrovio.blur.background.photo.defocus",
											"com.valrovio.photo.background.changer",
			};
		
		speedView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// With no ad loaded, the chooser opens immediately; otherwise it opens from
				// onAdClosed below.
				if (mInterstitialAd.isLoaded()) {
		              mInterstitialAd.show();
				} else {

					showSpeedDialog();
				}
				
				// Registered after show(), replacing any earlier listener on the shared ad object.
				mInterstitialAd.setAdListener(new AdListener() {
				  
				  @Override
				  public void onAdClosed() {
					  
					  // Starts loading the next ad before the dialog opens, so a later tap has one
					  // ready.
					  requestNewInterstitial();
					  showSpeedDialog();
				  }
				});
				
			}
		});
		
		quantityView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (mInterstitialAd.isLoaded()) {
		              mInterstitialAd.show();
				} else {

					showQuantityDialog();
				}
				
				mInterstitialAd.setAdListener(new AdListener() {
				  
				  @Override
				  public void onAdClosed() {
					  
					  requestNewInterstitial();
					  showQuantityDialog();
				  }
				});
				
			}
		});
		
		backTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if (mInterstitialAd.isLoaded()) {
		              mInterstitialAd.show();
				} else {

					showBackgroundDialog();
				}
				
				mInterstitialAd.setAdListener(new AdListener() {
				  
				  @Override
				  public void onAdClosed() {
					  
					  requestNewInterstitial();
					  showBackgroundDialog();
				  }
				});
				
			}
		});
		
	}

	/**
	 * Preselects the stored speed in the chooser. The default "Medium" gives index 1. A stored
	 * value matching none of the three leaves checkedSpeedItem at its previous value.
	 */
	private void showSpeedDialog() {
		
		if(preferences.getString("Speed", "Medium").contains("Slow")){
	    	
	    	checkedSpeedItem = 0;
	    }
	    else if(preferences.getString("Speed", "Medium").contains("Medium")){
	    	
	    	checkedSpeedItem = 1;
	    }
	    else if(preferences.getString("Speed", "Medium").contains("Fast")){
	    	
	    	checkedSpeedItem = 2;
	    }
		// Labels are stored verbatim, so this order must stay in step with the checks above: a
		// stored "Fast" maps to index 2, the third label.
		final ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(
				SettingActivity.this,
				android.R.layout.simple_spinner_dropdown_item, new String[] {
						"Slow", "Medium", "Fast" });

		AlertDialog.Builder ad = new AlertDialog.Builder(SettingActivity.this);
		ad.setTitle("Select Speed");
		
		ad.setSingleChoiceItems(listAdapter, checkedSpeedItem, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int position) {

				SharedPreferences.Editor editor = preferences.edit();
				// Stores the label text rather than the position, which showSpeedDialog later
				// matches with contains.
				editor.putString("Speed",
						listAdapter.getItem(position));
				// commit writes synchronously, so the value is saved before the toast appears and
				// the dialog is dismissed.
				editor.commit();
				Toast.makeText(
						getApplicationContext(),
						listAdapter.getItem(position),
						Toast.LENGTH_SHORT).show();
				dialog.dismiss();

			}
		});
		ad.show();

	}
	
	private void showQuantityDialog() {
		
		// Same scheme as speed: the default "Medium" gives index 1, "Less" gives 0 and "More"
		// gives 2.
		if(preferences.getString("Quanitity", "Medium").contains("Less")){
	    	
	    	checkedQuantityItem = 0;
	    }
	    else if(preferences.getString("Quanitity", "Medium").contains("Medium")){
	    	
	    	checkedQuantityItem = 1;
	    }
	    else if(preferences.getString("Quanitity", "Medium").contains("More")){
	    	
	    	checkedQuantityItem = 2;
	    }
		final ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(
				SettingActivity.this,
				android.R.layout.simple_spinner_dropdown_item, new String[] {
						"Less", "Medium", "More" });

		AlertDialog.Builder ad = new AlertDialog.Builder(SettingActivity.this);
		ad.setTitle("Select Quantity");
		ad.setSingleChoiceItems(listAdapter, checkedQuantityItem,
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int position) {

						SharedPreferences.Editor editor = preferences.edit();
						editor.putString("Quanitity",
								listAdapter.getItem(position));
						editor.commit();
						dialog.dismiss();

					}
				});
		ad.show();

	}
	
	private void showBackgroundDialog() {
		
		// The background is stored as a position, and the default 0 preselects the first entry.
		checkedBackgroundItem = preferences.getInt("Background", 0);
		final ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(
				SettingActivity.this,
				android.R.layout.simple_spinner_dropdown_item, new String[] {
						"Backgroud 1", "Backgroud 2", "Backgroud 3",
						"Backgroud 4" });

		AlertDialog.Builder ad = new AlertDialog.Builder(SettingActivity.this);
		ad.setTitle("Select Backgroud");
		ad.setSingleChoiceItems(listAdapter, checkedBackgroundItem, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int position) {

				SharedPreferences.Editor editor = preferences.edit();
				// The raw position is saved, so the label order defines what the values 0 to 3
				// mean.
				editor.putInt("Background", position);
				editor.commit();
				dialog.dismiss();

			}
		});
		ad.show();

	}

	/**
	 * super is never called, so the back key never closes the activity directly; the only way out
	 * is the exit dialog's cancel button calling finish().
	 */
	@Override
	public void onBackPressed() {

		// Show the interstitial if ready; the exit dialog opens once it is closed
		if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
		} else {
            
			showExitDialog();
		}
		
		// Same pattern as the setting taps: once the ad closes, the exit dialog opens and a new ad
		// load starts.
		mInterstitialAd.setAdListener(new AdListener() {
		  
		  @Override
		  public void onAdClosed() {
			  
			  requestNewInterstitial();
			  showExitDialog();
		  }
		});

	}

	private void showExitDialog() {

		// Full-screen theme with a transparent window background, so the inflated layout draws
		// over the activity.
		exitDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Reuses the layout of PagesFragment, which provides btn_cancel and list_product looked up
        // below.
        View view = inflater.inflate(R.layout.fragment_product_list, null, false);
        // Touches outside the dialog do not dismiss it.
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.setContentView(view);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		Button btnCancel = exitDialog.findViewById(R.id.btn_cancel);

		Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_animation_in);
		btnCancel.setAnimation(anim);
		anim.start();
		
		productListView = exitDialog.findViewById(R.id.list_product);

		// Rebuilds the product list each time the dialog opens, and the new adapter receives that
		// list.
		setProducts();
		productListAdapter = new ProductListAdapter(this, products);

		productListView.setAdapter(productListAdapter);
		// List taps go to onItemClick, where the position indexes PACKAGE_NAME.
		productListView.setOnItemClickListener(this);

		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The dialog is dismissed before finish so its window is not left attached to the
				// finishing activity.
				exitDialog.dismiss();
				finish();

			}
		});
		exitDialog.show();

	}
	

	/**
	 * Six entries with ids 1 to 6, in the order PACKAGE_NAME expects.
	 */
	private void setProducts() {

		Product product1 = new Product(
				1,
				"Caller Name -SMS Speaker Free",
				"Free",
				"Speak out the Incoming Caller Name & SMS",
				getResources().getDrawable(R.drawable.icon1),
				getResources().getDrawable(R.drawable.featureimage1));
		Product product2 = new Product(
				2,
				"White Flowers Wallpaper Live",
				"Free",
				"White Flowers Wallpaper Live lovely animated Pitcures of Pink Flowers",
				getResources().getDrawable(R.drawable.icon2),
				getResources().getDrawable(R.drawable.featureimage2));
		Product product3 = new Product(
				3,
				"Photo Background - Snow Free",
				"Free",
				"Makes your Photos Beautiful with easy Filters,Snow Background, Frame Effects.",
				getResources().getDrawable(R.drawable.icon3),
				getResources().getDrawable(R.drawable.featureimage3));
		Product product4 = new Product(
				4,
				"Photo Background - Nature Free",
				"Free",
				"Makes your Photos Beautiful with easy Filters,Nature Background, Frame Effects.",
				getResources().getDrawable(R.drawable.icon4),
				getResources().getDrawable(R.drawable.featureimage4));
		Product product5 = new Product(
				5,
				"Photo Blur Background Defocus",
				"Free",
				"Makes your Photos Beautiful with easy Filters,Blur Background, Frame Effects.",
				getResources().getDrawable(R.drawable.icon5),
				getResources().getDrawable(R.drawable.featureimage5));
		Product product6 = new Product(
				6,
				"Amazing Background Changer",
				"Free",
				"Makes your Photos Beautiful with easy Amazing Background , Frame Effects.",
				getResources().getDrawable(R.drawable.icon6),
				getResources().getDrawable(R.drawable.featureimage6));

		products = new ArrayList<Product>();
		products.add(product1);
		products.add(product2);
		products.add(product3);
		products.add(product4);
		products.add(product5);
		products.add(product6);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		try {
			// Position 2, for example, opens the third package id; the store scheme is tried
			// first, and the catch falls back to the browser URL.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+
											PACKAGE_NAME[position])));		
		} catch (ActivityNotFoundException e) {
			// No store app: the same page opens in the browser.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+
											PACKAGE_NAME[position])));
		}
	}
	
	private void requestNewInterstitial() {

        // A plain request with no extra options; each call starts a new load on the shared ad
        // object.
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);
      }


}
