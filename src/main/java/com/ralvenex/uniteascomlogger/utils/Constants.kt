/*
 * Shared logging settings: the crash-file name parts and timestamp pattern, plus selectable
 * log-size levels whose toString returns the readable label.
 */
package com.ralvenex.uniteascomlogger.utils

abstract class Constants {

    companion object {
        /**
         * Mutable and read each time a name is built, so a change only affects file names built
         * afterwards.
         */
        var prefix = ""

        var fileName = "log.txt"
        val crashSeparator = "-crash-log-"
        val extension = ".txt"

        val dateFormat = "yyyy.MM.dd-HH.mm.ss"

        /** Names the upload zip, "Logs-<logsTag>-<date>.zip": the prefix set through the builder. */
        val logsTag: String
            get() = prefix


        enum class LogFileSize(val value: Int, private val readableValue: String) {
            EXTRA_SMALL(64, "64 KB"),
            SMALL(256, "256 KB"),
            MEDIUM(1000, "1 MB"),
            LARGE(4000, "4 MB"),
            EXTRA_LARGE(16000, "16 MB")
        ;

        override fun toString(): String {
            return readableValue
        }
    }
    }
}
