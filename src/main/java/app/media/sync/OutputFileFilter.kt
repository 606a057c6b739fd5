package app.media.sync

import java.io.File
import java.io.FileFilter

/**
 * Accepts the downloaded files of media_outputs, leaving out directories.
 */
class OutputFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile
}
