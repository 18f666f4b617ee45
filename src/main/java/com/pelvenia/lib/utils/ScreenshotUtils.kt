/*
 * Draws the activity's window into a bitmap and writes it as a PNG in the app's external Pictures
 * directory. It then opens a share chooser for that file through a FileProvider content URI.
 * captureAndShare is the public entry point and runs these steps in order, showing a toast and
 * stopping if saving returns null.
 */
package com.pelvenia.lib.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ScreenshotUtils {
    const val REQUEST_CODE_STORAGE_PERMISSION = 1001

    private fun captureFullScreen(activity: Activity): Bitmap {
        val rootView = activity.window.decorView.rootView
        return captureView(rootView)
    }

    /**
     * Bitmap.createBitmap throws when the view's width or height is zero, so call this only after
     * the view has been laid out.
     */
    private fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * The name carries the time to the second, so two captures within the same second share a name
     * and the later one overwrites the earlier.
     */
    private fun saveBitmapToFile(context: Context, bitmap: Bitmap): File? {
        val fileName = "screenshot_${
            SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.getDefault()
            ).format(Date())
        }.png"
        // This app-specific directory needs no storage permission to write.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return try {
            val file = File(storageDir, fileName)
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun shareImage(context: Context, file: File) {
        // The authority must match a provider declared in the manifest as the package name plus
        // ".FileProvider", or getUriForFile throws IllegalArgumentException.
        val uri: Uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.FileProvider",
            file
        )

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/png"
            // The read grant lets the chosen app open the content URI without any storage
            // permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(shareIntent, "分享截图"))
    }

    fun captureAndShare(activity: Activity) {
        val bitmap = captureFullScreen(activity)
        if (bitmap == null) {
            Toast.makeText(activity, "截屏失败", Toast.LENGTH_SHORT).show()
            return
        }

        val file = saveBitmapToFile(activity, bitmap)
        if (file == null) {
            Toast.makeText(activity, "保存截图失败", Toast.LENGTH_SHORT).show()
            return
        }

        shareImage(activity, file)
    }

}
