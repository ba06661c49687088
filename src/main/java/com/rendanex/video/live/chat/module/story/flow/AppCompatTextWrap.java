/*
 * Text view that keeps IllegalArgumentException from text reads and measuring away from callers,
 * printing its stack trace instead.
 */
package com.rendanex.video.live.chat.module.story.flow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AppCompatTextWrap extends AppCompatTextView {
    /**
     * Any Throwable from the superclass yields an empty string; only IllegalArgumentException is
     * printed.
     */
    @Override
    public CharSequence getText() {
        try {
            return super.getText();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }catch (Throwable throwable){

        }
        return "";
    }

    /**
     * Only IllegalArgumentException is absorbed here; every other Throwable is rethrown unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }catch (Throwable e){
            throw e;
        }
    }

    public AppCompatTextWrap(Context context) {
        super(context);
    }

    public AppCompatTextWrap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatTextWrap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
