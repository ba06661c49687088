package singletons;

/** The process-wide singleton, created once in MiApp.onCreate. */
public final class AppSingleton {
    public static volatile AppSingleton instance;
}
