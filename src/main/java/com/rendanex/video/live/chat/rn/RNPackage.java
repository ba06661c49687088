/*
 * Registers the single NativeController module and no view managers with React Native, keeping the
 * created module in a public field so RNActivity.onDestroy can clear its token cache.
 */
package com.rendanex.video.live.chat.rn;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RNPackage implements ReactPackage {

  /**
   * Null until createNativeModules runs; replaced on each later call.
   */
  public RNControllerModule controllerModule;

  @NonNull
  @Override
  public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext context) {
    return Collections.emptyList();
  }

  @NonNull
  @Override
  public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext context) {
    controllerModule = new RNControllerModule(context);
    List<NativeModule> modules = new ArrayList<>();
    modules.add(controllerModule);
    return modules;
  }

}
