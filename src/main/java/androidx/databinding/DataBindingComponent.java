package androidx.databinding;

/**
 * The component type the data binding runtime passes to every binding. The compiler normally
 * writes this interface with one getter per instance binding adapter; the app's bindings use only
 * static adapters, so it has no members.
 */
public interface DataBindingComponent {
}
