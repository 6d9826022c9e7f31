/*
 * Extracts a zip archive into a directory on a background coroutine and reports progress as a
 * percentage of entries handled. unzip resets the shared cancelled flag and returns at once, while
 * the launched coroutine walks the entries. markCancelled stops the walk before the next entry.
 * Each file entry is written through writeToFile, and each directory entry is created with mkdirs.
 */
package app.device3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Collections
import java.util.zip.ZipFile

object ZipExtractor {
    const val BUFFER_SIZE = 4096
    private var cancelled: Boolean = false

    /**
     * Copies the stream into the file in BUFFER_SIZE chunks until read returns -1; the caller
     * closes the input stream.
     */
    private fun writeToFile(stream: InputStream, path: String) {
        val fileOutputStream = FileOutputStream(path)
        val outputStream = BufferedOutputStream(fileOutputStream)
        val data = ByteArray(BUFFER_SIZE)
        var count: Int
        while (stream.read(data).also { count = it } != -1) {
            outputStream.write(data, 0, count)
        }
        outputStream.close()
    }


    fun unzip(zipFilePath: File, destDirectory: String, updateProgress: (Int) -> Unit){
        // Reset here so a cancel from an earlier run does not stop this one.
        cancelled = false
        val job = SupervisorJob()
        val scope = CoroutineScope(job)
        // No dispatcher is given, so the work runs on Dispatchers.Default and unzip returns before
        // extraction finishes; updateProgress is called from that thread.
        scope.launch {
            val destDir = File(destDirectory)
            if (!destDir.exists())
                destDir.mkdirs()
            val zipFile = ZipFile(zipFilePath)
            zipFile.use { zip ->
                val size = Collections.list(zip.entries()).size
                var count = 0
                zip.entries().asSequence().forEach { zipEntry ->
                    if (cancelled) {
                        scope.cancel()
                        return@use
                    }
                    zip.getInputStream(zipEntry).use { inputStream ->
                        val filePath = destDirectory + File.separator + zipEntry.name
                        // Entries whose path leads outside the destination directory are not extracted
                        val insideDestination = File(filePath).canonicalPath
                            .startsWith(destDir.canonicalPath + File.separator)
                        if (insideDestination) {
                            if (!zipEntry.isDirectory) {
                                File(filePath).parentFile?.mkdirs()
                                writeToFile(inputStream, filePath)
                            } else {
                                val dir = File(filePath)
                                dir.mkdirs()
                            }
                        }
                        // Skipped entries are counted too, so progress still reaches 100; with 4
                        // entries, the first reports 25.
                        count++
                        updateProgress((count.toDouble() / size * 100).toInt())
                    }
                }
            }
            scope.cancel()
        }
    }




    fun markCancelled() {
        cancelled = true
    }
}
