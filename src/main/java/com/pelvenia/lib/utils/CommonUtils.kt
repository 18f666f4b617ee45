/*
 * Stateless helpers for UI code that format sizes and dates, style the status bar, read images
 * from assets, add images to the gallery and copy text to the clipboard. The methods share no
 * state and can be called in any order.
 */
package com.pelvenia.lib.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode

object CommonUtils {

    //将文件size转换为大小，单位（KB，MB，GB，TB）
    fun getFormatSize(size: Long): String {
        // Below 1024 bytes kb is under 1 and "0KB" is returned. Example: 1572864 bytes gives kb
        // 1536.0, mb 1.5, result "1.50MB".
        val kb = size / 1024.0
        if (kb < 1) {
            return "0KB"
        }
        val mb = kb / 1024
        if (mb < 1) {
            return BigDecimal(kb.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB"
        }
        val gb = mb / 1024
        if (gb < 1) {
            return BigDecimal(mb.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB"
        }
        val tb = gb / 1024
        // Anything of 1024 TB or more stays in TB, so 2048 TB gives "2048.00TB". Each branch
        // builds the BigDecimal from the double's string form, then rounds half up to two places.
        if (tb < 1) {
            return BigDecimal(gb.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB"
        }
        return BigDecimal(tb.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB"
    }

    //状态栏设置
    fun setStatus(context: Activity, isStatusBarTextColorWhite: Boolean) {
        val window = context.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.decorView.systemUiVisibility = option
        // For white text only LAYOUT_FULLSCREEN is set, so LIGHT_STATUS_BAR is left clear and the
        // bar draws light icons. The else branch adds LIGHT_STATUS_BAR, which gives dark icons.
        if (isStatusBarTextColorWhite) {
           window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            val statusBarTextColorDefault =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN// 浅色模式（文字颜色为深色
            window.decorView.systemUiVisibility = statusBarTextColorDefault

        }
        // DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for statusBarColor to apply. With a transparent
        // colour, the content laid out behind the bar shows through.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    //获取assets目录下的图片
    fun getImageFromAssetsFile(context: Context, fileName: String): Bitmap? {
        val assetManager: AssetManager = context.resources.assets
        var image: Bitmap? = null
        try {
            // If open throws IOException, the error is only logged and null is returned.
            // decodeStream also yields null when the data is not a decodable image.
            val input: InputStream = assetManager.open(fileName)
            image = BitmapFactory.decodeStream(input)
            input.close()
        } catch (e: IOException) {
            e.printStackTrace(System.err)
        }
        return image
    }

    //添加图片到相册中
    fun notifyAlbum(context: Context, file: File) {
        try {
            // insertImage copies the file into the MediaStore image table under the file's name. A
            // missing file is only logged, and the scan broadcast below is still sent.
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                file.absolutePath,
                file.name,
                null
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace(System.err)
        }
        // The broadcast asks the media scanner to index the file at its own path.
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(file)
            )
        )
    }

    fun removeLeadingZerosFromDate(dateStr: String): String {
        // dropLastWhile removes trailing empty parts, so a trailing dot still leaves three parts.
        // Any other count of parts throws IllegalArgumentException, and the year is not checked.
        val parts = dateStr.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        if (parts.size != 3) {
            throw IllegalArgumentException("Invalid date format. Expected yyyy.MM.dd.")
        }

        val (year, month, day) = parts
        // Only leading zeros are removed: "05" becomes "5" and "10" stays "10", but "00" becomes
        // an empty string.
        val cleanedMonth = month.replaceFirst("^0+".toRegex(), "")
        val cleanedDay = day.replaceFirst("^0+".toRegex(), "")

        return "$year.$cleanedMonth.$cleanedDay"
    }

    /*
     * 复制文本到剪切板
     * */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "label" is the clip's description. Setting it as the primary clip replaces whatever the
        // clipboard held before.
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
    }
}
