package com.alsaren.wt.util;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    /**
     * Mainland China mobile number: 11 digits, "1" then 3-9, then nine digits.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 验证手机号（精确）
     */
    public static boolean isMobileExact(CharSequence input) {
        return MOBILE_EXACT.matcher(input).matches();
    }
}
