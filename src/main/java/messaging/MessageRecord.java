/*
 * Message listener that also exposes a label, count and member ids.
 */
package messaging;

import java.util.List;

public interface MessageRecord extends MessageListener {

    String getLabel();

    int getCount();

    List<String> getMemberIds();

}
