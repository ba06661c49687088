package callbacks;

import com.rendanex.video.live.chat.utility.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 maps through a category provider function (ResponseHandler's prop categories); kind 1 is the
 * error consumer of a list load: the callback gets an empty list.
 */
public final class ResponseErrorHandler implements Function, Consumer
{
    public final Object target;

    public final int kind;

    public ResponseErrorHandler(Object target, int kind)
    {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value)
    {
        return (List) ((Function1) target).invoke(value);
    }

    @Override
    public void accept(Object error)
    {
        ((ResultCallback) target).onResult(new ArrayList());
    }
}
