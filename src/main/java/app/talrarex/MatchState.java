package app.talrarex;

/**
 * Five match states; their declaration order fixes each constant's ordinal.
 */
public enum MatchState {
    NORMAL,
    MATCH_LOADING,
    MATCH_RESULT_SHOW,
    MATCH_RESULT,
    MATCH_NO_CARD
}
