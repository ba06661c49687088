package feed;

/** Shows a feed; refresh reloads it. */
public interface FeedPresenter {
    void refresh();
}
