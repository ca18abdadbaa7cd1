package com.e.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/** Shrunk name of the image loader's disc-cache file name generator (MD5 of the URI). */
public class c extends Md5FileNameGenerator {
}
