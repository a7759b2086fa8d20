/*
 * Opens SettingActivity and drives its three choosers and its back dialog. Each chooser opens on a
 * click of a text view, must show its title and check the stored choice, and an item click stores
 * the choice under Speed, Quanitity or Background and closes it. Back shows a dialog of six apps
 * whose item click starts a VIEW intent with a market URI and whose cancel button finishes the
 * activity.
 */
package com.valrovio.white.flowers.wallpaper.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.valrovio.red.flowers.wallpaper.live.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	private SettingActivity activity;
	private SharedPreferences preferences;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(SettingActivity.class);
		preferences = PreferenceManager.getDefaultSharedPreferences(activity);
	}

	@Test
	public void choosersCheckTheStoredValueAndStoreTheChoice() {
		// With nothing stored, row 1 is checked; choosing row 2 stores Fast and shows it in a
		// toast.
		choose(open(R.id.textView1, "Select Speed", 1), 2);
		assertEquals("Fast", preferences.getString("Speed", null));
		assertEquals("Fast", ShadowToast.getTextOfLatestToast());
		// Reopening must now check row 2, so the chooser reads the stored value each time it is
		// built.
		open(R.id.textView1, "Select Speed", 2);

		choose(open(R.id.textView2, "Select Quantity", 1), 0);
		assertEquals("Less", preferences.getString("Quanitity", null));
		open(R.id.textView2, "Select Quantity", 0);

		choose(open(R.id.textView3, "Select Backgroud", 0), 3);
		// Background is stored as an int index while the other two are strings; the -1 default
		// tells a missing value apart.
		assertEquals(3, preferences.getInt("Background", -1));
		open(R.id.textView3, "Select Backgroud", 3);
	}

	@Test
	public void backOpensTheExitDialogWhoseAppsOpenTheStoreAndWhoseCancelFinishes() {
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ListView list = dialog.findViewById(R.id.list_product);
		assertEquals(6, list.getAdapter().getCount());
		TextView name = list.getAdapter().getView(3, null, list).findViewById(R.id.product_name);
		assertEquals("Photo Background - Nature Free", name.getText().toString());

		list.performItemClick(null, 3, 3);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.valrovio.photo.background.changer.nature", intent.getDataString());
		// Starting the store page leaves the activity running; only the cancel button finishes it.
		assertFalse(activity.isFinishing());

		dialog.findViewById(R.id.btn_cancel).performClick();
		assertTrue(activity.isFinishing());
	}

	private AlertDialog open(int viewId, String title, int checked) {
		activity.findViewById(viewId).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		// The checked row is the index of the stored value, which is how each chooser shows the
		// current setting.
		assertEquals(checked, dialog.getListView().getCheckedItemPosition());
		return dialog;
	}

	private static void choose(AlertDialog dialog, int position) {
		// A row click must both store and dismiss; the assertion below checks the dismissal.
		dialog.getListView().performItemClick(null, position, position);
		assertFalse(dialog.isShowing());
	}
}
