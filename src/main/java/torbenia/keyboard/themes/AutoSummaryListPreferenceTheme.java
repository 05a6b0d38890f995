/*
 * Keeps a list preference's summary equal to the label of its chosen entry and replaces the stock
 * picker with a themed list. Each overridden setter lets the superclass update first, then
 * refreshes the summary, turning "%" into " percent". When the dialog is built, the stored value's
 * index, both entry arrays, the preview drawables and this object go to ThemeArrayAdapter, and
 * this object stays the builder's click listener. SetResult is the return path: it stores the
 * chosen value, shows the given label as the summary and closes the dialog.
 */
package torbenia.keyboard.themes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ListAdapter;

public class AutoSummaryListPreferenceTheme extends ListPreference {
	private static final String TAG = "HK/AutoSummaryListPreferenceTheme";
	CharSequence entry;
	Context mContext;

	/**
	 * Twenty-three preview drawables, handed to the adapter in this order.
	 */
	private static final int[] SHOW_THEMES = new int[] {
			R.drawable.show_theme_1, R.drawable.show_theme_2,
			R.drawable.show_theme_3, R.drawable.show_theme_4,
			R.drawable.show_theme_5, R.drawable.show_theme_6,
			R.drawable.show_theme_7, R.drawable.show_theme_8,
			R.drawable.show_theme_9, R.drawable.show_theme_10,
			R.drawable.show_theme_11, R.drawable.show_theme_12,
			R.drawable.show_theme_13, R.drawable.show_theme_14,
			R.drawable.show_theme_15, R.drawable.show_theme_16,
			R.drawable.show_theme_17, 
			R.drawable.show_theme_18, R.drawable.show_theme_19,
			R.drawable.show_theme_20, R.drawable.show_theme_21,
			R.drawable.show_theme_22, R.drawable.show_theme_23,
			 };

	/**
	 * Both constructors keep the context, which onPrepareDialogBuilder passes to ThemeArrayAdapter.
	 */
	public AutoSummaryListPreferenceTheme(Context context) {
		super(context);

		mContext = context;
	}

	public AutoSummaryListPreferenceTheme(Context context, AttributeSet attrs) {
		super(context, attrs);

		mContext = context;
	}

	/**
	 * getEntry throws when the value's index is past the end of the entries array, for example
	 * when entry values are set before entries of matching length; the exception is logged and the
	 * summary is left unchanged.
	 */
	private void trySetSummary() {
		entry = null;
		try {
			entry = getEntry();
		} catch (ArrayIndexOutOfBoundsException ignored) {
			Log.i(TAG, "Malfunctioning ListPreference, can't get entry");
		}

		if (entry != null) {
			setSummary(entry.toString().replace("%", " percent"));
		}
	}

	private void trySetSummary(String label) {
		entry = null;
		try {
			entry = label;
		} catch (ArrayIndexOutOfBoundsException ignored) {
			Log.i(TAG, "Malfunctioning ListPreference, can't get entry");
		}

		if (entry != null) {
			setSummary(entry.toString().replace("%", " percent"));
		}
	}

	@Override
	public void setEntries(CharSequence[] entries) {
		super.setEntries(entries);
		trySetSummary();
	}

	@Override
	public void setEntryValues(CharSequence[] entryValues) {
		super.setEntryValues(entryValues);
		trySetSummary();
	}

	@Override
	public void setValue(String value) {
		super.setValue(value);
		trySetSummary();
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		SharedPreferences prefs = getSharedPreferences();
		// A missing key reads as "1"; findIndexOfValue gives -1 when no entry value matches.
		String value = prefs.getString(getKey(), "1");
		int index = findIndexOfValue(value);

		ListAdapter listAdapter = new ThemeArrayAdapter(mContext,
				R.layout.costom_demo, getEntryValues(), getEntries(), index,
				this, SHOW_THEMES);
		builder.setAdapter(listAdapter, this);

		super.onPrepareDialogBuilder(builder);
	}

	public void SetResult(String label, int value) {
		// The int becomes its decimal text, so 5 is stored as "5"; getDialog must be non-null
		// here, so this runs only while the dialog is open.
		setValue(value + "");
		trySetSummary(label);
		getDialog().dismiss();
	}

}
