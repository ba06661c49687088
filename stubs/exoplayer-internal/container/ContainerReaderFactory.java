// Stand-in for ExoPlayer 2 internals that a lambda merged into the app's app.task.MultiCallback reaches under these
// names (an extractors factory): makes the readers to try on a media stream.
package container;

public interface ContainerReaderFactory {
    ContainerReader[] createReaders();
}
