package com.pelnolia.videodiscovery.utils;

import java.io.File;
import java.io.FileFilter;

/**
 * FileFilter that skips default, emoticon and full profile image entries
 */
class MediaFileFilter implements FileFilter
{
	@Override
	public boolean accept(File pathname)
	{
		// Non-short-circuit & evaluates all three tests, with the same result as &&. Directories
		// are filtered too.
		return ((!pathname.getName().contains("default"))
				& (!pathname.getName().contains("emoticon_dir"))
				& (!pathname.getName().contains("full_profile_image"))
				);
	}
} // End MediaFileFilter
