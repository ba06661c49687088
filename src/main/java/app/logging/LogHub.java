/*
 * Static logging facade that fans each message out to every sink currently held in the trees
 * array. debug and warn forward to one shared TreeBroadcast, which loops over the array and calls
 * the same method on each LogTree. The array starts empty, so logging does nothing until trees are
 * assigned.
 */
package app.logging;

import java.util.ArrayList;

public final class LogHub {
    /**
     * Being volatile, a reader sees the latest assigned array. A loop's local snapshot shields it
     * only from replacement of the whole array, not from element writes.
     */
    public static volatile LogTree[] trees = new LogTree[0];
    public static final TreeBroadcast tree = new TreeBroadcast();

    static {
        new ArrayList<>();
    }

    /**
     * Message and args pass through unchanged; any formatting is left to each tree.
     */
    public static void debug(String message, Object... args) {
        tree.logDebug(message, args);
    }

    public static void warn(String message, Object... args) {
        tree.logWarn(message, args);
    }

    /**
     * Sink contract with four levels; error carries a Throwable instead of a message.
     */
    public static abstract class LogTree {
        public LogTree() {
            new ThreadLocal<>();
        }

        public abstract void logDebug(String message, Object... args);

        public abstract void logError(Throwable error, Object... args);

        public abstract void logInfo(String message, Object... args);

        public abstract void logWarn(String message, Object... args);
    }

    /** Forwards every call to all currently planted trees. */
    public static final class TreeBroadcast extends LogTree {

        @Override
        public final void logInfo(String message, Object... args) {
            // One volatile read per call: if trees is replaced mid-loop, say a 2-tree array by a
            // 3-tree one, this call still reaches only the original 2.
            LogTree[] snapshot = trees;
            int length = snapshot.length;
            for (int i = 0; i < length; i++) {
                snapshot[i].logInfo(message, args);
            }
        }

        @Override
        public final void logDebug(String message, Object... args) {
            LogTree[] snapshot = trees;
            int length = snapshot.length;
            for (int i = 0; i < length; i++) {
                snapshot[i].logDebug(message, args);
            }
        }

        @Override
        public final void logError(Throwable error, Object... args) {
            LogTree[] snapshot = trees;
            int length = snapshot.length;
            for (int i = 0; i < length; i++) {
                snapshot[i].logError(error, args);
            }
        }

        @Override
        public final void logWarn(String message, Object... args) {
            LogTree[] snapshot = trees;
            int length = snapshot.length;
            for (int i = 0; i < length; i++) {
                snapshot[i].logWarn(message, args);
            }
        }
    }
}
