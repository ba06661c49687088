/*
 * Holds the state behind a story feed and runs its network actions in viewModelScope.
 * refreshStoryList clears the shared storyIds list and then requests stories; toStoryItem records
 * the id of each story it converts, and requestStories sends those ids with every request. Results
 * reach the UI through the LiveData fields, and loadFinished is set on success or failure so a
 * loading indicator can stop. Rose sending and exchanging report their outcome through a
 * StoryActionListener. The companion functions open image or video previews for one story in a
 * list.
 */
package app.story

import android.content.Intent
import android.net.Uri
import android.os.ResultReceiver
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.EventReporter
import app.SessionManager
import app.cachekey.CommonUtils
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.module.story.preview.image.PreviewStoryImageStringActivity
import com.rendanex.video.live.chat.module.story.preview.video.PreviewStoryVideoActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import io.reactivex.functions.Consumer
import result.RequestResult
import story.model.StoryModel
import functions.EmptyAction

class StoryFlowViewModel : ViewModel(){

  /**
   * Replaced as a whole by refreshStoryList with the stories from a fresh request.
   */
  val storyList = MutableLiveData<List<StoryModel>>()
  val loadedStories = MutableLiveData<List<StoryModel>>()
  val loadFinished = MutableLiveData<Boolean>()
  val deleting = MutableLiveData<Boolean>()
  val count = MutableLiveData<Int>()
  /**
   * Ids of every story converted by toStoryItem since the last refresh. Reads and writes are
   * wrapped in synchronized because conversion runs on Dispatchers.IO.
   */
  val storyIds = ArrayList<String>()
  /**
   * Sent with each list request; the value "my" also marks converted stories as the user's own.
   */
  var storyType:String = "all"

  /**
   * When a refresh fails, this posts an empty list and sets loadFinished, so the screen shows an
   * empty feed rather than stalling.
   */
  val loadErrorHandler = CoroutineExceptionHandler { context, e ->
    val data = ArrayList<StoryModel>()
    storyList.value = data
    loadFinished.value = true
  }

  fun toStoryItem(story : VCProto.StoryInfo): StoryModel {
    // Only stories with storyContent add an id, and the id is added before the model is built.
    synchronized(storyIds) { story.storyContent?.let { storyIds.add(it.storyId) } }
    return if (TextUtils.equals(storyType, "my")){
      StoryModel.StoryModelFactory.create(story).apply {
        isSelf = true
      }
    }else{
      StoryModel.StoryModelFactory.create(story)
    }
  }


  /**
   * Bridges the Rx request into a suspend call: a value resumes the coroutine with the response
   * and an error resumes it with that exception. The id array is copied under the lock, so later
   * additions do not change a request already sent.
   */
  suspend fun requestStories(source:String): VCProto.StroyListResponse {
    return suspendCoroutine {
      ApiProvider.requestStoryList(storyType, synchronized(storyIds) { storyIds.toTypedArray() },source).subscribe({ response ->
        it.resume(response)
      },{ e ->
        it.resumeWithException(e)
      }, EmptyAction.INSTANCE)
    }
  }

  fun refreshStoryList(jid: String) {
    // Cleared before launch, so the refresh request carries an empty id list.
    synchronized(storyIds) { storyIds.clear() }
    val tmpStories = ArrayList<StoryModel>()
    viewModelScope.launch (loadErrorHandler){
      val result = withContext(Dispatchers.IO) {
        requestStories(jid)
      }
      withContext(Dispatchers.IO) {
        // Stories from blocked publishers are skipped before conversion, so their ids never enter
        // storyIds.
        result.storyInfos.forEach { story->
          if (ApiHelper.isBlocked(story.publisher).not()) {
            tmpStories.add(toStoryItem(story))
          }
        }
      }
      //主线程刷新
      withContext(Dispatchers.Main){
        // Writes happen on Main because LiveData.value may only be set on the main thread.
        storyList.value = tmpStories
        loadFinished.value = true
      }
    }
  }


