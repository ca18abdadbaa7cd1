package android.support.v4.view;

/**
 * Shrunk name of support-v4's ViewPager.OnPageChangeListener, in the form the code implements it;
 * the default methods hand the pager's calls on to it.
 */
public interface bw extends ViewPager.OnPageChangeListener {
	/** onPageSelected */
	void a(int position);

	/** onPageScrolled */
	void a(int position, float positionOffset, int positionOffsetPixels);

	/** onPageScrollStateChanged */
	void b(int state);

	default void onPageSelected(int position) {
		a(position);
	}

	default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		a(position, positionOffset, positionOffsetPixels);
	}

	default void onPageScrollStateChanged(int state) {
		b(state);
	}
}
