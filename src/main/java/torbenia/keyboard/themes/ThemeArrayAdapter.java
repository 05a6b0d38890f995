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
 * Adapter for the theme picker. Each row shows a name from entries and a preview from previews at
 * the same position, so both arrays must be at least as long as objects.
 */
public class ThemeArrayAdapter extends ArrayAdapter<CharSequence> implements View.OnClickListener{
	Context mContext;
	int index;
	AutoSummaryListPreferenceTheme preference;
	CharSequence [] entries;
	CharSequence [] objs;
	TextView tv;
	int[] previews;
	public ThemeArrayAdapter(Context context, int textViewResourceId,
			CharSequence[] objects,CharSequence[] labels,int selected ,AutoSummaryListPreferenceTheme listPreference,int[]previewIds) {
		super(context, textViewResourceId, objects);
		mContext=context;
		index=selected;
		objs=objects;
		entries=labels;
		previews=previewIds;
		preference=listPreference;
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
			
			tv.setText(entries[position].toString());
			img_show.setBackgroundResource(previews[position]);
			return view;
	}
	@Override
	public void onClick(View v) {

		// The row itself is the click target, so its label is found again from v rather than from
		// tv.
		TextView clicked = (TextView) v.findViewById(R.id.txt_themes);
		preference.SetResult(clicked.getText().toString(),v.getId());
	}
	

	

}
