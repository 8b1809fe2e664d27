/*
 * Extends the event-log tree so that each log call can also be appended to one log file in the
 * app's external files directory, trimming the oldest quarter once the file reaches maxSizeKb.
 * upload zips the files there that carry the configured extension, sends the zip through a
 * Retrofit LogsService, and LogUploadCallback then deletes the zip and, on success, the crash
 * files, reporting the outcome through log and a Toast. Nothing is shared between these steps but
 * the files on disk.
 */
package app.logging

import android.content.Context
import android.os.Environment
import android.text.format.DateFormat
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ralvenex.uniteascomlogger.utils.Constants
import format.LogFormatter
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.util.Calendar
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import network.LogsService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("detekt.NestedBlockDepth", "detekt.TooGenericExceptionCaught", "detekt.StringLiteralDuplication")
class FileLogTree(
    private val context: Context,
    private val maxSizeKb: Int,
    private val logToLogcat: Boolean,
    private val url: String,
) : EventLogTree(context, logToLogcat) {

    /**
     * With maxSizeKb 0, the size check in log is always true, so the file is trimmed before every
     * append; the empty url makes upload skip sending.
     */
    constructor(context: Context) : this(context, 0, false, "")

    // region private functions
    private fun sizeInKb(file: File): Int =
        (file.length() / 1024).toInt()

    private fun isExternalStorageMounted(): Boolean =
        Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    @Throws(IOException::class)
    private fun trimLogFile(file: File) {

        val randomAccessFile = RandomAccessFile(file, "rw")
        // For a 4000-byte file, reading starts at byte 1000, so roughly the first quarter is
        // dropped.
        randomAccessFile.seek(randomAccessFile.length() / 4)

        // Skipping to the end of this partial line makes the kept text start on a line boundary.
        randomAccessFile.readLine() // the first read line will probably get cut off in the middle

        var writePos = 0L
        var readPos = randomAccessFile.filePointer

        val buff = ByteArray(1024)

        var n: Int
        // Each block is copied from readPos back to writePos; because writePos always trails
        // readPos, copying forward never overwrites bytes not yet read.
        while (-1 != (randomAccessFile.read(buff).also { n = it })) {
            randomAccessFile.seek(writePos)
            randomAccessFile.write(buff, 0, n)
            readPos += n.toLong()
            writePos += n.toLong()
            randomAccessFile.seek(readPos)
        }
        // Truncates to the bytes copied, about 3000 in the 4000-byte example.
        randomAccessFile.setLength(writePos)
        randomAccessFile.close()
    }

    /**
     * Returns the zip file name, or an empty string if anything throws; upload treats the empty
     * string as "nothing to send".
     */
    private fun zipLogFiles(): String {

        try {

            val outputName =
                "Logs-" +
                    Constants.logsTag +
                    "-" +
                    DateFormat.format(Constants.dateFormat, Calendar.getInstance().time) +
                    ".zip"

            val outputFile = File(context.getExternalFilesDir(null), outputName)

            val fileOutputStream = FileOutputStream(outputFile)
            val zipOutputStream = ZipOutputStream(BufferedOutputStream(fileOutputStream))

            val externalStorageDirectory: File = context.getExternalFilesDir(null)!!

            // Zip files are excluded, so earlier archives and the one being written are not packed
            // into the new archive.
            externalStorageDirectory.listFiles()!!.forEach { file ->
                if (!file.name.contains(".zip") && file.name.contains(Constants.extension)) {
                    var count: Int

                    val data = ByteArray(1024)
                    val inputStream = FileInputStream(file)
                    zipOutputStream.putNextEntry(ZipEntry(file.name))
                    while (inputStream.read(data).also { count = it } > 0) {
                        zipOutputStream.write(data, 0, count)
                    }
                    zipOutputStream.closeEntry()
                    inputStream.close()
                }
            }

            // Closing the zip stream flushes the buffer and writes the archive's central
            // directory; without it the zip is unreadable.
            zipOutputStream.close()
            return outputName
        } catch (ex: Exception) {

            ex.printStackTrace()
            return ""
        }
    }

    // endregion

    // region public
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?,
    ) {
        // The parent handles logcat and the event log before anything is written to the file.
        super.log(priority, tag, message, t)
        // make sure we have external storage
        if (isExternalStorageMounted()) {
            val file = File(context.getExternalFilesDir(null), Constants.fileName)

            // create the file if it does not exist
            if (!file.exists()) {
                file.createNewFile()
            } else {
                // trim if the file has exceeded max size
                var trimmed = false
                // For example, with maxSizeKb 100, a 102400-byte file counts as 100 KB and is
                // trimmed.
                if (sizeInKb(file) >= maxSizeKb) {
                    trimLogFile(file)
                    trimmed = true
                }

                FileOutputStream(file, true).use { fos ->
                    val messageWithPrefix = LogFormatter.instance.format(priority, tag, message, t)
                    try {
                        // After a trim, a WARN notice is written ahead of the message so that the
                        // gap in the file is explained.
                        if (trimmed) {
                            val info =
                                LogFormatter.instance.format(
                                    Log.WARN,
                                    "",
                                    "The log file size set was reached. Removing the oldest quarter of the log file.",
                                    t,
                                )
                            fos.write(info.toByteArray())
                        }
                        fos.write(messageWithPrefix.toByteArray())
                        fos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // Only the parent handling is used here, so the file write is not attempted again.
                        super.log(Log.ERROR, tag, "Caught exception when trying to write log in file: $e", e)
                    }
                }
            }
        }
    }

    /**
     * Builds a new Retrofit client on every call and sends nothing if zipping failed or no url is
     * set.
     */
    fun upload(sessionId: String) {

        val zipName = zipLogFiles()

        if (zipName.isNotEmpty() && url.isNotEmpty()) {

            val logsService =
                Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(ContextCompat.getMainExecutor(context))
                    .build()
                    .create(LogsService::class.java)

            val file = File(context.getExternalFilesDir(null), zipName)

            val requestFile = file.asRequestBody("application/zip".toMediaTypeOrNull())
            val call =
                logsService.upload(
                    sessionId,
                    zipName,
                    requestFile,
                )

            // The call runs asynchronously; the callback gets the zip file so it can delete it
            // once the call finishes.
            call.enqueue(LogUploadCallback(file, this))
        }
    }

    /**
     * Removes every file whose name contains the crash separator, emptying each one before
     * deleting it.
     */
    private fun deleteMatchingLogFiles() {

        val externalStorageDirectory: File = context.getExternalFilesDir(null)!!
        val dir = externalStorageDirectory
        if (dir.isDirectory) {
            val children: Array<File> = dir.listFiles()!!
            for (element in children) {
                if (element.name.contains(Constants.crashSeparator)) {
                    element.writeText("")
                    element.delete()
                }
            }
        }
    }

    // endregion

    class LogUploadCallback(private val file: File, private val fileLogTree: FileLogTree) : Callback<Any> {

        /**
         * Both branches delete the zip, so a later upload builds a fresh archive from the current
         * log files.
         */
        override fun onResponse(
            call: Call<Any>,
            response: Response<Any>,
        ) {
            if (response.isSuccessful) {
                // Crash files are removed only after the server accepts the upload.
                fileLogTree.deleteMatchingLogFiles()

                file.writeText("")
                file.delete()

                val message = "Log file successfully uploaded"
                // Going through fileLogTree.log also appends this message to the log file and
                // forwards it to the parent outputs.
                fileLogTree.log(Log.INFO, "ReleaseTree", message, null)
                Toast.makeText(fileLogTree.context, message, Toast.LENGTH_SHORT)
                    .show()
            } else {
                file.writeText("")
                file.delete()

                val message = "Log file upload failed due to response code ${response.code()}"
                fileLogTree.log(Log.INFO, "ReleaseTree", message, null)
                Toast.makeText(fileLogTree.context, message, Toast.LENGTH_SHORT)
                    .show()
            }
        }

        /**
         * Transport failures also discard the zip and report the error at ERROR priority together
         * with its Throwable.
         */
        override fun onFailure(
            call: Call<Any>,
            t: Throwable,
        ) {
            file.writeText("")
            file.delete()

            val message = "Failed to upload log file"
            fileLogTree.log(Log.ERROR, "ReleaseTree", message, t)
            Toast.makeText(fileLogTree.context, message, Toast.LENGTH_SHORT)
                .show()
        }
    }

    companion object
}
