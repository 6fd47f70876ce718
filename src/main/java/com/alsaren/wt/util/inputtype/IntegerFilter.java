/*
 * Restricts typed or pasted text to the digits 0-9; an insertion with any other character is
 * dropped whole, and null keeps accepted text unchanged.
 */
package com.alsaren.wt.util.inputtype;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class IntegerFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String fliterNumber = "[0-9]*";
        Pattern p = Pattern.compile(fliterNumber);
        if (!p.matcher(source).matches()) {
            return "";
        }
        return null;
    }
}
