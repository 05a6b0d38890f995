package torbenia.keyboard.themes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

/**
 * The input method's settings: the theme list. A theme picked here is stored under "SET_THEMES"
 * and LatinIME is started, as a theme button of CustomSettingTheme does.
 */
public class LatinIMESettings extends PreferenceActivity
		implements SharedPreferences.OnSharedPreferenceChangeListener {
	private static final String THEME_KEY = "keyboard_theme";
	private AutoSummaryListPreferenceTheme mTheme;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.prefs);
		mTheme = (AutoSummaryListPreferenceTheme) findPreference(THEME_KEY);
	}

	/** A theme button of CustomSettingTheme may have stored another theme while this was paused. */
	@Override
	protected void onResume() {
		super.onResume();
		// This runs before the listener is registered, so the write of keyboard_theme does not
		// store SET_THEMES again or restart LatinIME.
		mTheme.setValue(String.valueOf(getPrefs().getInt("SET_THEMES", 0)));
		getPrefs().registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	protected void onPause() {
		// Unregistered before super.onPause, so a paused screen reacts to no writes; onResume
		// reads them instead.
		getPrefs().unregisterOnSharedPreferenceChangeListener(this);
		super.onPause();
	}

	// SetResult stores the row's value with setValue, which calls no preference change listener.
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		if (THEME_KEY.equals(key)) {
			// Stored as an int because LatinIME reads it with getInt, so every entry value must
			// parse as one.
			prefs.edit().putInt("SET_THEMES", Integer.parseInt(mTheme.getValue())).commit();
			startService(new Intent(this, LatinIME.class));
		}
	}

	private SharedPreferences getPrefs() {
		return PreferenceManager.getDefaultSharedPreferences(this);
	}
}
