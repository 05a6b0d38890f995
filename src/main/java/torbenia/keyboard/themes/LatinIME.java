package torbenia.keyboard.themes;

import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

/**
 * The input method. Its keyboard view shows the background of the theme that CustomSettingTheme
 * stores under "SET_THEMES".
 */
public class LatinIME extends InputMethodService {

	/** Keyboard backgrounds in theme order, so the stored index i is shown with THEMES[i]. */
	private static final int[] THEMES = new int[] {
			R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4,
			R.drawable.bg_5, R.drawable.bg_6, R.drawable.bg_7, R.drawable.bg_8,
			R.drawable.bg_9, R.drawable.bg_10, R.drawable.bg_11, R.drawable.bg_12,
			R.drawable.bg_13, R.drawable.bg_14, R.drawable.bg_15, R.drawable.bg_16,
			R.drawable.bg_17, R.drawable.bg_18, R.drawable.bg_19, R.drawable.bg_20,
			R.drawable.bg_21, R.drawable.bg_22, R.drawable.bg_23,
			};

	/**
	 * Converted to pixels by screen density: at density 2.0 this is 432 px.
	 */
	private static final int KEYBOARD_HEIGHT_DP = 216;

	View mKeyboardView;

	/** An ImageView, unlike a plain View, keeps to its minimum height when offered more. */
	@Override
	public View onCreateInputView() {
		mKeyboardView = new ImageView(this);
		mKeyboardView.setMinimumHeight(
				(int) (KEYBOARD_HEIGHT_DP * getResources().getDisplayMetrics().density));
		// Applied before the view is returned, so the keyboard is themed the first time it shows.
		applyTheme();
		return mKeyboardView;
	}

	/** CustomSettingTheme starts the service after storing a new theme, so it is read again here. */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A start command can arrive before onCreateInputView has made the view, and applying the
		// theme then would dereference null.
		if (mKeyboardView != null) {
			applyTheme();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	private void applyTheme() {
		// With nothing stored this gives index 0, the first theme. A stored value outside 0..22
		// throws at THEMES[theme].
		int theme = PreferenceManager.getDefaultSharedPreferences(this).getInt("SET_THEMES", 0);
		mKeyboardView.setBackgroundResource(THEMES[theme]);
	}
}
