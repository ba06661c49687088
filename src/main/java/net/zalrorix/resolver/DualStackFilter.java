/*
 * Client wrapper that accepts a query only when both its base check and a delegate strategy agree.
 * Before the delegate adjusts an outgoing query further, it sets queryFlag and gives the query an
 * extension of size 1024 with its flag cleared.
 */
package net.zalrorix.resolver;

import net.zalrorix.core.BaseClient;
import net.zalrorix.core.DomainName;
import net.zalrorix.core.Extension;
import net.zalrorix.core.Message;
import net.zalrorix.transport.Transport;

public final class DualStackFilter extends BaseClient {
  public final ResolverStrategy delegate;

  public DualStackFilter(ResolverStrategy delegate, Transport resolver) {
    super(resolver);
    this.delegate = delegate;
  }

  @Override public boolean accept(DomainName domain, Message query) {
    // Both checks always run, the base check first.
    boolean accepted = super.accept(domain, query);
    return delegate.accept(domain, query)
        && accepted;
  }

  @Override public Message.Builder prepareQuery(Message.Builder builder) {
    builder.queryFlag = true;
    // A missing extension builder is created so its size and flag can be written; an existing one
    // is changed in place.
    if (builder.extension == null) builder.extension = new Extension.Builder();
    Extension.Builder extension = builder.extension;
    extension.size = 1024;
    extension.flag = false;
    return delegate.prepareQuery(builder);
  }
}
