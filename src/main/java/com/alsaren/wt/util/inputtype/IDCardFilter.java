/*
 * Accepts only digits and x or X: returning "" drops an inserted chunk containing any other
 * character, and null keeps accepted text unchanged.
 */
package com.alsaren.wt.util.inputtype;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class IDCardFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String fliterNumber = "[0-9xX]*";
        Pattern p = Pattern.compile(fliterNumber);
        if (!p.matcher(source).matches()) {
            return "";
        }
        return null;
    }
}
