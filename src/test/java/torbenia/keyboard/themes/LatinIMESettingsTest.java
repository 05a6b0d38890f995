/*
 * Checks the settings screen and its theme list through the preference store they share with the
 * keyboard. A stored index i shows as the summary "Theme i+1", picking a dialog row writes the
 * index and starts LatinIME, and an index written while the screen is paused shows on resume.
 * Further tests build lists by hand for a list added in code, a percent sign in an entry and a
 * value with no entry.
 */
package torbenia.keyboard.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LatinIMESettingsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private static AutoSummaryListPreferenceTheme themeList(LatinIMESettings settings) {
		return (AutoSummaryListPreferenceTheme) settings.findPreference("keyboard_theme");
	}

	@Test
	public void pickingARowInTheThemeDialogStoresAndAppliesThatTheme() {
		// Seeded before creation: onResume sets the list's value to "2", which shows as "Theme 3".
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("SET_THEMES", 2).commit();
		LatinIMESettings settings = Robolectric.setupActivity(LatinIMESettings.class);
		assertEquals("Theme 3", themeList(settings).getSummary());

		ListView screen = settings.getListView();
		// Position 0 is the theme list, the first row of the preference screen; clicking it opens
		// the row dialog, one row per background.
		screen.performItemClick(null, 0, 0);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ListAdapter rows = dialog.getListView().getAdapter();
		assertTrue(rows instanceof ThemeArrayAdapter);
		assertEquals(23, rows.getCount());

		// Row 4 is the fifth theme: label "Theme 5", preview show_theme_5, and picking it should
		// store index 4.
		View row = rows.getView(4, null, dialog.getListView());
		assertEquals("Theme 5", ((TextView) row.findViewById(R.id.txt_themes)).getText().toString());
		ImageView preview = row.findViewById(R.id.img_show_theme);
		assertEquals(R.drawable.show_theme_5, shadowOf(preview.getBackground()).getCreatedFromResId());

		// The activity is resumed, so its listener is registered and turns the change of
		// keyboard_theme into the SET_THEMES write and the service start checked below.
		row.performClick();
		assertEquals("Theme 5", themeList(settings).getSummary());
		assertFalse(dialog.isShowing());
		assertEquals(4, PreferenceManager.getDefaultSharedPreferences(app).getInt("SET_THEMES", -1));
		assertEquals(LatinIME.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void aThemeSetElsewhereWhileTheScreenIsPausedIsShownOnResume() {
		// Pausing unregisters the listener, so the write below reaches only the store, as a theme
		// button's write would.
		ActivityController<LatinIMESettings> controller =
				Robolectric.buildActivity(LatinIMESettings.class).setup().pause();
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("SET_THEMES", 4).commit();
		// onResume reads 4 and sets the value "4" before registering the listener again, so this
		// sync does not loop back into a write.
		controller.resume();
		assertEquals("Theme 5", themeList(controller.get()).getSummary());
	}

	@Test
	public void aThemeListMadeInCodeOpensItsThemeDialog() {
		LatinIMESettings settings = Robolectric.setupActivity(LatinIMESettings.class);
		AutoSummaryListPreferenceTheme list = new AutoSummaryListPreferenceTheme(settings);
		list.setKey("other_theme");
		list.setEntries(new CharSequence[] { "Theme 1" });
		list.setEntryValues(new CharSequence[] { "0" });
		settings.getPreferenceScreen().addPreference(list);
		// The screen's list takes in the added preference on a later main-thread pass, so that
		// pass runs before its row at position 1 is clicked.
		ShadowLooper.idleMainLooper();

		settings.getListView().performItemClick(null, 1, 1);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(1, dialog.getListView().getAdapter().getCount());
	}

	@Test
	public void aPercentSignInTheEntryIsSpelledOutInTheSummary() {
		AutoSummaryListPreferenceTheme list = themeList(Robolectric.setupActivity(LatinIMESettings.class));
		list.setEntries(new CharSequence[] { "50% dim" });
		list.setEntryValues(new CharSequence[] { "0" });
		list.setValue("0");
		assertEquals("50 percent dim", list.getSummary());
	}

	@Test
	public void aValuePastTheEntriesIsLoggedAndLeavesTheSummary() {
		AutoSummaryListPreferenceTheme list = themeList(Robolectric.setupActivity(LatinIMESettings.class));
		list.setEntries(new CharSequence[] { "Only" });
		list.setEntryValues(new CharSequence[] { "0", "1" });
		list.setValue("0");
		// Value "1" has index 1 but only one entry exists, so the entry lookup fails and is
		// logged; "0" is set first so there is a summary to leave in place.
		list.setValue("1");
		assertTrue(ShadowLog.getLogsForTag("HK/AutoSummaryListPreferenceTheme").stream()
				.anyMatch(log -> log.msg.contains("can't get entry")));

		// ListPreference.getSummary looks the entry up again, so it is read once the value has no
		// index (and no entry) at all.
		list.setEntryValues(new CharSequence[] { "0" });
		assertEquals("Only", list.getSummary());
	}
}
