/*
 * Checks the keyboard view LatinIME builds: its background comes from the stored SET_THEMES index,
 * with the first theme when nothing is stored, and its measured height is the fixed keyboard
 * height. A theme button's service start must switch the background of a view already made. Each
 * background is identified by the drawable resource it was created from.
 */
package torbenia.keyboard.themes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LatinIMETest {
	private final Application app = RuntimeEnvironment.getApplication();

	private static int backgroundOf(View keyboard) {
		return shadowOf(keyboard.getBackground()).getCreatedFromResId();
	}

	@Test
	public void theKeyboardShowsTheStoredTheme() {
		// Index 4 selects THEMES[4], bg_5.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("SET_THEMES", 4).commit();
		View keyboard = Robolectric.setupService(LatinIME.class).onCreateInputView();
		assertEquals(R.drawable.bg_5, backgroundOf(keyboard));

		// measured as InputMethodService.setInputView adds it: a keyboard's height, not the 800 offered
		FrameLayout frame = new FrameLayout(app);
		frame.addView(keyboard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Width fixed at 480, height at most 800; under WRAP_CONTENT the view with no image
		// content gets its height from its minimum height.
		frame.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(800, MeasureSpec.AT_MOST));
		assertEquals((int) (216 * app.getResources().getDisplayMetrics().density), keyboard.getMeasuredHeight());
	}

	@Test
	public void withNothingStoredTheKeyboardShowsTheFirstTheme() {
		// Nothing stored, so the default 0 picks THEMES[0].
		View keyboard = Robolectric.setupService(LatinIME.class).onCreateInputView();
		assertEquals(R.drawable.bg_1, backgroundOf(keyboard));
	}

	@Test
	public void aThemeButtonChangesTheShownKeyboardOnceTheServiceStartsAgain() {
		// Only created, so onCreateInputView can be called directly and the later start command
		// finds the view already made.
		ServiceController<LatinIME> service = Robolectric.buildService(LatinIME.class).create();
		View keyboard = service.get().onCreateInputView();

		Robolectric.setupActivity(CustomSettingTheme.class).findViewById(R.id.btnKeyboard12).performClick();
		// The intent that the tap started goes to this same service, whose onStartCommand applies
		// index 11 to the view made above.
		service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);

		assertEquals(R.drawable.bg_12, backgroundOf(keyboard));
	}
}
