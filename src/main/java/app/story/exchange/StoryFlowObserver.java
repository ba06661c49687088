/*
 * Observer that casts each changed value to Boolean and does nothing more with it.
 */
package app.story.exchange;

import androidx.lifecycle.Observer;

public final /* synthetic */ class StoryFlowObserver implements Observer {

    @Override
    public final void onChanged(Object value) {

        Boolean finished = (Boolean) value;
    }
}
