/*
 * Immutable pair of a library name and a version string; both must be non-null (null throws
 * NullPointerException), but empty strings are accepted. Equality and hashing use both fields, so
 * instances can serve as set elements, as LibraryVersionSet expects.
 */
package versioning;

/**
 * Simple representation of a library name and its version.
 */
public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) throw new NullPointerException("Null libraryName");
        this.libraryName = libraryName;
        if (version == null) throw new NullPointerException("Null version");
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            if (this.libraryName.equals(other.libraryName)) {
                if (this.version.equals(other.version)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name hash is xored with 1000003 and multiplied before the version hash is xored in,
        // so swapping name and version usually changes the hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
