/*
 * Shows the device's local images in a recycler view with a camera tile first, lets the user pick
 * up to maxCount of them, and returns the picks to the caller. onCreate reads maxCount, builds the
 * adapter, registers the camera result launcher and then requests storage permission; only a grant
 * fills the list and shows the done button. Selection changes arrive through
 * SelectListener.setCount and are kept in uploadList, which starts from
 * AlbumUtils.selectedDataList. Tapping the tile with an empty url asks for camera permission and
 * starts a capture into cameraFile, and the capture result inserts an image right after the camera
 * tile.
 */
package com.pelvenia.module.main.activity

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.SPUtils
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.lib.permission.manager.PermissionManager
import com.pelvenia.lib.utils.CommonUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.adapter.SelectPictureAdapter
import com.pelvenia.module.main.databinding.ActivitySelectPictureBinding
import com.pelvenia.module.main.dto.AlbumItemDto
import com.pelvenia.module.main.interfaces.SelectListener
import com.pelvenia.module.main.utils.AlbumUtils
import java.io.File
import java.io.FileInputStream
import java.util.HashMap

/**
 * 描述：图片选择
 */
class SelectPictureActivity : BaseActivity<ActivitySelectPictureBinding, BaseViewModel>(), SelectListener {

    /**
     * Created in onCreate, since activity result launchers must be registered before the activity
     * starts; intentCamera launches it.
     */
    private lateinit var register: ActivityResultLauncher<Intent>
    /**
     * Assigned by intentCamera just before each launch and read by the result callback, so it is
     * only valid once a capture has been started.
     */
    private lateinit var cameraFile: File
    /**
     * Current selection returned by handleUpLoad; setCount adds or removes entries by equality.
     */
    private val uploadList = ArrayList<AlbumItemDto>()
    private lateinit var mAdapter: SelectPictureAdapter
    /**
     * Defaults to 9 when the caller passes no maxCount extra; it limits the adapter and fills the
     * counter label.
     */
    private var maxCount = 9

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before initRecyclerView because the adapter is constructed with this limit.
        maxCount = intent.getIntExtra("maxCount", 9)
        initRecyclerView()
        initRegister()
        initWidget()
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_select_picture
    }

    private fun initWidget() {
        binding.status.layoutParams.height = getStatusBarHeight()
        binding.rlTitle.layoutParams.height = getActionBarHeight()
        binding.ivBack.setOnClickListener { finish() }

        binding.tvControl.setOnClickListener {
            handleUpLoad()
        }
        getStoragePermission()
    }

    private fun initRegister() {
        register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                var fis: FileInputStream? = null
                try {
                    fis = FileInputStream(cameraFile)
                    CommonUtils.notifyAlbum(this@SelectPictureActivity, cameraFile)
                    val list = AlbumUtils.getAllLocalImages(this@SelectPictureActivity)
                    // Index 1 keeps the camera tile at index 0; an empty rescan makes list[0]
                    // throw, which is caught below and leaves the list unchanged.
                    this.mAdapter.addData(1, list[0])
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        fis?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun loadImages() {
        // Replaces the whole list with a fresh scan, then puts the camera tile at index 0; its
        // empty imgUrl is what the click handler uses to recognise it.
        mAdapter.setList(AlbumUtils.getAllLocalImages(this))
        val dto = AlbumItemDto()
        dto.imageName ="拍照"
        dto.imgUrl =""
        mAdapter.addData(0,dto)
    }

    private fun initRecyclerView() {
        mAdapter = SelectPictureAdapter(maxCount)
        mAdapter.setOnItemClickListener { adapter,view, i ->
            val dto = adapter.data[i] as AlbumItemDto
            // An empty imgUrl marks the camera tile; any other item opens that image in
            // DisplayPictureActivity.
            if (TextUtils.isEmpty(dto.imgUrl)) {
                getCameraPermission()
            } else {
                val intent= Intent(this, DisplayPictureActivity::class.java)
                intent.putExtra("web_Url", dto.imgUrl)
                startActivity(intent)
            }
        }
        mAdapter.setSelectListener(this)
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Calling this twice with the same item removes it again. With maxCount 9 and two picks, the
     * button reads 完成(2/9).
     */
    override fun setCount(selectedItem: AlbumItemDto) {
        if(uploadList.contains(selectedItem)){
          uploadList.remove(selectedItem)
        }else{
            uploadList.add(selectedItem)
        }
        binding.tvControl.text ="完成(${uploadList.size}/${maxCount})"
    }

    /**
     * 上传
     */
    private fun handleUpLoad() {
        // An empty selection keeps the screen open with a toast; otherwise the list goes back
        // under "dataList" with RESULT_OK.
        if (uploadList.size == 0) {
            Toast.makeText(this,"请选择需要上传的图片！", Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent()
        val bundle= Bundle()
        bundle.putParcelableArrayList("dataList",uploadList)
        intent.putExtras(bundle)
        setResult(RESULT_OK,intent)
        finish()
    }

    // 调用相机
    private fun intentCamera(){
        // Photos go into an image folder under the app's external files dir, created on first use,
        // and each file is named by the current milliseconds, such as <millis>.jpg.
        val dir = File("${getExternalFilesDir(null)}/image")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        cameraFile = File(dir.absolutePath + "/" + System.currentTimeMillis() + ".jpg")
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // The authority must match a FileProvider declared as packageName plus ".FileProvider", or
        // getUriForFile throws.
        val fileUri=FileProvider.getUriForFile(this,"$packageName.FileProvider",cameraFile)

        // Grants the camera app access to the content URI it writes into.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        register.launch(intent)
    }

    /**
     * 权限
     */
    private fun getStoragePermission() {
        // The explanatory message is passed only on the first request; the flag is cleared at
        // once, so later calls pass null even if that first request was refused.
        val messageMap = if (SPUtils.getInstance().getBoolean("firstInStorage", true)) {
            val message = "为了更好给您提供应用升级下载安装、PDF文件读取等服务，因此需要获取存储读写相关权限."
            val map = HashMap<String,String>()
            map["MDroidS.permission-group.STORAGE"]=message
            SPUtils.getInstance().put("firstInStorage", false)
            map
        }else{
            null
        }

        PermissionManager.permission(
            this,
            messageMap,
            object : PermissionManager.OnPermissionGrantCallback {
                override fun onGranted() {
                    // The counter uses the preselected count before it is merged into uploadList;
                    // without a grant the list is never loaded.
                    val selected = AlbumUtils.selectedDataList.size
                    binding.tvControl.visibility = View.VISIBLE
                    binding.tvControl.text ="完成(${selected}/${maxCount})"
                    uploadList.addAll(AlbumUtils.selectedDataList)
                    loadImages()
                }

                override fun onDenied() {}

                override fun onSetting() {}
            },
            "MDroidS.permission-group.STORAGE"
        )
    }

    /**
     * 相机权限
     */
    private fun getCameraPermission() {
        // Same first-time message logic as the storage request, with its own firstInCamera flag.
        val messageMap = if (SPUtils.getInstance().getBoolean("firstInCamera", true)) {
            val message = "为了更好给您提供照片拍摄等服务，因此需要获取相机相关权限."
            val map = HashMap<String,String>()
            map["MDroidS.permission-group.CAMERA"]=message
            SPUtils.getInstance().put("firstInCamera", false)
            map
        }else{
            null
        }

        PermissionManager.permission(
            this,
            messageMap,
            object : PermissionManager.OnPermissionGrantCallback {
                override fun onGranted() {
                    // Only a grant starts the capture; the denied and settings callbacks do
                    // nothing.
                    intentCamera()
                }

                override fun onDenied() {}

                override fun onSetting() {}
            },
            "MDroidS.permission-group.CAMERA"
        )
    }

}
