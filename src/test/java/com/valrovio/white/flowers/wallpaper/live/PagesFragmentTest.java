/*
 * Opens PagesFragment as an activity, checks that its product list has three rows and what row 2
 * is titled, then clicks that row and checks the market URI of the activity it starts.
 */
package com.valrovio.white.flowers.wallpaper.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.valrovio.red.flowers.wallpaper.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesFragmentTest {

	@Test
	public void listsThreeAppsAndOpensTheStorePageOfTheTappedOne() {
		PagesFragment activity = Robolectric.setupActivity(PagesFragment.class);
		ListView list = activity.findViewById(R.id.list_product);
		assertEquals(3, list.getAdapter().getCount());
		// A null convertView makes the adapter inflate a fresh row, so the check reads the
		// adapter's own output without laying out the ListView.
		TextView name = list.getAdapter().getView(2, null, list).findViewById(R.id.product_name);
		assertEquals("GPS Route Finder - Tracker", name.getText().toString());

		// Position and id are both 2; the activity's click handler, not the adapter, picks the
		// store page that opens.
		list.performItemClick(null, 2, 2);
		assertEquals("market://details?id=com.valrovio.gps.route.finder.map.tracker",
				shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
