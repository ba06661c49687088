package ui;

import loader.LoaderConfig;

/** The shared loader configuration and the objects built from it (cleared when it changes). */
public final class LoaderRegistry {
    public LoaderConfig config;
    public Object cachedLoader;
    public Object cachedDecoder;
    public Object cachedFetcher;
    public Object cachedListener;

    public static final class Holder {
        public static final LoaderRegistry instance = new LoaderRegistry();
    }
}
