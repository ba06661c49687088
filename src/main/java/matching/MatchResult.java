package matching;

/**
 * The outcome of one random-match request, as the match service sends it: whom the user was
 * matched with (jid, full jids of both sides), who calls, what kind of partner it is.
 */
public final class MatchResult {
    public enum Result {success, unMatched, paymentRequired}

    public enum MatchKind {normal, qc, anchor, robot}

    public Result status;
    public MatchKind kind;
    public String jid;
    public String matchId;
    public String callerJid;
    public String targetFullJid;
    public String calleeFullJid;
    public String reason;
    public String errorMessage;

    @Override
    public String toString() {
        return "MatchResult{" + status + ", " + kind + ", jid=" + jid + ", matchId=" + matchId + "}";
    }
}
