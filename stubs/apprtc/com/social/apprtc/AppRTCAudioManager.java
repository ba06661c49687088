// Stand-in for com.social.apprtc.AppRTCAudioManager (the call-audio router of an AppRTC fork; not
// served by a registry). It holds the state its callers set while starting it; the device list is
// worked out from the wired-headset flag: a wired headset, else the speaker phone.
package com.social.apprtc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import java.util.HashSet;
import java.util.Set;

public class AppRTCAudioManager {
    public enum AudioManagerState { UNINITIALIZED, PREINITIALIZED, RUNNING }

    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    public final Context apprtcContext;
    public final AudioManager audioManager;
    public final AppRTCBluetoothManager bluetoothManager;
    public AudioManagerEvents audioManagerEvents;
    public AudioManagerState amState = AudioManagerState.UNINITIALIZED;
    public int savedAudioMode;
    public boolean savedIsSpeakerPhoneOn;
    public boolean savedIsMicrophoneMute;
    public boolean hasWiredHeadset;
    public AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;
    public AudioDevice userSelectedAudioDevice = AudioDevice.NONE;
    public AudioDevice selectedAudioDevice = AudioDevice.NONE;
    public final Set<AudioDevice> audioDevices = new HashSet<>();
    public final BroadcastReceiver wiredHeadsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            hasWiredHeadset = intent.getIntExtra("state", 0) == 1;
            updateAudioDeviceState();
        }
    };

    public AppRTCAudioManager(Context context) {
        apprtcContext = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        bluetoothManager = new AppRTCBluetoothManager(context, audioManager);
    }

    public void updateAudioDeviceState() {
        // Only a wired headset or the speaker phone is ever listed, with Bluetooth and the
        // earpiece never considered, and the listener is told on every call; AppRTC's own audio
        // manager also lists a connected Bluetooth headset and the earpiece, and reports only when
        // the device or list changes.
        AudioDevice device = hasWiredHeadset ? AudioDevice.WIRED_HEADSET : AudioDevice.SPEAKER_PHONE;
        audioDevices.clear();
        audioDevices.add(device);
        if (userSelectedAudioDevice == AudioDevice.NONE || !audioDevices.contains(userSelectedAudioDevice)) {
            userSelectedAudioDevice = device;
        }
        selectedAudioDevice = userSelectedAudioDevice;
        audioManager.setSpeakerphoneOn(selectedAudioDevice == AudioDevice.SPEAKER_PHONE);
        if (audioManagerEvents != null) {
            audioManagerEvents.onAudioDeviceChanged(selectedAudioDevice, new HashSet<>(audioDevices));
        }
    }
}
