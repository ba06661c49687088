// Stand-in for the AIHelp SDK's answer list adapter, in place of the served 4.2.6 one (libs/ leaves
// that class out): the app's click dispatcher calls the FAQ row click as R8 made it, a static b(adapter,
// text, faq, view), which the served class has only as a private lambda. The SDK's support UI is not
// opened here, so the click is kept.
package net.aihelp.ui.adapter.cs.agent;

import android.content.Context;
import android.view.View;

import net.aihelp.data.model.rpa.bot.Faq;

public class AgentAnswerAdapter extends AgentFaqAdapter {
    /** The last FAQ row clicked: its text and its data. */
    public String lastText;
    public Faq.FaqData lastFaq;

    /** The served class's constructor, as the SDK's message list builds it. */
    public AgentAnswerAdapter(Context context) {
        super(context);
    }

    public static void b(AgentAnswerAdapter adapter, String text, Faq.FaqData faq, View view) {
        adapter.lastText = text;
        adapter.lastFaq = faq;
    }
}
