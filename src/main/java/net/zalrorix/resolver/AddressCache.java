/*
 * Pairs an owning Resolver with a map from each InetAddress to a set of DomainName values, and an
 * int counter. The map starts empty and the counter starts at zero.
 */
package net.zalrorix.resolver;

import net.zalrorix.core.DomainName;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Set;

public final class AddressCache {
  public final Resolver owner;
  public final HashMap<InetAddress, Set<DomainName>> addressMap = new HashMap<>();
  public int count;

  public AddressCache(Resolver owner) {
    this.owner = owner;
  }
}
