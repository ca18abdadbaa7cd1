/*
 * Accepts only file names ending in ".xxx". The directory and the held download list play no part
 * in the check.
 */
package com.pelnolia.videodiscovery;

import java.io.File;
import java.io.FilenameFilter;

class PartialFileFilter implements FilenameFilter {
	final VideoDownloadList downloadList;

	PartialFileFilter(VideoDownloadList list) {
		this.downloadList = list;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.endsWith(".xxx");
	}
}
