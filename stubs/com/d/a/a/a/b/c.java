/*
 * Stands in for Universal Image Loader's Md5FileNameGenerator (disk cache file names from the
 * MD5 of the image URI): the UIL 1.9.5 class itself under this name.
 */
package com.d.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
