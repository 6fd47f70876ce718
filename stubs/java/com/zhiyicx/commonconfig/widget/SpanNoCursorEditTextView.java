package com.zhiyicx.commonconfig.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

// Stands in for com.zhiyicx.commonconfig's SpanNoCursorEditTextView: only its EditText behaviour
// is used (as a binding field).
public class SpanNoCursorEditTextView extends AppCompatEditText {

    public SpanNoCursorEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