 fun likeStory(position:Int, stories: List<StoryModel>, like: Boolean){
   // An out-of-range position is ignored; negative positions are not checked.
   if (position < stories.size){
     val storyModel = stories[position]
     val storyId = storyModel.storyId
     // The like request is fire-and-forget: both handlers are empty, so neither the outcome nor an
     // error reaches the caller.
     CommonUtils.subscribeWithErrorHandler(ApiProvider.requestStoryLike(like,  storyModel.storyId), Consumer<VCProto.LikeStroyResponse> { }, Consumer<Throwable> { })
     if (like){
       // Maps storyType to the analytics source. For example "my" becomes "my_story", and an
       // unknown type such as "hot" becomes "".
       val source = when(storyType){
         "friend"-> "friend"
         "my"-> "my_story"
         "all"->"all"
         else->""
       }
       val targetJid = storyModel.publisher
       val params = EventReporter.createBaseParams()
       params["source"] = source
       params["target_jid"] = targetJid
       params["story_id"] = storyId
       EventReporter.reportEvent("event_story_like_click", params)
     }
   }
 }


  /**
   * Sends the first prop in propsForStory on a story, then tries to add the publisher as a friend
   * if they are not one already. The result comes back through the listener.
   */
  fun sendRose(jid: String, storyId: String, listener: StoryActionListener){
    viewModelScope.launch {
      // This is true when mainInfo is null, propsForStory is null, or the list is empty. With
      // mainInfo null, the chain gives null, and null != false is true.
      if (SessionManager.getInstance().mainInfo?.propsForStory?.isEmpty() != false) {
        listener.onDelete("propsForStory?.size  0")
        return@launch
      }
      val propId = SessionManager.getInstance().mainInfo!!.propsForStory[0]


      val requestResult = withContext(Dispatchers.IO){
          val requestResult: RequestResult<VCProto.SendPropForStoryResponse> = RequestResult()
          ApiProvider.sendRose(propId, 1, storyId).subscribe({ response ->
              requestResult.result = response
              requestResult.success = true
          }, { e: Throwable ->
            requestResult.success = false
            requestResult.error = e.message?:""
          }, EmptyAction.INSTANCE)
          requestResult
      }
      if (requestResult.success== true && requestResult.result != null) {
        // A status of -2 asks the listener to refresh, 1 counts as success, and any other status
        // goes to onDelete with the status in the message.
        when (requestResult.result!!.status) {
          -2 ->{
            listener.onRefresh()
          }
          1->{
              val thankString: String = requestResult.result!!.thankfulText
              // only set when a friend request is sent here and succeeds
              var addFriendSuccess = false
              // Starts as true, so the add-friend request is only sent when the relation response
              // says false or the relation request fails.
              val isFriend = withContext(Dispatchers.IO){
                var isFriend = true
                ApiProvider.friendRelativeSyncRequest(jid).subscribe({ friendRelativeResponse: VeegoProto.FriendRelativeResponse ->
                  isFriend = friendRelativeResponse.isFriend
                }, { throwable: Throwable? ->
                  isFriend = false
                }, EmptyAction.INSTANCE)
                isFriend
            }
            if (!isFriend) {
              withContext(Dispatchers.IO){
                ApiProvider.requestAddFriendSync(jid, "storyRoseGift").subscribe({ addFriendResponse: VeegoProto.AddFriendResponse ->
                  addFriendSuccess = addFriendResponse.status == 1
                }, { throwable: Throwable? ->
                }, EmptyAction.INSTANCE)
              }

            }
            // addFriendSuccess stays false when the users were already friends or when the add
            // request did not return status 1.
            listener.onStateChanged(thankString, addFriendSuccess)
          }
          else-> {listener.onDelete("send rose failed:requestResult.result state: " + requestResult.result!!.status)}
        }
      } else {
        listener.onDelete("send rose failed:requestResult.result null , error meg:" + requestResult.error)
      }
    }
  }

