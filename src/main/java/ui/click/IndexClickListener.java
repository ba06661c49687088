/*
 * Click listener that ignores which view was clicked and always reports the index fixed at
 * construction to its IndexCallback.
 */
package ui.click;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener
{
    public final IndexCallback callback;

    public final int index;

    public IndexClickListener(final IndexCallback callback, final int index)
    {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view)
    {
        this.callback.onItemSelected(this.index);
    }

    public interface IndexCallback
    {
        void onItemSelected(final int index);
    }
}
