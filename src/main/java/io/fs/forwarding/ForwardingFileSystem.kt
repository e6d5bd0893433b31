/*
 * Wraps another Okio FileSystem and passes most calls straight through. It changes three
 * behaviours: list returns sorted paths, metadataOrNull rebuilds metadata for symbolic links, and
 * sink first creates any missing parent directories. describe and toString name the class and its
 * delegate.
 */
package io.fs.forwarding

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

class ForwardingFileSystem(val delegate: FileSystem): FileSystem() {

    override fun source(file: Path): Source = delegate.source(file)

    override fun atomicMove(source: Path, target: Path) = delegate.atomicMove(source, target)

    override fun createDirectory(dir: Path, mustCreate: Boolean) = delegate.createDirectory(dir, mustCreate)

    override fun delete(path: Path, mustExist: Boolean) = delegate.delete(path, mustExist)

    /**
     * toMutableList copies the delegate's result before sorting, so sort uses Path's natural order
     * and leaves the delegate's list untouched.
     */
    override fun list(dir: Path): List<Path> = delegate.list(dir).toMutableList().apply {
        if (size > 1) sort()
    }

    override fun metadataOrNull(path: Path): FileMetadata? {
        val m = delegate.metadataOrNull(path) ?: return null
        // Metadata without a symlink target is returned as is; with one, a copy is built field by
        // field with the same values.
        val symlink = m.symlinkTarget ?: return m

        return FileMetadata(
            isRegularFile = m.isRegularFile,
            isDirectory = m.isDirectory,
            symlinkTarget = symlink,
            size = m.size,
            createdAtMillis = m.createdAtMillis,
            lastModifiedAtMillis = m.lastModifiedAtMillis,
            lastAccessedAtMillis = m.lastAccessedAtMillis,
            extras = m.extras
        )
    }

    override fun openReadOnly(file: Path): FileHandle = delegate.openReadOnly(file)

    override fun sink(file: Path, mustCreate: Boolean): Sink {
        // Create any missing parent directories, outermost first.
        file.parent?.let { parent ->
            ArrayDeque<Path>().apply {
                var next: Path? = parent
                // exists goes through this wrapper's metadataOrNull. For a/b/c/file where only a
                // exists, the walk prepends a/b/c and then a/b, so the queue ends as a/b then
                // a/b/c.
                while (next != null && !exists(next)) {
                    addFirst(next)
                    next = next.parent
                }
            }.forEach(delegate::createDirectory)
        }

        return delegate.sink(file, mustCreate)
    }

    override fun appendingSink(file: Path, mustExist: Boolean): Sink = delegate.appendingSink(file, mustExist)

    override fun canonicalize(path: Path): Path = delegate.canonicalize(path)

    override fun listOrNull(dir: Path): List<Path>? = delegate.listOrNull(dir)

    override fun openReadWrite(file: Path, mustCreate: Boolean, mustExist: Boolean): FileHandle =
        delegate.openReadWrite(file, mustCreate, mustExist)

    override fun createSymlink(source: Path, target: Path) = delegate.createSymlink(source, target)

    /**
     * Produces the simple class name followed by the delegate's own toString in parentheses.
     */
    fun describe(): String = "${this::class.simpleName}($delegate)"

    override fun toString(): String = describe()
}
