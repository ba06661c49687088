/*
 * Appends each stats string to the parent writer's upload file, creating the file when it is
 * missing and doing nothing while the parent has none. IO failures are printed and dropped, and
 * onFailure ignores errors, so a lost write never reaches the caller.
 */
package app.call.video

import java.io.FileWriter
import java.io.IOException
import stats.StatsConsumer

/**
 * 日志文件写入器
 * 负责将统计字符串追加写入本地文件
 */
class FileStatsWriter(val parent: LiveLogWriter) : StatsConsumer<String> {

    override fun accept(stats: String) {
        val currentFile = parent.uploadFile
        if (currentFile == null) {
            return  // 文件未初始化，忽略
        }
        if (!currentFile.exists()) {
            try {
                parent.uploadFile!!.createNewFile()  // 创建成功时返回 true
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        val file = parent.uploadFile!!
        try {
            FileWriter(file, true).use { writer ->
                writer.append(stats)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onFailure(throwable: Exception) {
    }
}
