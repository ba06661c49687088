package loader;

/** The loader's settings, fixed from a Builder. */
public final class LoaderConfig {
    public final Object callback;

    public LoaderConfig(Builder builder) {
        this.callback = builder.callback;
    }

    public static final class Builder {
        public Object callback;
    }
}
