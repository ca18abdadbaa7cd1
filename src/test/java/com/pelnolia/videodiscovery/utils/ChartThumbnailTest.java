package com.pelnolia.videodiscovery.utils;

import static org.junit.Assert.assertNotNull;

import java.io.InputStream;
import java.net.URI;

import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChartThumbnailTest {
	@Test
	public void theChartThumbnailNamedByNumberLoadsAsAnImage() throws Exception {
		// MusicChartActivity names its thumbnail "drawable://2130837908"
		InputStream in = new AssetAndDrawableDownloader(RuntimeEnvironment.getApplication())
				.open2(URI.create("drawable://2130837908"));
		// BitmapFactory.decodeStream returns null for bytes it cannot decode, so a non-null result
		// means a real image came back.
		assertNotNull(BitmapFactory.decodeStream(in));
	}
}
