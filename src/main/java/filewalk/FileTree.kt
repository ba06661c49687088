package filewalk

import java.io.File
import java.util.ArrayDeque

/**
 * A sequence which traverses the tree you specified file by file
 * beginning with reference to the root directory.
 *
 * @property direction Traverse direction which can be "bottom-up" and "top-down"
 */
public class FileTree internal constructor(
    private val root: File,
    private val direction: WalkDirection
) : Sequence<File> {
    private val maxDepth: Int = Int.MAX_VALUE

    override fun iterator(): Iterator<File> = FileTreeIterator()

    /**
     * An abstract class which represents file nodes of the tree
     * which will be used to traverse the hierarchy
     */
    abstract class FileNode(val root: File) {
        /** Returns the next file of this node, or null when the node is exhausted */
        abstract fun nextFile(): File?
    }

    /**
     * Class that represents directory nodes of the tree
     */
    abstract class DirectoryNode(rootDir: File) : FileNode(rootDir)

    private inner class FileTreeIterator : AbstractIterator<File>() {
        /** Nodes being walked, the deepest one on top */
        private val stack = ArrayDeque<FileNode>()

        init {
            // A root that is neither a directory nor a file, such as a missing path, yields an
            // empty sequence.
            if (root.isDirectory) {
                stack.push(createNode(root))
            } else {
                if (root.isFile) {
                    stack.push(FileLeafNode(root))
                } else {
                    done()
                }
            }
        }

        private fun createNode(file: File) = when (direction) {
            WalkDirection.TOP_DOWN -> TopDownDirNode(file)
            WalkDirection.BOTTOM_UP -> BottomUpDirNode(file)
        }

        override fun computeNext() {
            computeNext(stack)
        }

        /** Walks the stack until a file to emit is found or no node is left */
        private fun computeNext(tempStack: ArrayDeque<FileNode>) {
            if (tempStack.isEmpty()) {
                return done()
            }
            val topStack = tempStack.peek()
            val tempNext = topStack.nextFile()
            if (tempNext == null) {
                // An exhausted node is dropped, and the walk carries on with its parent's next
                // file.
                tempStack.pop()
                return computeNext(tempStack)
            }
            // A directory is emitted only by its own node. For a child directory a new node is
            // pushed, which emits it in its direction's order. For a/b/c, top-down gives a, b, c
            // and bottom-up gives c, b, a.
            if (tempNext == topStack.root || !tempNext.isDirectory) {
                return setNext(tempNext)
            }
            // Each nesting level adds a recursive call, so call depth grows with tree depth.
            tempStack.push(createNode(tempNext))
            return computeNext(tempStack)
        }

        /**
         * DirectoryNode that provides [WalkDirection.BOTTOM_UP] traverse method
         */
        private inner class BottomUpDirNode(rootDir: File) : DirectoryNode(rootDir) {
            /** Indicates that the directory itself was already returned */
            private var rootVisited: Boolean = false

            /** Files listed in this directory */
            private var children: Array<File>? = null

            /** Index of the next child to return */
            private var childIndex = 0

            /** Set when listing this directory failed */
            private var listed: Boolean = false

            /** Calculates next file of this node */
            override fun nextFile(): File? {
                val rootDir = root
                // The directory is listed at most once. A null listing skips straight to returning
                // the directory itself.
                if (!listed) {
                    if (children == null) {
                        children = rootDir.listFiles()
                        if (children == null) {
                            listed = true
                        }
                    }
                }

                if (children != null && childIndex < children!!.size) {
                    return children!![childIndex++]
                }
                // The directory comes after all its children, so deleting in this order empties it
                // first.
                if (!rootVisited) {
                    rootVisited = true
                    return rootDir
                }
                return null
            }
        }

        /**
         * DirectoryNode that provides [WalkDirection.TOP_DOWN] traverse method:
         * the directory itself first, then its children
         */
        private inner class TopDownDirNode(rootDir: File) : DirectoryNode(rootDir) {
            /** Indicates that this node is already visited */
            private var rootVisited: Boolean = false

            /** Files listed in this directory */
            private var children: Array<File>? = null

            /** Index of the next child to return */
            private var childIndex = 0

            /** Calculates next file of this node */
            override fun nextFile(): File? {
                var rootDir: File = root
                if (!rootVisited) {
                    // The directory itself comes before its children
                    rootVisited = true
                    return rootDir
                } else {
                    // Once the children are used up, every later call returns null.
                    if (children != null && childIndex >= children!!.size) {
                        return null
                    }
                    if (children == null) {
                        children = rootDir.listFiles()
                        // An empty or unlistable directory contributes only itself, which was
                        // already returned.
                        if (children == null || children!!.size == 0) {
                            return null
                        }
                    }
                    return children!![childIndex++]
                }
            }
        }

        /** FileNode that represents a single file */
        private inner class FileLeafNode(rootFile: File) : FileNode(rootFile) {
            /** Indicates that this leaf was already visited */
            private var visited: Boolean = false

            /** Calculates next file of this leaf:
             * the file itself once, then null */
            override fun nextFile(): File? {
                // A plain file root is emitted exactly once.
                return if (visited) {
                    null
                } else {
                    visited = true
                    root
                }
            }
        }
    }


}
