package config;

/**
 * When call frames are analysed: during matching and/or in a conversation, and how many seconds
 * without a detection count as sustained.
 */
public final class MatchFilterConfig {
    public boolean captureOnMatching;
    public boolean captureOnConversation;
    public long sustainSeconds;
    /** Face detection of a match call: the sex filter it was made with, and whether and how strictly it runs. */
    public String gender;
    public boolean enabled;
    public int level;
    public boolean strict;
}
