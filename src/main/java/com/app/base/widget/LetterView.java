package com.app.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The index bar of a contact list: an arrow back to the top, then A to Z and #. A tap on a letter
 * calls clickCharacter with it, a tap on the arrow calls clickArrow.
 */
public class LetterView extends LinearLayout {

    private CharacterClickListener characterListener;

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        addView(buildTextView("↑", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (characterListener != null) {
                    characterListener.clickArrow();
                }
            }
        }));
        for (char c = 'A'; c <= 'Z'; c++) {
            addLetter(String.valueOf(c));
        }
        addLetter("#");
    }

    private void addLetter(final String letter) {
        addView(buildTextView(letter, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (characterListener != null) {
                    characterListener.clickCharacter(letter);
                }
            }
        }));
    }

    private TextView buildTextView(String text, OnClickListener listener) {
        TextView textView = new TextView(getContext());
        // The letters share the bar's height, so all of them show on a short screen too.
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);
        textView.setTextSize(11);
        textView.setText(text);
        textView.setOnClickListener(listener);
        return textView;
    }

    /** Letters are 11sp, or smaller where the bar's height holds fewer such rows. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float size = Math.min(11 * getResources().getDisplayMetrics().scaledDensity, 0.8f * h / getChildCount());
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public void setCharacterListener(CharacterClickListener characterListener) {
        this.characterListener = characterListener;
    }

    public interface CharacterClickListener {
        void clickCharacter(String character);

        void clickArrow();
    }
}
