package app.story.exchange;

import androidx.lifecycle.Observer;

import com.rendanex.video.live.chat.module.story.StoryFlowFragment;

public final /* synthetic */ class StoryFlowObserver implements Observer {

    @Override
    public final void onChanged(Object value) {

        Boolean bool = (Boolean) value;
        int i = StoryFlowFragment.DEFAULT_START_INDEX;
    }
}