  /**
   * Buys a prop through exchangeRose. On status 1 it re-requests account info and dismisses the
   * listener's UI; otherwise it reports the failure through onDelete.
   */
  fun exchangeRose(jid: String, storyId: String, listener: StoryActionListener) {
    viewModelScope.launch {
      if (SessionManager.getInstance().mainInfo?.propsForStory?.isEmpty() != false) {
        listener.onDelete("propsForStory?.size  0")
        return@launch
      }
      val propId = SessionManager.getInstance().mainInfo!!.propsForStory[0]
      val requestResult = withContext(Dispatchers.IO){
        val requestResult: RequestResult<VCProto.ExchangePropForStoryResponse> = RequestResult()
        ApiProvider.exchangeRose(propId, 1)
            .subscribe({ response ->
              requestResult.result = response
              requestResult.success = true
              // The insufficient-roses buy event is reported on both success and error, with the
              // response or the error message as the reason.
              EventReporter.reportInsufficientRosesBuyClick("reason:#$response")
            }, { e ->
              requestResult.success = false
              requestResult.error = e.message ?: ""
              EventReporter.reportInsufficientRosesBuyClick("reason:#${e.message}")
            }, EmptyAction.INSTANCE)
        requestResult
      }
      if (requestResult.success == true && requestResult.result != null) {
        val response = requestResult.result!!
        if (response.status == 1) {
          SessionManager.getInstance().requestAccountInfo { }
          listener.onDismiss()
        } else {
          listener.onDelete("exchange rose failed:requestResult.result state: " + response.status)
        }
      } else {
        listener.onDelete("exchange rose failed:requestResult.result   null,error meg:" + requestResult.error)
      }
    }
  }


  /**
   * Loads the next page (the stories whose ids were not sent yet) into loadedStories.
   */
  fun loadMore(jid: String = "") {
    // Any exception only sets loadFinished, unlike refreshStoryList, which also posts an empty
    // list.
    viewModelScope.launch(CoroutineExceptionHandler { _, _ -> loadFinished.value = true }) { LoadMoreStoriesCoroutine(this@StoryFlowViewModel, jid).run() }
  }

  /**
   * Clears the deleting flag and shows the delete_failed string as a short toast using the
   * application context.
   */
  val deleteErrorHandler = CoroutineExceptionHandler { context, e ->
    deleting.value = false
    Toast.makeText(MiApp.AppContextHolder.getInstance(), MiApp.AppContextHolder.getInstance().resources.getString(R.string.delete_failed), Toast.LENGTH_SHORT).show()
  }

  companion object{
    @JvmStatic
    fun openImagePreview(activity: FragmentActivity, position: Int, subPosition:Int, data: List<StoryModel>, resultReceiver: ResultReceiver, source: String) {
      if (position >= data.size) {
        return
      }
      val storyModel = data[position]
      val album = storyModel.imageUrls
      val isLike = storyModel.isLiked
      val desc = storyModel.text
      val storyId = storyModel.storyId
      val likeNum = storyModel.likeNum
      val intent = Intent(activity, PreviewStoryImageStringActivity::class.java)
      intent.putExtra("index", subPosition)
      intent.putExtra("isPreview", false)
      intent.putExtra("isLike", isLike)
      intent.putExtra("desc", desc)
      // The preview receives the story's image URLs as a string list.
      intent.putStringArrayListExtra("album_string", album)
      intent.putExtra("story_id", storyId)
      intent.putExtra("like_num", likeNum)
      // The receiver is passed in the intent, so the preview can send results back to the caller.
      intent.putExtra("result_receiver", resultReceiver)
      intent.putExtra("source", source)
      // The caller's onActivityResult sees request code 1008 for image previews and 1006 for video
      // previews.
      activity.startActivityForResult(intent, 1008)
      activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    @JvmStatic
    fun openVideoPreview(activity: FragmentActivity, position: Int, data: List<StoryModel>,  resultReceiver: ResultReceiver, source: String) {
      if (position >= data.size) {
        return
      }
      val storyModel = data[position]
      // The video URL is carried as the intent's data URI rather than as an extra.
      val videoUri = Uri.parse(storyModel.videoUrl)
      val isLike = storyModel.isLiked
      val desc = storyModel.text
      val storyId = storyModel.storyId
      val likeNum = storyModel.likeNum
      val intent = Intent(activity, PreviewStoryVideoActivity::class.java)
      intent.data = videoUri
      intent.putExtra("isPreview", false)
      intent.putExtra("isLike", isLike)
      intent.putExtra("desc", desc)
      intent.putExtra("story_id", storyId)
      intent.putExtra("like_num", likeNum)
      intent.putExtra("result_receiver", resultReceiver)
      intent.putExtra("source", source)
      activity.startActivityForResult(intent, 1006)
      activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
  }

}
