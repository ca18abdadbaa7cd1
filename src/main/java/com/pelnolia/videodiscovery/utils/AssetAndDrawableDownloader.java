package com.pelnolia.videodiscovery.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import android.content.Context;

import com.image.loader.core.download.UrlConnectionStreamLoader;

/**
 * The image loader's downloader: web and file images as before, and also the app's own images,
 * "assets://name" from its assets and "drawable://id" from its drawable resources.
 */
public class AssetAndDrawableDownloader extends UrlConnectionStreamLoader {
	private final Context context;

	public AssetAndDrawableDownloader(Context context) {
		this.context = context;
	}

	@Override
	protected InputStream openFallback(URI uri) throws IOException {
		String rest = uri.toString().substring(uri.getScheme().length() + 3);
		if ("assets".equals(uri.getScheme())) {
			return context.getAssets().open(rest);
		} else if ("drawable".equals(uri.getScheme())) {
			return context.getResources().openRawResource(Integer.parseInt(rest));
		}
		return null;
	}
}
