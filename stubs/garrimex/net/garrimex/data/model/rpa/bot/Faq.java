// Stand-in for the customer-support SDK's FAQ model (not served): only the row type a click hands on.
package net.garrimex.data.model.rpa.bot;

public class Faq {
    /** One FAQ row of the support bot. */
    public static class FaqData {
    }
}
