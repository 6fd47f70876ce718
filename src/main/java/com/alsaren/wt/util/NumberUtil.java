/*
 * Formats doubles as fixed-decimal and grouped currency strings, adds, multiplies and compares
 * them through BigDecimal, and converts milliseconds and seconds into time units.
 */
package com.alsaren.wt.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public class NumberUtil {

    private static final float EPSILON = 0.00001f;

    /**
     * String.valueOf gives the shortest decimal form, so 0.1 is formatted from "0.1" rather than
     * from its binary expansion. DecimalFormat rounds half-even, so 2.345 gives "2.34" and 2.355
     * gives "2.36".
     */
    public static String digitStr2(double digit) {
        BigDecimal b = new BigDecimal(String.valueOf(digit));
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(b);
    }

    public static String formatCurrency(double digit) {
        BigDecimal b = new BigDecimal(String.valueOf(digit));
        DecimalFormat df = new DecimalFormat("###,###,###,###,##0.00");
        return df.format(b);
    }

    /**
     * Same as formatCurrency but with no decimals: 1234.5 rounds half-even to "1,234" and 1235.5
     * rounds to "1,236".
     */
    public static String formatCurrency2(double digit) {
        BigDecimal b = new BigDecimal(String.valueOf(digit));
        DecimalFormat df = new DecimalFormat("###,###,###,###,##0");
        return df.format(b);
    }

    public static double doublePlus(double v1, double v2) {
        // new BigDecimal(double) keeps the exact binary value of each argument, not its printed
        // form.
        BigDecimal bd1 = new BigDecimal(v1);
        BigDecimal bd2 = new BigDecimal(v2);
        return bd1.add(bd2).doubleValue();
    }

    public static double doubleMulti(double v1, double v2) {
        BigDecimal bd1 = new BigDecimal(v1);
        BigDecimal bd2 = new BigDecimal(v2);
        return bd1.multiply(bd2).doubleValue();
    }

    /**
     * Hours are not wrapped at 24: 3,723,000 ms gives "01:02:03" and 90,000,000 ms gives
     * "25:00:00".
     */
    public static String millisecondsToHms(long millisends) {
        return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisends), TimeUnit.MILLISECONDS.toMinutes(millisends) % TimeUnit.HOURS.toMinutes(1), TimeUnit.MILLISECONDS.toSeconds(millisends) % TimeUnit.MINUTES.toSeconds(1));
    }

    public static boolean isLess(double value1, double value2) {
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        // True whenever value1 - value2 is below EPSILON, so equal values also count as less, as
        // does value1 exceeding value2 by under 0.00001. isLess(1.0, 1.0) is true.
        return bd1.doubleValue() - bd2.doubleValue() < EPSILON;
    }

    public static double secondToHour(double second) {
        double mh = 1D * 60 * 60;
        // 5400 seconds gives 1.5 hours.
        return second / mh;
    }

}
