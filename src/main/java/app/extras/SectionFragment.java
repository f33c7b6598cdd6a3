package app.extras;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvolia.japjisahib.MyFragmentActivity;
import com.alvolia.japjisahib.R;

import logging.ErrorLogger;

/**
 * A fragment containing a simple view.
 */
public final class SectionFragment extends Fragment {

	// The fragment view
	public View rootView;

	// Error logger
	public static ErrorLogger logger = new ErrorLogger();

	public SectionFragment(){
		// getActivity() is called in the constructor only for its effect; its result is ignored.
		getActivity();
	}

	//region OnCreateView()

	/**
	 * Inflates the section view and applies the saved language,
	 * font size, background and text color.
	 *
	 * @param inflater Inflater for the view
	 * @param container Container for the inflated view
	 * @return Inflated view
     */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		  // Store the inflated view
		this.rootView = inflater.inflate(
		   R.layout.fragment_my_fragment_layout, container, false);

		try {
	      // Get the section text box
		   TextView textView = (TextView) rootView
				  .findViewById(R.id.section_label);

			// Get saved preferences
			SharedPreferences prefs = getActivity().getSharedPreferences(
					"com.alvolia.japjisahib.pref_general", Context.MODE_PRIVATE);


	      // Define a new typeface for the text view

			Typeface myFont = Typeface.createFromAsset(getActivity().getAssets(),
					"fonts/gurblipi.ttf");
			textView.setTypeface(myFont);

	      // Set the language, default to Gurmukhi (0)

			String text = getArguments().getString("text");

			// Unknown language values fall through with the Gurmukhi font already set above and
			// the "text" argument.
			switch (prefs.getInt("language", 0)) {
				case 0:
					textView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
							"fonts/gurblipi.ttf"));
					break;
				case 1:
					Typeface myFont2 = Typeface.createFromAsset(getActivity().getAssets(),
							"fonts/gurbanihindi.ttf");
					textView.setTypeface(myFont2);
					break;
				case 2:
					// Only English replaces the text; Hindi shows the "text" argument in a
					// different font.
					text = getArguments().getString("textEnglish");
					textView.setTypeface(Typeface.DEFAULT);
					break;
			}

			 // Set the font Size for the text
			 // Set defaults if font size
			 // values are not saved

			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, prefs.getFloat("font_size_check", 18));

			ScrollView scrollView1 = (ScrollView) rootView.findViewById(R.id.scrollView1);

			// The saved values are resource ids, so they can break if resource ids change between
			// builds.
			scrollView1.setBackgroundResource(prefs.getInt("background", R.drawable.background_ek3));
			textView.setTextColor(getResources().getColor(prefs.getInt("textColor", R.color.black)));


	      // Set the text in the text view

			textView.setText(text);

            // Warn on manual swipe while paging is disabled
			MyFragmentActivity.pager.setOnTouchListener(new SwipeBlockListener(this));

	   } catch (Exception e) {

	      // Log the exception

		   logger.logException("SectionFragmentApp", "onCreateView", e);

	   }

	  // Return the View
		return rootView;

	}

	//endregion

}
