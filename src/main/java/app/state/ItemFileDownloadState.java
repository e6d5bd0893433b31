/*
 * Immutable record of one file's download and unzip progress: the source uri, flags for
 * downloading, error, done, unzipping and unzipped, a downloaded percentage, the total byte count
 * and the path of the unzipped output. Each update builds a new instance through copy, which keeps
 * the old value of every field whose mask bit is set. Only pathFileUnzipped goes through xo.c_2.g.
 * uri may be null, and equals, hashCode and toString all allow for that.
 */
package app.state;

import app.ui.screens.ComposeLayoutHelper;

public final class ItemFileDownloadState {

    public final String uri;
    public final boolean isDownloading;
    public final boolean isError;
    public final float downloadedPercent;
    public final boolean isDoneDownloaded;
    public final long totalBytes;
    public final boolean isUnzipping;
    public final boolean isUnzipped;
    public final String pathFileUnzipped;

    /**
     * Starting state: no uri, every flag false, 0 percent and 0 bytes, and an empty unzipped path
     * rather than null.
     */
    public ItemFileDownloadState() {
        this(null, false, false, 0.0F, false, 0L, false, false, "");
    }

    public ItemFileDownloadState(String uri, boolean isDownloading, boolean isError, float downloadedPercent, boolean isDoneDownloaded, long totalBytes, boolean isUnzipping, boolean isUnzipped, String pathFileUnzipped) {
        xo.c_2.g(pathFileUnzipped, "pathFileUnzipped");
        this.uri = uri;
        this.isDownloading = isDownloading;
        this.isError = isError;
        this.downloadedPercent = downloadedPercent;
        this.isDoneDownloaded = isDoneDownloaded;
        this.totalBytes = totalBytes;
        this.isUnzipping = isUnzipping;
        this.isUnzipped = isUnzipped;
        this.pathFileUnzipped = pathFileUnzipped;
    }

    // Tạo bản sao; các trường có bit tương ứng trong mask giữ giá trị cũ
    public static ItemFileDownloadState copy(ItemFileDownloadState state, String uri, boolean isDownloading, boolean isError, float downloadedPercent, boolean isDoneDownloaded, long totalBytes, boolean isUnzipping, boolean isUnzipped, String pathFileUnzipped, int mask) {
        // Mask bits follow parameter order: 1 uri, 2 isDownloading, 4 isError, 8
        // downloadedPercent, 16 isDoneDownloaded, 32 totalBytes, 64 isUnzipping, 128 isUnzipped,
        // 256 pathFileUnzipped. For example, mask 503 (all bits but 8) changes only
        // downloadedPercent, and 511 returns a state equal to the input.
        if ((mask & 1) != 0) uri = state.uri;
        if ((mask & 2) != 0) isDownloading = state.isDownloading;
        if ((mask & 4) != 0) isError = state.isError;
        if ((mask & 8) != 0) downloadedPercent = state.downloadedPercent;
        if ((mask & 16) != 0) isDoneDownloaded = state.isDoneDownloaded;
        if ((mask & 32) != 0) totalBytes = state.totalBytes;
        if ((mask & 64) != 0) isUnzipping = state.isUnzipping;
        if ((mask & 128) != 0) isUnzipped = state.isUnzipped;
        if ((mask & 256) != 0) pathFileUnzipped = state.pathFileUnzipped;
        // The check runs after the mask is applied, so it sees the path that will actually be
        // stored.
        xo.c_2.g(pathFileUnzipped, "pathFileUnzipped");

        return new ItemFileDownloadState(uri, isDownloading, isError, downloadedPercent, isDoneDownloaded, totalBytes, isUnzipping, isUnzipped, pathFileUnzipped);
    }

    @Override
    public final String toString() {
        return "ItemFileDownloadState(uri=" + uri + ", isDownloading=" + isDownloading + ", isError=" + isError + ", downloadedPercent=" + downloadedPercent + ", isDoneDownloaded=" + isDoneDownloaded + ", totalBytes=" + totalBytes + ", isUnzipping=" + isUnzipping + ", isUnzipped=" + isUnzipped + ", pathFileUnzipped=" + pathFileUnzipped + ")";
    }


    @Override
    public final int hashCode() {
        // A null uri counts as 0, so hashing works before any uri is set.
        int result = uri == null ? 0 : uri.hashCode();
        result = 31 * result + (isDownloading ? 1 : 0);
        result = 31 * result + (isError ? 1 : 0);
        // The percentage is mixed in by ComposeLayoutHelper.hashFloat, starting from the running
        // value times 31.
        result = ComposeLayoutHelper.hashFloat(downloadedPercent, 31 * result, 31);
        result = result + (isDoneDownloaded ? 1 : 0);
        // Long.hashCode XORs the high and low 32 bits of totalBytes; 0 bytes contributes 0.
        result = 31 * result + Long.hashCode(totalBytes);
        result = 31 * result + (isUnzipping ? 1 : 0);
        result = 31 * result + (isUnzipped ? 1 : 0);
        result = 31 * result + pathFileUnzipped.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemFileDownloadState)) return false;
        ItemFileDownloadState o = (ItemFileDownloadState) other;
        if (!xo.c_2.b(uri, o.uri)) return false;
        if (isDownloading != o.isDownloading) return false;
        if (isError != o.isError) return false;
        // Float.compare is used instead of != so that NaN equals NaN and 0.0F differs from -0.0F.
        if (Float.compare(downloadedPercent, o.downloadedPercent) != 0) return false;
        if (isDoneDownloaded != o.isDoneDownloaded) return false;
        if (totalBytes != o.totalBytes) return false;
        if (isUnzipping != o.isUnzipping) return false;
        if (isUnzipped != o.isUnzipped) return false;
        if (!xo.c_2.b(pathFileUnzipped, o.pathFileUnzipped)) return false;
        return true;
    }
}
