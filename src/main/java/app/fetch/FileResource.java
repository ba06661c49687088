/*
 * Wraps a non-null File as a Glide Resource whose get returns that file, with a fixed size of 1
 * and nothing to release on recycle.
 */
package app.fetch;

import com.bumptech.glide.util.Preconditions;

import java.io.File;

import com.bumptech.glide.load.engine.Resource;

public final class FileResource implements Resource {

    public final Object  file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public Class<File> getResourceClass() {
        // Runtime class of the stored object, so a File subclass reports that subclass.
        return (Class<File>) file.getClass();
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public Object get()
    {
        return this.file;
    }

    @Override
    public void recycle()
    {
    }

}
