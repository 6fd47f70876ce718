/*
 * A multi-line input box with a live character count. The constructor inflates the layout and sets
 * up the text field. A watcher writes "n/200" after every edit, and getInputContent reads the text
 * back.
 */
package com.alsaren.wt.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.alsaren.wt.databinding.ViewUserinfoIntroduceInputviewBinding;

/**
 * 带字数统计的多行输入框（意见反馈等）: at most 200 characters, with the count "n/200" under it.
 */
public class UserInfoInroduceInputView extends FrameLayout {

    /**
     * Used both as the filter limit and as the denominator of the count.
     */
    private static final int LIMIT_SIZE = 200;

    private final ViewUserinfoIntroduceInputviewBinding binding;

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout to this FrameLayout.
        binding = ViewUserinfoIntroduceInputviewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.etContent.setGravity(Gravity.TOP | Gravity.START);
        binding.etContent.setMinLines(5);
        // The filter also cuts pasted text, so the count never goes above 200.
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LIMIT_SIZE)});
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each change, including programmatic setText; for example, 37 typed
                // characters show "37/200".
                binding.tvLimitTip.setText(s.length() + "/" + LIMIT_SIZE);
            }
        });
    }

    /**
     * 获取输入的内容
     */
    public String getInputContent() {
        // Returns an empty string when nothing was typed.
        return binding.etContent.getText().toString();
    }
}
