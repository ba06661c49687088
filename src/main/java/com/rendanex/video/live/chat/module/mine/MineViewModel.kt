/*
 * Holds the personal info for the "me" screen as LiveData and keeps at most one request for it in
 * flight.
 */
package com.rendanex.video.live.chat.module.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable
import app.cachekey.CommonUtils
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class MineViewModel : ViewModel() {

  var requestDisposable: Disposable? = null
  val personalInfo = MutableLiveData<VCProto.GetManualPersonalInfoV2Response>()

  public override fun onCleared() {
    requestDisposable?.apply {
      if (!isDisposed()) dispose()
    }
  }

  fun loadPersonalInfo() {

    // An unfinished earlier request is disposed first, so a late older response cannot overwrite a
    // newer one.
    requestDisposable?.apply {
      if (!isDisposed()) dispose()
    }

    // Errors are ignored and leave the last posted value unchanged.
    requestDisposable = CommonUtils.subscribeWithErrorHandler(
            ApiProvider.getUserInfoV2(), {
      personalInfo.postValue(it as VCProto.GetManualPersonalInfoV2Response?)
    }, {

    })
  }
}
