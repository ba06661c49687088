// Stand-in for com.social.apprtc.AppRTCBluetoothManager (Bluetooth headset part of an AppRTC fork;
// not served by a registry): the state its callers read and set while starting it. A headset that
// connects or disconnects moves the state between available and unavailable.
package com.social.apprtc;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public class AppRTCBluetoothManager {
    public enum State {
        UNINITIALIZED, ERROR, HEADSET_UNAVAILABLE, HEADSET_AVAILABLE, SCO_DISCONNECTING, SCO_CONNECTING, SCO_CONNECTED
    }

    public final Context apprtcContext;
    public final AudioManager audioManager;
    public State bluetoothState = State.UNINITIALIZED;
    public BluetoothHeadset bluetoothHeadset;
    public BluetoothDevice bluetoothDevice;
    public BluetoothAdapter bluetoothAdapter;
    public int scoConnectionAttempts;
    public final BluetoothProfile.ServiceListener bluetoothServiceListener = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            bluetoothHeadset = (BluetoothHeadset) proxy;
        }

        @Override
        public void onServiceDisconnected(int profile) {
            bluetoothHeadset = null;
            bluetoothDevice = null;
            bluetoothState = State.HEADSET_UNAVAILABLE;
        }
    };
    public final BroadcastReceiver bluetoothHeadsetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                // The state is set straight from the connection extra and nothing else is told;
                // AppRTC's Bluetooth manager instead has the audio manager recheck its devices,
                // and also follows SCO audio state broadcasts.
                bluetoothState = state == BluetoothProfile.STATE_CONNECTED ? State.HEADSET_AVAILABLE : State.HEADSET_UNAVAILABLE;
            }
        }
    };

    AppRTCBluetoothManager(Context context, AudioManager audioManager) {
        this.apprtcContext = context;
        this.audioManager = audioManager;
    }
}
