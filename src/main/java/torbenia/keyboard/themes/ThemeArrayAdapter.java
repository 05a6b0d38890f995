package torbenia.keyboard.themes;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter for the theme picker. Each row shows a name from entrys and a preview from ST at the
 * same position, so both arrays must be at least as long as objects.
 */
public class ThemeArrayAdapter extends ArrayAdapter<CharSequence> implements View.OnClickListener{
	Context mctn;
	int index;
	AutoSummaryListPreferenceTheme tc;
	CharSequence [] entrys;
	CharSequence [] objs;
	TextView tv;
	int[] ST;
	public ThemeArrayAdapter(Context context, int textViewResourceId,
			CharSequence[] objects,CharSequence[] ents,int selected ,AutoSummaryListPreferenceTheme t,int[]STA) {
		super(context, textViewResourceId, objects);
		mctn=context;
		index=selected;
		objs=objects;
		entrys=ents;
		ST=STA;
		tc=t;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		final CharSequence theId = getItem(position);
		LayoutInflater inflater = ((Activity)getContext()).getLayoutInflater();
			// A fresh row is inflated on every call, with convertView ignored. The last row built
			// overwrites tv.
			View view = inflater.inflate(R.layout.costom_demo, parent, false);
			// the row's view id carries the theme id
			view.setId(Integer.parseInt(theId.toString()));
			view.setOnClickListener(this);
			
			tv = (TextView) view.findViewById(R.id.txt_themes);
			ImageView img_show = (ImageView)view.findViewById(R.id.img_show_theme);
			
			tv.setText(entrys[position].toString());
			img_show.setBackgroundResource(ST[position]);
			return view;
	}
	@Override
	public void onClick(View v) {

		// The row itself is the click target, so its label is found again from v rather than from
		// tv.
		TextView clicked = (TextView) v.findViewById(R.id.txt_themes);
		tc.SetResult(clicked.getText().toString(),v.getId());
	}
	

	

}
