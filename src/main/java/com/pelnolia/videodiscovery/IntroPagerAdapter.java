/*
 * Supplies the intro guide pages to a ViewPager, one page for each entry in guideImages. Each page
 * is inflated from row_intro and given the Korean or English guide image for its position, and it
 * sets the shared background view to that position's background. Pages are added to and removed
 * from the pager directly, and no pager state is saved or restored.
 */
package com.pelnolia.videodiscovery;

import android.content.res.Configuration;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

class IntroPagerAdapter extends PagerAdapter {

	final IntroPageActivity activity;
	private LayoutInflater inflater;

	IntroPagerAdapter(IntroPageActivity activity) {
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public int getCount() {
		// guideImagesEnglish and backgroundImages are read with the same position, so each must be
		// at least as long as guideImages.
		return activity.guideImages.length;
	}

	@Override
	public Object instantiateItem(View view, int position) {
		View imageLayout = inflater.inflate(R.layout.row_intro, null);
		ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
		@SuppressWarnings("unused")
		ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
		// Every instantiated page overwrites activity.genreImage, so it points at the last page
		// created, which need not be the visible one.
		activity.genreImage = (ImageView) imageLayout.findViewById(R.id.introBgImage);
		activity.genreImage.setBackgroundResource(R.drawable.guide1_bg);

		Configuration config = activity.getResources().getConfiguration();
		String lang = config.locale.getLanguage();

		// Only a locale language of exactly "ko" selects the Korean images; any other language,
		// for example "en" or "ja", uses the English set.
		if (lang.equals("ko")) {
			imageView.setImageResource(activity.guideImages[position]);
		} else {
			imageView.setImageResource(activity.guideImagesEnglish[position]);
		}

		activity.genreImage.setBackgroundResource(activity.backgroundImages[position]);
		((ViewPager) view).addView(imageLayout, 0);

		return imageLayout;
	}

	@Override
	public boolean isViewFromObject(View v, Object obj) {
		return v.equals(obj);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public void startUpdate(View container) {
	}

}
