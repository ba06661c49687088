/*
 * Abstract adapter contract: an item count, item lookup by position and view binding, plus a
 * shared observable for data-change listeners.
 */
package app.adapter;

import android.database.DataSetObservable;
import android.view.View;

public abstract class ItemAdapter {

    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract void bindView(int index, View convertView);
}
