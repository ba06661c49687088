// Stand-in for the customer-support SDK's answer list adapter (not served): only the FAQ row click
// the app's click dispatcher calls; the SDK's support UI is not here, so the click is kept.
package net.garrimex.ui.adapter.cs.agent;

import android.view.View;

import net.garrimex.data.model.rpa.bot.Faq;

public class AgentAnswerAdapter {
    /** The last FAQ row clicked: its text and its data. */
    public String lastText;
    public Faq.FaqData lastFaq;

    public static void b(AgentAnswerAdapter adapter, String text, Faq.FaqData faq, View view) {
        adapter.lastText = text;
        adapter.lastFaq = faq;
    }
}
