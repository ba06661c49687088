/*
 * Abstract DNS resolution error with two concrete kinds: the step limit being hit and a resolution
 * loop being found. Each kind fixes its own message, so callers pass no text.
 */
package net.zalrorix.resolver;

import net.zalrorix.core.DnsException;

public abstract class ResolverException extends DnsException {
    private static final long serialVersionUID = 1L;

    public ResolverException(String msg) {
        super(msg);
    }

    public static final class MaxStepsException extends ResolverException {
        private static final long serialVersionUID = 1L;

        public MaxStepsException() {
            super("Maxmimum steps reached");
        }
    }

    public static final class LoopDetectedException extends ResolverException {
        private static final long serialVersionUID = 1L;

        public LoopDetectedException() {
            super("Resolution loop detected");
        }
    }
}
