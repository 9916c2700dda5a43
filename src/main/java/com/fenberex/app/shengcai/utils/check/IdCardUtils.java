/*
 * Checks ID numbers by format alone for 15 digits, and by format plus the weighted check character
 * for 18 characters.
 */
package com.fenberex.app.shengcai.utils.check;

import com.fenberex.app.shengcai.library.text.StringUtils;

/**
 * 身份证号校验
 */
public class IdCardUtils {

	private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final String CHECK_CODES = "10X98765432";

	public static boolean isEmpty(String s) {
		return StringUtils.isEmpty(s);
	}

	/**
	 * 15位全数字，或18位且末位校验码正确
	 */
	public static boolean isValidIdCard(String id) {
		if (id == null)
			return false;
		if (id.matches("^\\d{15}$"))
			return true;
		if (!id.matches("^\\d{17}[\\dXx]$"))
			return false;
		int sum = 0;
		for (int i = 0; i < 17; i++)
			sum += (id.charAt(i) - '0') * WEIGHTS[i];
		// The weighted sum of the first 17 digits, mod 11, picks the check character. For example,
		// seventeen 1s give a sum of 100, and 100 % 11 = 1, so the last character must be '0'. A
		// lowercase 'x' counts as 'X'.
		return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
	}
}
