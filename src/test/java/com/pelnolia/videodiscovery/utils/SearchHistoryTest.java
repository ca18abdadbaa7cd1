/*
 * Round trip of the search history: saveSearchHistory stores each query,
 * SearchSuggestions.loadSuggestions reads them back as suggestions, and deleteSearchHistory clears
 * them all.
 */
package com.pelnolia.videodiscovery.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void searchedWordsAreListedNewestFirstOnceEach() {
		// as the search screens do: save each query, then show the history as suggestions
		VideoUtils.saveSearchHistory(context, "guitar");
		VideoUtils.saveSearchHistory(context, "piano");
		// Saving "guitar" again moves it to the front instead of adding a second row: guitar,
		// piano, guitar gives [guitar, piano].
		VideoUtils.saveSearchHistory(context, "guitar");
		SearchSuggestions history = new SearchSuggestions();
		history.loadSuggestions(context);

		assertEquals(Arrays.asList("guitar", "piano"), history.getSuggestions());

		VideoUtils.deleteSearchHistory(context);
		// Loads again so the check reads the emptied store.
		history.loadSuggestions(context);
		assertTrue(history.getSuggestions().isEmpty());
	}
}
