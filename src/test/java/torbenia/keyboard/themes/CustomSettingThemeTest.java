/*
 * Drives the theme screen under Robolectric and checks what each of its 23 buttons does. The
 * helper taps one button on a freshly created screen, then reads the stored index, the started
 * service, the latest toast and whether the screen finishes. Two more tests cover the ad slot with
 * the arrowconst flag on and off, and the off case reuses the helper. The @After method puts the
 * flag back so no test depends on run order.
 */
package torbenia.keyboard.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomSettingThemeTest {
	/**
	 * Button ids in theme order, so button n is BUTTONS[n - 1] and should store index n - 1; for n
	 * = 7 that is 6, which LatinIME shows as THEMES[6], bg_7.
	 */
	private static final int[] BUTTONS = {
			R.id.btnKeyboard1, R.id.btnKeyboard2, R.id.btnKeyboard3, R.id.btnKeyboard4,
			R.id.btnKeyboard5, R.id.btnKeyboard6, R.id.btnKeyboard7, R.id.btnKeyboard8,
			R.id.btnKeyboard9, R.id.btnKeyboard10, R.id.btnKeyboard11, R.id.btnKeyboard12,
			R.id.btnKeyboard13, R.id.btnKeyboard14, R.id.btnKeyboard15, R.id.btnKeyboard16,
			R.id.btnKeyboard17, R.id.btnKeyboard18, R.id.btnKeyboard19, R.id.btnKeyboard20,
			R.id.btnKeyboard21, R.id.btnKeyboard22, R.id.btnKeyboard23 };

	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void adsBackOn() {
		arrowconst.isActive_adMob = true;
	}

	/** Taps button N on a fresh screen and checks everything that tap must do. */
	private void assertButtonSetsTheme(int n) {
		CustomSettingTheme screen = Robolectric.setupActivity(CustomSettingTheme.class);
		screen.findViewById(BUTTONS[n - 1]).performClick();

		// The default of -1 makes a missing write fail even for button 1, whose expected index is
		// 0.
		assertEquals(n - 1, PreferenceManager.getDefaultSharedPreferences(app).getInt("SET_THEMES", -1));
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(LatinIME.class.getName(), started.getComponent().getClassName());
		assertEquals("Theme " + n + " Set Successfully...", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void eachThemeButtonStoresItsIndexStartsLatinIMEAndFinishes() {
		for (int n = 1; n <= BUTTONS.length; n++) {
			assertButtonSetsTheme(n);
		}
	}

	@Test
	public void withAdsOnTheBannerSitsInAdViewAndTheInterstitialIsShownOnceLoaded() {
		CustomSettingTheme screen = Robolectric.setupActivity(CustomSettingTheme.class);
		RelativeLayout slot = screen.findViewById(R.id.adView);
		assertEquals(1, slot.getChildCount());
		assertTrue(slot.getChildAt(0) instanceof AdView);

		// Runs the work that the interstitial's loadAd posted to the main thread, so only now is
		// its load complete; the test expects the screen to answer with show(), which logs under
		// this tag.
		ShadowLooper.idleMainLooper();
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").stream()
				.anyMatch(log -> log.msg.startsWith("Interstitial shown")));
	}

	@Test
	public void withAdsOffNoBannerIsAddedAndTheButtonsStillWork() {
		// Cleared before the screen is created, since the test expects the flag to be read at
		// creation.
		arrowconst.isActive_adMob = false;
		CustomSettingTheme screen = Robolectric.setupActivity(CustomSettingTheme.class);
		assertEquals(0, ((RelativeLayout) screen.findViewById(R.id.adView)).getChildCount());

		assertButtonSetsTheme(7);
	}
}
