package crash;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the crash reporter's native component; empty until the deferred component arrives. */
public final class ComponentHolder {
    public final AtomicReference<Component> reference = new AtomicReference<>();
}
