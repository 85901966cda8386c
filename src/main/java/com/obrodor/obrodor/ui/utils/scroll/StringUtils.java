/*
 * Upper-cases only the first character of a string; null or empty input is returned unchanged.
 */
package com.obrodor.obrodor.ui.utils.scroll;

import android.text.TextUtils;

public class StringUtils {

	public static String capitalize(final String string) {
		if (!TextUtils.isEmpty(string)) {
			return string.substring(0, 1).toUpperCase()
					.concat(string.substring(1));
		} else {
			return string;
		}
	}

}
