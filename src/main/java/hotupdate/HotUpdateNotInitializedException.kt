package hotupdate

/** The bundle location was asked for before the hot-update package was created. */
class HotUpdateNotInitializedException : RuntimeException("HotUpdatePackage has not been created yet")
