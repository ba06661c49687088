/*
 * A download chunk's byte range and progress.
 */
package app.download2;

import android.content.ContentValues;

/**
 * 下载块
 */
public final class DownloadBlock {

    /**
     * 分块id
     */
    public int id;

    /**
     * 分块序号
     */
    public int connectionIndex;

    /**
     * 开始偏移位置
     */
    public long startOffset;

    /**
     * 当前偏移位置
     */
    public long currentOffset;

    /**
     * 末尾偏移位置
     */
    public long endOffset;

    /**
     * Keys match the field names, one per field.
     */
    public final ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("connectionIndex", connectionIndex);
        values.put("startOffset", startOffset);
        values.put("currentOffset", currentOffset);
        values.put("endOffset", endOffset);
        return values;
    }

    @Override
    public final String toString() {
        // The range is half-open, for example "id[3] index[0] range[0, 1024) current offset(512)".
        return String.format("id[%d] index[%d] range[%d, %d) current offset(%d)", id, connectionIndex, startOffset, endOffset, currentOffset);
    }

}
