package tasks;

import java.util.concurrent.Callable;

/**
 * A value read when an observable is subscribed, by number. 4: the material cache itself, which
 * ApiResponseHandler's category comparison then works on.
 */
public final class IndexedSource implements Callable<Object>
{
    public final Object target;

    public final int kind;

    public IndexedSource(Object target, int kind)
    {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call()
    {
        return target;
    }
}
