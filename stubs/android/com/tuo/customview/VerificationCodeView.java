// Stand-in for VerificationCodeView (com.tuo.customview): a six-box code input reporting to its listener.
package com.tuo.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A transparent EditText over six boxes; inputComplete fires when all six are filled. */
public class VerificationCodeView extends RelativeLayout {

    /**
     * There are always six boxes, with fixed text size and colours; the library view takes its box
     * count and styling from layout attributes, which this constructor ignores.
     */
    private static final int NUMBER = 6;

    private final TextView[] boxes = new TextView[NUMBER];
    private final EditText editText;
    private InputCompleteListener inputCompleteListener;
    private int lastLength;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < NUMBER; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(20);
            boxes[i].setTextColor(Color.BLACK);
            boxes[i].setBackgroundColor(0xFFF2F2F2);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(6, 0, 6, 0);
            row.addView(boxes[i], lp);
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(NUMBER)});
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < NUMBER; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                int length = s.length();
                boolean deleted = length < lastLength;
                lastLength = length;
                if (inputCompleteListener == null) {
                    return;
                }
                if (deleted) {
                    inputCompleteListener.deleteContent();
                } else if (length == NUMBER) {
                    inputCompleteListener.inputComplete();
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public String getInputContent() {
        return editText.getText().toString();
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }
}
