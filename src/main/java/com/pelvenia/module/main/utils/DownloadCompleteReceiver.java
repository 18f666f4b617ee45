/*
 * Installs a downloaded update once the system reports a finished download. onReceive looks up the
 * download by its id, then works on a fixed file, update.apk, in the app-specific external
 * Downloads directory. That file must be non-empty and carry this app's package name and signature
 * set. If the app may not yet request installs, the user is sent to the per-app settings page and
 * the broadcast ends. Otherwise the file is shared through a FileProvider content URI and handed
 * to the system installer. getApkSavePath is a separate helper and is not called by onReceive.
 */
package com.pelvenia.module.main.utils;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    public static final int REQUEST_CODE_INSTALL = 1001; // 请求码常量

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("DownloadReceiver", "收到下载完成广播");
        String action = intent.getAction();
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            // -1 is the fallback when the extra is missing, and the check below stops on it.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (downloadId != -1 && context != null) {
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                // Filtering by the single id gives at most one row, so only the first row is read.
                Cursor cursor = downloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    // A null local URI skips installation without any message.
                    @SuppressLint("Range") String apkPath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    // The cursor is closed as soon as the column is read, so the early returns
                    // below never leave it open; the else-if at the end closes it when there is no
                    // row.
                    cursor.close();
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    if (apkPath != null) {
                        Uri.parse(apkPath);
                        // The file checked and installed is always update.apk in the app-specific
                        // external Downloads directory; apkPath only decides whether this branch
                        // runs.
                        File apkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");

                        // 检查文件完整性
                        if (!checkApkFile(apkFile) || !matchesInstalledPackage(context, apkFile)) {
                            Toast.makeText(context.getApplicationContext(), "APK文件异常，请重新下载", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // 检查安装权限
                        if (!context.getApplicationContext().getPackageManager().canRequestPackageInstalls()) {
                            // 直接导向设置页面
                            requestInstallPermission(context);
                            return;
                        }
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        // The context is a receiver or application context rather than an
                        // Activity, so starting the installer needs a new task.
                        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The read grant lets the installer open the content URI, which it could
                        // not read otherwise.
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // 根据包名拼出Authority，仅用于错误日志
                        String authority = context.getApplicationContext().getPackageName() + ".fileprovider";
                        Log.e("FileProviderError", "------------："+apkFile);
                        Uri fileUri;
                        try {
                            // FileProvider throws IllegalArgumentException when the authority
                            // matches no declared provider or the file lies outside its configured
                            // paths.
                            fileUri = FileProvider.getUriForFile(
                                    context.getApplicationContext(),
                                    "com.linkcm.sxqxapp.fileprovider",
                                    apkFile
                            );
                        } catch (IllegalArgumentException e) {
                            Log.e("FileProviderError", "Authority错误：" + authority);
                            Log.e("FileProviderError", "错误原因：" + e.getMessage());
                            Toast.makeText(context, "FileProvider配置错误：" + e.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        install.setDataAndType(fileUri, "application/vnd.android.package-archive");
                        // When nothing handles the APK type, resolveActivity returns null and the
                        // user sees a toast instead of an ActivityNotFoundException.
                        if (install.resolveActivity(context.getApplicationContext().getPackageManager()) != null) {
                            context.getApplicationContext().startActivity(install);
                        } else {
                            Toast.makeText(context.getApplicationContext(), "暂无应用可安装APK", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    // 检查文件完整性
    private static boolean checkApkFile(File apkFile) {
        // Only existence and a non-zero length are checked; the archive's contents are judged in
        // matchesInstalledPackage.
        return apkFile != null && apkFile.exists() && apkFile.length() > 0;
    }

    // 检查APK包名与签名是否与当前应用一致
    private static boolean matchesInstalledPackage(Context context, File apkFile) {
        // Both signature arrays are compared as sets, so order and repeats do not matter: {A}
        // against {A} matches, but {A,B} against {A} does not. A foreign package name, an archive
        // that cannot be parsed, an empty signature list on either side or a missing installed
        // package all give false.
        PackageManager pm = context.getApplicationContext().getPackageManager();
        String ownName = context.getApplicationContext().getPackageName();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !ownName.equals(archive.packageName)
                || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(ownName, PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 引导用户开启安装权限（清单注册的接收器拿到的不是Activity，需新任务）
    private static void requestInstallPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The package: URI opens the unknown-sources toggle for this app alone instead of the
        // general list.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // 获取APK保存路径（在应用私有目录）
    public static String getApkSavePath(Context context, String apkName) {
        // Gives filesDir/apk/apkName, creating the folder first; for example, "a.apk" becomes
        // <filesDir>/apk/a.apk. The mkdirs result is not checked, so the path is returned even if
        // the folder could not be made.
        File saveDir = new File(context.getFilesDir(), "apk");
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        return new File(saveDir, apkName).getAbsolutePath();
    }
}
