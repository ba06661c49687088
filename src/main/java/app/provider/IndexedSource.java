package app.provider;

/**
 * Index lookups return an int whatever T is.
 */
public interface IndexedSource<T> extends CallQualityMonitor<T> {
    int getValueAt(int i);
}
