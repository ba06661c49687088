// Stand-in for com.social.apprtc.AudioFocusListener (an AppRTC fork's audio focus listener; not
// served by a registry). Focus changes need no action here.
package com.social.apprtc;

import android.media.AudioManager;

public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
