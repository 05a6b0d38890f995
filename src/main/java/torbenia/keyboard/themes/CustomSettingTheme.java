/*
 * Lets the user pick one of 23 keyboard themes from a screen of buttons. Each click writes that
 * button's zero-based index as an int under "SET_THEMES" in the default shared preferences,
 * commits it, starts the LatinIME service, shows a confirmation toast and closes the activity.
 * When arrowconst.isActive_adMob is true, onCreate first loads a smart banner into the adView
 * container and an interstitial that is shown as soon as it finishes loading. isOnline only
 * decides whether one toast is shown during that ad setup.
 */
package torbenia.keyboard.themes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CustomSettingTheme extends Activity{
	/**
	 * One field per button, btnKeyboardN for button N, each assigned in onCreate after
	 * setContentView.
	 */
	Button btnKeyboard1,btnKeyboard2,btnKeyboard3,btnKeyboard4,btnKeyboard5,btnKeyboard6,btnKeyboard7,btnKeyboard8,
	btnKeyboard9,btnKeyboard10,btnKeyboard11,btnKeyboard12,btnKeyboard13,btnKeyboard14,btnKeyboard15,btnKeyboard16,
	btnKeyboard17,btnKeyboard18,btnKeyboard19,btnKeyboard20,btnKeyboard21,btnKeyboard22,btnKeyboard23;
	/**
	 * Re-fetched at every click rather than once in onCreate, so it is null until the first button
	 * is pressed.
	 */
	SharedPreferences spf;
	/**
	 * Held as a field because the anonymous AdListener must reach the same instance to check and
	 * show it.
	 */
	private InterstitialAd interstitial;
	private Context activity = CustomSettingTheme.this;
	
	
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.theme_dialog);
	// Ad setup happens only when this flag is set; the button wiring below runs either way.
	if(arrowconst.isActive_adMob == true){
		// Any exception from ad setup is caught and dropped, so a failure here still lets onCreate
		// go on and wire every button.
		try{
		 
		  AdView adView = new AdView(this);
	      adView.setAdSize(AdSize.SMART_BANNER);
	      adView.setAdUnitId(arrowconst.BANNER_AD_PUB_ID);
	      // The layout's adView view must be a RelativeLayout; any other type throws a
	      // ClassCastException, which the catch below absorbs.
	      RelativeLayout layout = (RelativeLayout) findViewById(R.id.adView);
	      layout.addView(adView); 
	      // The same request object is used for the banner and the interstitial.
	      AdRequest adRequest = new AdRequest.Builder().build();
	      adView.loadAd(adRequest);
		  
		  interstitial = new InterstitialAd(this);
		  interstitial.setAdUnitId(arrowconst.INTRESTITIAL_AD_PUB_ID);
		  interstitial.loadAd(adRequest);
		  // Shows a long toast whose text is a single space, and only when a network is connected
		  // or connecting.
		  if(isOnline()){
				Toast.makeText(getApplicationContext(), " ", Toast.LENGTH_LONG).show();
			}
		  interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					 // Shows the interstitial the moment loading completes, checking isLoaded
					 // first.
					 if (interstitial.isLoaded()) {
					    	interstitial.show();
						}
				}
				@Override
				public void onAdFailedToLoad(int errorCode) {
				}
				});
	      }catch(Exception e){}
			
	}
	// From here on the lookups sit outside the try, so theme_dialog must contain every btnKeyboard
	// id or the first missing one stops onCreate with a NullPointerException on
	// setOnClickListener.
	btnKeyboard1 = (Button)findViewById(R.id.btnKeyboard1);
	btnKeyboard1.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 1 stores index 0; every later button stores its number minus one.
			editor.putInt("SET_THEMES", 0);
			// commit writes synchronously, so the new index is saved before the service is started
			// below.
			editor.commit();
			// An explicit intent naming LatinIME starts that service, or delivers a new start to
			// it if it is already running.
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 1 Set Successfully...", Toast.LENGTH_LONG).show();
			// Closing the activity right after the toast returns the user to the previous screen.
			finish();
		}
	});
	
	btnKeyboard2 = (Button)findViewById(R.id.btnKeyboard2);
	btnKeyboard2.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 2 stores 1 while its toast says "Theme 2", keeping the one-based text and
			// zero-based value in step.
			editor.putInt("SET_THEMES", 1);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 2 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard3 = (Button)findViewById(R.id.btnKeyboard3);
	btnKeyboard3.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 3 writes index 2.
			editor.putInt("SET_THEMES", 2);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 3 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard4 = (Button)findViewById(R.id.btnKeyboard4);
	btnKeyboard4.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 4 writes index 3; the handlers differ only in this number and the toast text.
			editor.putInt("SET_THEMES", 3);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 4 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard5 = (Button)findViewById(R.id.btnKeyboard5);
	btnKeyboard5.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 5 writes index 4.
			editor.putInt("SET_THEMES", 4);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 5 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard6 = (Button)findViewById(R.id.btnKeyboard6);
	btnKeyboard6.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 6 writes index 5.
			editor.putInt("SET_THEMES", 5);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 6 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard7 = (Button)findViewById(R.id.btnKeyboard7);
	btnKeyboard7.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 7 writes index 6.
			editor.putInt("SET_THEMES", 6);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 7 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard8 = (Button)findViewById(R.id.btnKeyboard8);
	btnKeyboard8.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 8 writes index 7.
			editor.putInt("SET_THEMES", 7);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 8 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard9 = (Button)findViewById(R.id.btnKeyboard9);
	btnKeyboard9.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 9 writes index 8.
			editor.putInt("SET_THEMES", 8);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 9 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard10 = (Button)findViewById(R.id.btnKeyboard10);
	btnKeyboard10.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 10 writes index 9.
			editor.putInt("SET_THEMES", 9);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 10 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard11 = (Button)findViewById(R.id.btnKeyboard11);
	btnKeyboard11.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 11 writes index 10.
			editor.putInt("SET_THEMES", 10);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 11 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard12 = (Button)findViewById(R.id.btnKeyboard12);
	btnKeyboard12.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 12 writes index 11.
			editor.putInt("SET_THEMES", 11);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 12 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard13 = (Button)findViewById(R.id.btnKeyboard13);
	btnKeyboard13.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 13 writes index 12.
			editor.putInt("SET_THEMES", 12);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 13 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard14 = (Button)findViewById(R.id.btnKeyboard14);
	btnKeyboard14.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 14 writes index 13.
			editor.putInt("SET_THEMES", 13);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 14 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard15 = (Button)findViewById(R.id.btnKeyboard15);
	btnKeyboard15.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 15 writes index 14.
			editor.putInt("SET_THEMES", 14);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 15 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard16 = (Button)findViewById(R.id.btnKeyboard16);
	btnKeyboard16.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 16 writes index 15.
			editor.putInt("SET_THEMES", 15);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 16 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard17 = (Button)findViewById(R.id.btnKeyboard17);
	btnKeyboard17.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 17 writes index 16.
			editor.putInt("SET_THEMES", 16);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 17 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard18 = (Button)findViewById(R.id.btnKeyboard18);
	btnKeyboard18.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 18 writes index 17.
			editor.putInt("SET_THEMES", 17);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 18 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard19 = (Button)findViewById(R.id.btnKeyboard19);
	btnKeyboard19.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 19 writes index 18.
			editor.putInt("SET_THEMES", 18);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 19 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard20 = (Button)findViewById(R.id.btnKeyboard20);
	btnKeyboard20.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 20 writes index 19.
			editor.putInt("SET_THEMES", 19);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 20 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard21 = (Button)findViewById(R.id.btnKeyboard21);
	btnKeyboard21.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 21 writes index 20.
			editor.putInt("SET_THEMES", 20);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 21 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard22 = (Button)findViewById(R.id.btnKeyboard22);
	btnKeyboard22.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 22 writes index 21.
			editor.putInt("SET_THEMES", 21);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 22 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
	btnKeyboard23 = (Button)findViewById(R.id.btnKeyboard23);
	btnKeyboard23.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			spf = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			Editor editor = spf.edit();
			// Button 23 writes index 22, the highest value stored, so the stored index always
			// falls between 0 and 22.
			editor.putInt("SET_THEMES", 22);
			editor.commit();
			startService(new Intent(CustomSettingTheme.this, LatinIME.class));
			Toast.makeText(CustomSettingTheme.this, "Theme 23 Set Successfully...", Toast.LENGTH_LONG).show();
			finish();
		}
	});
	
}
/**
 * Queries the connectivity service for the active network and reports true only when one exists
 * and is connected or connecting.
 */
public boolean isOnline() {
    ConnectivityManager cm =
        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo netInfo = cm.getActiveNetworkInfo();
    // getActiveNetworkInfo returns null when no network is active, so the null check comes first
    // and yields false.
    return netInfo != null && netInfo.isConnectedOrConnecting();
}
}
