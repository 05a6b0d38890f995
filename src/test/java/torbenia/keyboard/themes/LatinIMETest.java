package torbenia.keyboard.themes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;
import android.view.View;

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
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("SET_THEMES", 4).commit();
		View keyboard = Robolectric.setupService(LatinIME.class).onCreateInputView();
		assertEquals(R.drawable.bg_5, backgroundOf(keyboard));
	}

	@Test
	public void withNothingStoredTheKeyboardShowsTheFirstTheme() {
		View keyboard = Robolectric.setupService(LatinIME.class).onCreateInputView();
		assertEquals(R.drawable.bg_1, backgroundOf(keyboard));
	}

	@Test
	public void aThemeButtonChangesTheShownKeyboardOnceTheServiceStartsAgain() {
		ServiceController<LatinIME> service = Robolectric.buildService(LatinIME.class).create();
		View keyboard = service.get().onCreateInputView();

		Robolectric.setupActivity(CustomSettingTheme.class).findViewById(R.id.btnKeyboard12).performClick();
		service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);

		assertEquals(R.drawable.bg_12, backgroundOf(keyboard));
	}
}
