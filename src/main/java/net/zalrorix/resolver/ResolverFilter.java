/*
 * Resolver variant that accepts a query only when the delegate strategy accepts it and the query's
 * resultFlag is set. Before delegating, it clears queryFlag and sets the extension size to 1024.
 */
package net.zalrorix.resolver;

import net.zalrorix.core.DomainName;
import net.zalrorix.core.Extension;
import net.zalrorix.core.Message;
import net.zalrorix.transport.Transport;

public final class ResolverFilter extends Resolver {
  public final ResolverStrategy delegate;

  public ResolverFilter(ResolverStrategy delegate, Transport resolver) {
    super(resolver);
    this.delegate = delegate;
  }

  @Override public boolean accept(DomainName domain, Message query) {
    // The delegate is asked first; when it refuses, resultFlag is never examined.
    return delegate.accept(domain, query)
        && query.resultFlag;
  }

  @Override public Message.Builder prepareQuery(Message.Builder builder) {
    builder.queryFlag = false;
    // Unlike DualStackFilter, this leaves the extension's flag as it was and only writes the size.
    if (builder.extension == null) builder.extension = new Extension.Builder();
    Extension.Builder extension = builder.extension;
    extension.size = 1024;
    return delegate.prepareQuery(builder);
  }
}
