/*
 * Wraps any non-null object as a Glide cache key: equality and hash follow the wrapped value,
 * while the disk-cache digest hashes its string form.
 */
package app.cache.key

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class ObjectKey(val value: Any): Key {
    init {
        checkNotNull(value)
    }

    override fun updateDiskCacheKey(digest: MessageDigest) = digest.update(value.toString().toByteArray(Key.CHARSET))

    override fun equals(other: Any?): Boolean {
        return if (other is ObjectKey) value == other.value else false
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String {
        return "ObjectKey{object=$value}"
    }
}
