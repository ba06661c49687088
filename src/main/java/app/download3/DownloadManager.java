/*
 * Runs download tasks on a fixed-size thread pool and keeps a map of submitted tasks keyed by
 * model id. submit restores saved progress for multi-block downloads, marks the task started,
 * records it and hands it to the pool. A counter triggers prune on the 601st submission and every
 * 601st one after that, which rebuilds the map with only the active tasks.
 */
package app.download3;

import android.util.SparseArray;

import app.download2.DownloadBlock;

import com.rendanex.video.live.chat.module.download.model.DownloadingFileModel;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import task.DownloadTask;
import task.TaskRecord;

import threading.NamedThreadFactory;

public final class DownloadManager {
    public final ThreadPoolExecutor executor;
    public int submitCount;
    /**
     * Written under this object's lock in submit and replaced as a whole by prune.
     */
    public SparseArray<DownloadTask> tasks = new SparseArray();

    public DownloadManager(int totalSize) {
        this.submitCount = 0;
        LinkedBlockingQueue queueUtil = new LinkedBlockingQueue();
        // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in the
        // queue; idle threads, core ones included, end after 5 s.
        this.executor = new ThreadPoolExecutor(totalSize, totalSize, 5, TimeUnit.SECONDS, queueUtil, new NamedThreadFactory("Network"));
        this.executor.allowCoreThreadTimeOut(true);
    }

    public final void submit(DownloadTask downloadTask) {
        DownloadingFileModel downloadingFileModel = downloadTask.model;
        // Single-block downloads skip the restore step.
        if (downloadingFileModel.blockCount > 1) {
            // Restore progress from the stored blocks, or drop them if they don't match the block count
            List<DownloadBlock> list = downloadTask.store.findBlocks(downloadingFileModel.id);
            long downloadedBytes;
            // Progress is the sum of currentOffset - startOffset over all blocks. Example: blocks
            // 0–500 at 300 and 500–1000 at 700 give 300 + 200 = 500.
            if (downloadingFileModel.blockCount == list.size()) {
                downloadedBytes = 0L;
                for (DownloadBlock downloadBlock : list) {
                    downloadedBytes += downloadBlock.currentOffset - downloadBlock.startOffset;
                }
                downloadingFileModel.downloadedBytes = downloadedBytes;
            } else {
                // A count mismatch makes the stored blocks unusable, so progress restarts at 0 and
                // the blocks are deleted.
                downloadingFileModel.downloadedBytes = 0L;
                downloadTask.store.clearBlocks(downloadingFileModel.id);
            }
        }
        TaskRecord taskRecord = downloadTask.record;
        // Status and the start notification are set before execute, so they come before any work
        // on a pool thread.
        taskRecord.model.status = 1;
        taskRecord.notifier.notifyStart(taskRecord.model.id);
        taskRecord.setStatus((byte) 1);
        synchronized (this) {
            this.tasks.put(downloadTask.model.id, downloadTask);
        }
        this.executor.execute(downloadTask);
        // submitCount is not synchronized, unlike tasks.
        if (this.submitCount >= 600) {
            prune();
            this.submitCount = 0;
        } else {
            this.submitCount++;
        }
    }

    // Keeps only the tasks that are still active
    public final synchronized void prune() {
        // A new array is filled and swapped in, so entries are never removed while the old one is
        // being iterated.
        SparseArray<DownloadTask> sparseArray = new SparseArray<DownloadTask>();
        int size = this.tasks.size();
        int n = 0;
        while (n < size) {
            int key = this.tasks.keyAt(n);
            DownloadTask downloadTask = this.tasks.get(key);
            if (downloadTask.isActive()) {
                sparseArray.put(key, downloadTask);
            }
            ++n;
        }
        this.tasks = sparseArray;
    }
}
