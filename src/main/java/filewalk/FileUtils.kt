package filewalk

import java.io.File

/**
 * Utilities to manage files.
 */
open class FileUtils {
    companion object{
        /** Deletes the file and, for a directory, everything below it, children before parents */
        @JvmStatic
        fun deleteRecursively(file: File){
            // Bottom-up order removes children before their directory. A file that is already gone
            // counts as deleted.
            FileTree(file, WalkDirection.BOTTOM_UP).fold(true) { result, current ->
                (current.delete() || !current.exists()) && result
            }
        }
    }
}
