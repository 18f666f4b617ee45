/*
 * Shows an about screen whose rows open a social profile, in-app web pages and an APK update. The
 * update flow starts in checkPermissionAndDownload. It first sends the user to the unknown-sources
 * setting if this app may not request installs, then, below Android 13, asks for storage
 * permission. That answer comes back through onRequestPermissionsResult, and every granted branch
 * ends in startDownload, which queues a DownloadManager job and stores its id in downloadId.
 * installApk passes a FileProvider URI for an existing file to the system installer.
 */
package com.pelvenia.module.main.activity

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.lib.utils.WeiboUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ActivityAboutUsBinding
import com.pelvenia.module.main.utils.ARouterUtil
import java.io.File

/**
 * @description:关于我们Activity
 */
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding, BaseViewModel>() {

    private val STORAGE_PERMISSION_CODE = 1001
    private val REQUEST_PERMISSION_CODE = 1001
    private val REQUEST_INSTALL_PERMISSION_CODE = 1002
    /**
     * Read from the UpdateApkUrl system property, falling back to the built-in default when the
     * property is not set.
     */
    private val APK_DOWNLOAD_URL = System.getProperty("UpdateApkUrl",
        "http://203.0.113.10:8050/map/statics/app_package/sxqx_V2.0.6_release.apk")

    /**
     * Stays -1 until startDownload queues a job, then holds the id DownloadManager returned for
     * it.
     */
    private var downloadId: Long = -1

    override fun bindLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {

        binding.titleView.ivBack.setOnClickListener {
            finish()
        }
        // Sizes the custom title bar and its status-bar spacer to the system action-bar and
        // status-bar heights.
        binding.titleView.llTitle.layoutParams.height = getActionBarHeight(this)
        binding.titleView.statusBar.layoutParams.height = getStatusBarHeight(this)
        binding.titleView.tvTitle.text = "关于我们"

        binding.llWeibo.setOnClickListener {
            jumpToWeiboProfileInfo()
        }
        binding.llProtocal.setOnClickListener {
            ARouterUtil.routerWebViewActivity(
                    "https://weather.example/#/protocol",
                    "用户协议"
            )
        }
        binding.llPolicy.setOnClickListener {
            ARouterUtil.routerWebViewActivity(
                    "https://weather.example/#/protocol",
                    "隐私政策"
            )
        }

        binding.textViewgengxin.setOnClickListener {
            checkPermissionAndDownload() //检查权限并启动下载
        }
    }

    /**
     * When the package checked by WeiboUtils is installed, the profile URL is wrapped in that
     * app's browser scheme so it opens there; otherwise the plain web URL is viewed by whatever
     * handles it.
     */
    private fun jumpToWeiboProfileInfo(url: String = "https://weibo.com/u/1000000001") {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            // Inside apply, data refers to the Intent being built, so both branches set the
            // intent's data URI.
            kotlin.run {
                if (WeiboUtils.isPackageInstalled(this@AboutUsActivity, "com.sina.weibo")) {
                    data = Uri.parse("sinaweibo://browser?url=$url")
                } else {
                    data = Uri.parse(url)
                }
            }
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun checkPermissionAndDownload() {
        // Install permission is checked before downloading; after opening the settings page the
        // method returns, so the user must tap update again once they have allowed installs.
        if (!packageManager.canRequestPackageInstalls()) {
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                data = Uri.parse("package:$packageName")
            }
            startActivity(intent)
            android.widget.Toast.makeText(this, "请允许安装未知来源应用", android.widget.Toast.LENGTH_SHORT).show()
            return
        }
        // 检查Android版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+使用应用专属目录，无需请求存储权限
            startDownload()
        } else {
            // Android 12及以下需要请求存储权限
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                // The user's answer arrives in onRequestPermissionsResult under
                // STORAGE_PERMISSION_CODE, which starts the download only if the permission was
                // granted.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    STORAGE_PERMISSION_CODE
                )
            } else {
                startDownload()
            }
        }
    }

    private fun startDownload() {
        // Any exception from the service lookup, URI handling or enqueue is caught and shown as a
        // toast with its message; nothing is queued and downloadId keeps its previous value.
        try {
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            // 处理URL中的特殊字符（确保合法编码，避免下载失败）
            val encodedUrl = Uri.encode(APK_DOWNLOAD_URL, "-![]:/=?&%#@,._")
            // Uri.encode leaves the listed characters as they are and percent-encodes all others,
            // so a space in the path becomes %20 while the scheme colon and the slashes stay
            // intact; an existing % is kept, so already-encoded sequences are not encoded twice.
            val uri = encodedUrl.toUri() // 用KTX扩展函数转换，效果和Uri.parse(encodedUrl)一致

            // The file is written as update.apk in the app-specific external files folder for
            // DIRECTORY_DOWNLOADS.
            val request = DownloadManager.Request(uri)
                .setTitle("应用更新")
                .setDescription("正在下载最新版本APK")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI) // 允许移动网络和WiFi
                .setAllowedOverMetered(true) // 允许计费网络下载（如4G/5G）
                .setAllowedOverRoaming(true) // 允许漫游网络下载
                .setDestinationInExternalFilesDir(
                    this,
                    Environment.DIRECTORY_DOWNLOADS,
                    "update.apk"
                )
            isDownloadServiceEnabled(this)
            // 启动下载并记录ID
            downloadId = downloadManager.enqueue(request)
            Log.d("DownloadTest", "下载任务入队，ID：$downloadId")
            android.widget.Toast.makeText(this, "开始下载APK...", android.widget.Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
            android.widget.Toast.makeText(this, "下载失败：${e.message}", android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns true when the package manager resolves a service for the ACTION_DOWNLOAD_COMPLETE
     * intent with MATCH_DEFAULT_ONLY, and false when it resolves none.
     */
    private fun isDownloadServiceEnabled(context: Context): Boolean {
        val intent = Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        val resolveInfo = context.packageManager.resolveService(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        return resolveInfo != null // true=服务可用，false=服务不可用
    }

    /**
     * Checks that the file exists, builds a content URI for it, and opens the installer only if
     * this app may request package installs; otherwise it sends the user to the unknown-sources
     * setting instead.
     */
    fun installApk(apkFile: File) {
        if (!apkFile.exists()) {
            android.widget.Toast.makeText(this, "APK文件不存在", android.widget.Toast.LENGTH_SHORT).show()
            return
        }
        try {
            // getUriForFile throws if the file is outside the paths configured for the
            // packageName.fileprovider authority; the catch below then shows the install failure
            // toast.
            val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
            // 使用FileProvider生成URI
            val apkUri: Uri = FileProvider.getUriForFile(
                this,
                "$packageName.fileprovider",
                apkFile
            )
            // 授予临时权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The read-URI grant lets the installer open the content URI, and the package-archive
            // MIME type routes the intent to the installer.
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 跳转安装确认界面前，检查安装权限
            if (!packageManager.canRequestPackageInstalls()) {
                // 跳转系统设置，让用户允许安装未知来源应用
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                    data = Uri.parse("package:$packageName")
                }
                startActivity(intent)
                android.widget.Toast.makeText(this, "请允许安装未知来源应用", android.widget.Toast.LENGTH_SHORT).show()
                return
            }
            // 启动安装
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            android.widget.Toast.makeText(this, "安装失败：${e.message}", android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only STORAGE_PERMISSION_CODE is handled; an empty grantResults, as when the request is
     * cancelled, is treated as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload() // 权限已授予，开始下载
            } else {
                android.widget.Toast.makeText(this, "存储权限被拒绝，无法下载APK", android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }

}
