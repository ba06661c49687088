package com.rendanex.video.live.chat.module.camera;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The camera screen's shutter button: a tap takes a photo; a long press records when supported. */
public class CaptureButton extends AppCompatImageView {
    private boolean supportLongPress = true;
    private CaptureButtonListener listener;

    public CaptureButton(Context context) {
        super(context);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSupportLongPress(boolean supportLongPress) {
        this.supportLongPress = supportLongPress;
        setLongClickable(supportLongPress);
    }

    public void setCaptureButtonListener(CaptureButtonListener listener) {
        this.listener = listener;
    }

    /** Hears the button's captures. */
    public interface CaptureButtonListener {
    }
}
