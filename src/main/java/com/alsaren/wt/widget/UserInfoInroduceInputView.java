package com.alsaren.wt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.alsaren.wt.R;
import com.alsaren.wt.databinding.ViewUserinfoIntroduceInputviewBinding;

/**
 * 带字数统计的多行输入框（意见反馈等）
 * Attributes (inputLimitView): hintContent, hintColor, limitSize (max characters), showLimitSize
 * (the count "n/limit" shows once the text is at least this long), showLines, content_size,
 * content_gravity.
 */
public class UserInfoInroduceInputView extends FrameLayout {

    private final ViewUserinfoIntroduceInputviewBinding binding;
    private int limitSize;
    private int showLimitSize;

    public UserInfoInroduceInputView(Context context) {
        this(context, null);
    }

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewUserinfoIntroduceInputviewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.inputLimitView);
        limitSize = a.getInt(R.styleable.inputLimitView_limitSize, 200);
        showLimitSize = a.getInt(R.styleable.inputLimitView_showLimitSize, 0);
        if (a.hasValue(R.styleable.inputLimitView_hintContent)) {
            binding.etContent.setHint(a.getString(R.styleable.inputLimitView_hintContent));
        }
        if (a.hasValue(R.styleable.inputLimitView_hintColor)) {
            binding.etContent.setHintTextColor(a.getColor(R.styleable.inputLimitView_hintColor, 0));
        }
        if (a.hasValue(R.styleable.inputLimitView_content_size)) {
            binding.etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.inputLimitView_content_size, 0));
        }
        binding.etContent.setGravity(a.getInt(R.styleable.inputLimitView_content_gravity, Gravity.TOP | Gravity.START));
        binding.etContent.setMinLines(a.getInt(R.styleable.inputLimitView_showLines, 5));
        a.recycle();

        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limitSize)});
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLimitTip(s.length());
            }
        });
        updateLimitTip(0);
    }

    private void updateLimitTip(int length) {
        binding.tvLimitTip.setText(length + "/" + limitSize);
        binding.tvLimitTip.setVisibility(length >= showLimitSize ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取输入的内容
     */
    public String getInputContent() {
        return binding.etContent.getText().toString();
    }
}
