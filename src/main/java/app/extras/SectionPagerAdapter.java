package app.extras;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.alvolia.japjisahib.MyFragmentActivity;

/**
 * Adapter for populating the pages for the Pager.
 *
 */

public final class SectionPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

	// The descriptions and titles for the pager
	public String[] descriptions;
	public String[] titles;

	/**
	 * Constructor
	 *
	 * @param fm The fragment manager
	 * @param titles The page titles
	 * @param descriptions The page descriptions
     */
	public SectionPagerAdapter(
			   androidx.fragment.app.FragmentManager fm,
			   String[] titles,
			   String[] descriptions) {
		
		// Call super class and populate fields
		super(fm);
		this.titles = titles;
		// Building the adapter resets the shared font size to 18 as a side effect.
		MyFragmentActivity.fontSize = 18f;
		this.descriptions = descriptions;
	}

	/**
	 * Get the page title, e.g. "3/38"
	 *
	 * @param page The page number
	 * @return the page title
     */
	@Override
	public final CharSequence getPageTitle(int page) {

            StringBuilder desc = new StringBuilder();

            desc.append("");
            // The total is fixed at 38, so page 2 shows "3/38" whatever the real page count is.
            desc.append(page+1+"/"+38);

		return desc.toString();
	}

	//region overrides

	@Override
	public final Fragment getItem(int page) {
		SectionFragment fragment = new SectionFragment();
		Bundle args = new Bundle();
		args.putString("text", titles[page]);
		args.putString("textEnglish", descriptions[page]);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final int getCount() {
		return titles.length;
	}

	@Override
	public final void restoreState(Parcelable state, ClassLoader loader) {

	}

	/**
	 * Refresh the pages
     */
	@Override
	public final int getItemPosition(Object object) {
		// Returning POSITION_NONE makes the pager rebuild pages when notified of a change, not
		// reuse them.
		return POSITION_NONE;
	}


    //endregion


}
