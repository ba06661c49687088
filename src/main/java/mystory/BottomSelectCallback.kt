/*
 * Builds the action sheet for one of my stories: a red delete option that removes the story at
 * index through the fragment's view model, and a cancel option whose action is empty. The index is
 * held from construction and read only when delete is tapped.
 */
package mystory

import androidx.lifecycle.viewModelScope
import app.story.RealDeleteStoryCoroutine
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.story.my.MyStoryFragment
import com.rendanex.video.live.chat.ui.widgets.BottomSelectDialog
import kotlinx.coroutines.launch
import story.model.StoryModel

/**
 * The menu of one of my stories: delete (the story at index, through the view model) and cancel.
 */
class BottomSelectCallback(private val fragment: MyStoryFragment, private val index: Int) :
    BottomSelectDialog.DialogReadyListener {
    override fun onDialogReady(dialog: BottomSelectDialog) {
        dialog.applyReportBackground()
        dialog.addLargeSpacer()
        dialog.addColoredOption(R.color.color_ffff2e2e, R.drawable.bg_0afffffff_r12, {
            val story = fragment.mAdapter.items[index] as StoryModel
            val viewModel = fragment.viewModel
            // The delete is launched in the view model's scope, so it outlives the dialog; a
            // thrown error goes to deleteErrorHandler.
            viewModel.viewModelScope.launch(viewModel.deleteErrorHandler) {
                RealDeleteStoryCoroutine(viewModel, index, story.storyId).run()
            }
        }, fragment.getString(R.string.delete))
        dialog.addSmallSpacer()
        dialog.addButtonOption(fragment.getString(R.string.cancel)) { }
    }
}
