/*
 * Result callback that casts the incoming value to a raw List and passes it, unchanged, to the
 * owning presenter's view through addMessages.
 */
package api.response;

import com.rendanex.video.live.chat.utility.ResultCallback;

import java.util.List;

public final class ListResponseHandler implements ResultCallback
{
    public final ChatPresenter owner;

    public ListResponseHandler(ChatPresenter owner)
    {
        this.owner = owner;
    }

    @Override
    public void onResult(Object value)
    {
        List list = (List) value;
        this.owner.getView().addMessages(list);
    }
}
