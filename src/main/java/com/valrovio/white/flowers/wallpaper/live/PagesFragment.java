/*
 * Shows a fixed list of three app entries and opens the store page for the entry the user taps.
 * onCreate reads a stored purchase flag, fills PACKAGE_NAME, builds the Product list with
 * setProducts and binds it to the list view through ProductListAdapter. onItemClick uses the
 * tapped position directly as an index into PACKAGE_NAME, so that array and the list built by
 * setProducts must keep the same order and length. The purchase flag is kept in the private
 * preferences file "InApp_Purchase_Status" under the key "inAppBuyStatus".
 */
package com.valrovio.white.flowers.wallpaper.live;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.valrovio.red.flowers.wallpaper.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing other apps; tapping an entry opens its store page.
 */
public class PagesFragment extends Activity implements AdapterView.OnItemClickListener {
	
	/**
	 * Set from preferences in onCreate; stays false when no status has been saved yet.
	 */
	Boolean IsItempurchase = false;
	private static int[] ICON;
	/**
	 * Static, so it is shared by every instance and refilled on each onCreate; index i holds the
	 * store id for the i-th entry added in setProducts.
	 */
	private static String[] PACKAGE_NAME;
	
	public static final String ARG_ITEM_ID = "product_list";
	List<Product> products;
	
	ProductListAdapter productListAdapter;
	
	ListView productListView;
	
	Button btn_cancel;
	
		@Override
		public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_product_list);
		
		// LoadBuyStatusPref falls back to false when the key is absent.
		IsItempurchase=LoadBuyStatusPref();
		
		// The order here must match setProducts, because position 0 in the list opens the first id
		// here, position 1 the second, and so on.
		PACKAGE_NAME = new String[] { "com.valrovio.caller.name.sms.speaker",
				"com.valrovio.fake.call.friends", 
				"com.valrovio.gps.route.finder.map.tracker"};
		btn_cancel = findViewById(R.id.btn_cancel);
		// Routes through onBackPressed so the button closes the screen the same way the back key
		// does.
		btn_cancel.setOnClickListener(new View.OnClickListener() {

		    @Override
		    public void onClick(View v) {
		     // closing the activity
		          PagesFragment.this.onBackPressed();
		    }

		});
		
		productListView = findViewById(R.id.list_product);
		
		// setProducts must run before the adapter is built, because it is what assigns the
		// products list.
		setProducts();
		productListAdapter =new ProductListAdapter(this, products);
		
		productListView.setAdapter(productListAdapter);
		productListView.setOnItemClickListener( this);
		
	}
	
		/**
		 * Builds a new list on each call, with ids 1 to 3 in display order.
		 */
		private void setProducts( ) {
			
			Product product1 = new Product (1,"Caller Name -SMS Speaker Free", "Free","Speak out the Incoming Caller Name & SMS",getResources().getDrawable(R.drawable.icon1),getResources().getDrawable(R.drawable.featureimage1));
			Product product2 = new Product (2,"Fake Call Friends", "Free","Fool Friends ,Family Member During Meetings,Party,Decisions By Fake Call Friends",getResources().getDrawable(R.drawable.icon2),getResources().getDrawable(R.drawable.featureimage2));
			Product product3 = new Product (3,"GPS Route Finder - Tracker", "Free","Find driving,walking routes with maps & Tracker Navigation to explore worldwide.",getResources().getDrawable(R.drawable.icon3),getResources().getDrawable(R.drawable.featureimage3));
			
			products = new ArrayList<Product>();
			products.add(product1);
			products.add(product2);
			products.add(product3);
			
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			
			try {
				// For position 1 this builds a market URI with the second package name; the store
				// scheme is tried first, and the browser URL is the fallback.
				startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+PACKAGE_NAME[position] )));	
			} catch (ActivityNotFoundException e) {
				// No store app: the same page opens in the browser.
				startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+PACKAGE_NAME[position] )));
			}
			
		}
		
		
		private Boolean LoadBuyStatusPref(){
			
			SharedPreferences settings = getSharedPreferences("InApp_Purchase_Status",MODE_PRIVATE);     
	        Boolean strSavedMem1 = settings.getBoolean("inAppBuyStatus", false);
	        Boolean Ipur=strSavedMem1;
	        return Ipur;

		}
		
		 /**
		  * Uses the same file and key that LoadBuyStatusPref reads; commit writes synchronously.
		  */
		 private void SaveBuyStatusPref(Boolean buyStatus) {
		        SharedPreferences gameSettings = getSharedPreferences("InApp_Purchase_Status",MODE_PRIVATE);
		        SharedPreferences.Editor prefEditor = gameSettings.edit();
		        prefEditor.putBoolean("inAppBuyStatus",buyStatus);
		        prefEditor.commit();
		    }
		
		 @Override
			public void onBackPressed() {
				super.onBackPressed();
			}
}
