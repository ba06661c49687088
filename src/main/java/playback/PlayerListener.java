package playback;

/** What a match card hands its video player; the player reports its events to the card behind it. */
public interface PlayerListener {
}
