/*
 * Runs a report screen where the user picks pictures, a title, a category and content, then
 * submits them in two steps. The picture grid lives in mAdapter, and its list ends with a
 * placeholder item flagged isLastItem that opens the picker. Picker results come back through the
 * launcher set up in initRegister. okHttpPost checks the form and sends the picture files as one
 * multipart body to the URL from the intent. The uploadImagesResponse observer then builds an
 * UploadRequest from the returned preview URLs, the captured text and jsonObjectLocation. The
 * uploadResponse observer posts an event and closes the screen.
 */
package com.pelvenia.module.main.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.extensions.dp2px
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.extensions.getWidthPixels
import com.pelvenia.common.extensions.showToast
import com.pelvenia.lib.permission.listener.PermissionGrantCallBack
import com.pelvenia.lib.permission.manager.PermissionManager
import com.pelvenia.lib.permission.utils.PermissionUtil
import com.pelvenia.module.main.R
import com.pelvenia.module.main.adapter.PictureViewPagerAdapter
import com.pelvenia.module.main.adapter.UploadPictureAdapter
import com.pelvenia.module.main.databinding.ActivityUploadBinding
import com.pelvenia.module.main.dto.AlbumItemDto
import com.pelvenia.module.main.dto.Location
import com.pelvenia.module.main.dto.UploadRequest
import com.pelvenia.module.main.utils.AlbumUtils
import com.pelvenia.module.main.view.BottomMenuDialog
import com.pelvenia.module.main.viewmodel.UploadVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.littlejerk.rvdivider.builder.XGridBuilder
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * 自己上传图片
 */
class UploadActivity : BaseActivity<ActivityUploadBinding, UploadVM>() {

    /**
     * Sent to the picker as "maxCount" and caps the grid: the placeholder is added back only while
     * the grid holds fewer entries than this.
     */
    private var maxCount = 9

    /**
     * Target of the image upload step, read from the "upLoadUrl" intent extra; it is an empty
     * string when the extra is absent.
     */
    private var upLoadUrl = ""

    private lateinit var mAdapter: UploadPictureAdapter
    private lateinit var register: ActivityResultLauncher<Intent>
    /**
     * Filled only by the uploadImagesResponse observer, which clears it first so each report lists
     * just the URLs of its own upload.
     */
    private val jsonArrayUrl: MutableList<String> = mutableListOf()

    // Until a fix arrives, and when none does, the report carries the district sent when location
    // is refused.
    var jsonObjectLocation = Location("西安市", "610100", "未央区", "610112", 34.29914811, 108.9534012, "610000", "陕西省")

    /**
     * Options shown by the category dialog. selectCategory stays empty until a pick is made and is
     * passed back to the dialog on each open.
     */
    private val categorys = listOf("灾害", "舆情", "业务")
    private var selectCategory = ""

    /**
     * content, category and title are set by okHttpPost only after every check passes. The
     * observer reads them later, so the report carries the text as it was at submit time.
     */
    private var content = ""
    private var category = ""
    private var title = ""

    override fun bindLayoutId(): Int = R.layout.activity_upload

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        upLoadUrl = intent.getStringExtra("upLoadUrl") ?: ""
        // Registration happens here in onCreate because registerForActivityResult must be called
        // before the activity is started.
        initRegister()
        // The fix is requested when the screen opens, so one may arrive before the user submits.
        getLocation()
        initWidget()
        // Last step of submission: posts "Upload " plus the response on the "upload_success"
        // channel, dismisses the dialog and closes the screen.
        viewModel.uploadResponse.observe(this) {
            LiveEventBus.get<String>("upload_success").post("Upload $it")
            cancelDialog()
            finish()
        }
        viewModel.uploadImagesResponse.observe(this) {
            // a submission after a failed report sends only this upload's pictures
            jsonArrayUrl.clear()
            it.forEach { item ->
                jsonArrayUrl.add(item.previewUrl)
            }

            // This is the second step of submission: the preview URLs returned by the image upload
            // become the picture list of the report. The title, category and content were captured
            // in okHttpPost. getLocation replaces jsonObjectLocation on a denied permission or a fix
            // with errorCode 0.
            val uploadRequest = UploadRequest(content, category, jsonArrayUrl, jsonObjectLocation, title)
            viewModel.upload(uploadRequest)
        }
    }

    private fun initWidget() {
        // Sizes the status spacer to the status bar height and the title bar to the action bar
        // height.
        val layoutParams = binding.status.layoutParams
        layoutParams.height = getStatusBarHeight(this)
        binding.clTitle.layoutParams.height = getActionBarHeight(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvSubmit.setOnClickListener {
            // mAdapter.data still includes the placeholder; okHttpPost skips any entry whose
            // imgUrl is empty or whose file does not exist.
            okHttpPost(mAdapter.data)
        }
        binding.selectCategory.setOnClickListener {
            showCategorySelectDialog()
        }
        binding.ivSelect.setOnClickListener {
            showCategorySelectDialog()
        }
        // The grid has three columns. For example, if dp2px returns 72 on a 1080-pixel-wide
        // screen, each item is (1080 - 72) / 3 = 336 pixels.
        val itemWidth = (getWidthPixels(this) - dp2px(this, 24f).toInt()) / 3
        initRecyclerView(itemWidth)
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        lifecycleScope.launch {
            // The callback object handles permission outcomes, and the trailing lambda receives
            // each location result.
            PermissionUtil.getLocationPermission(this@UploadActivity,
                object : PermissionGrantCallBack.LocationCallBack {
                    override fun mSettingProcess() {

                    }

                    // A denial resets the location to the same default as the field initializer.
                    override fun mFailureGrant() {
                        jsonObjectLocation = Location(
                            "西安市",
                            "610100",
                            "未央区",
                            "610112",
                            34.29914811,
                            108.9534012,
                            "610000",
                            "陕西省",
                        )
                    }

                    override fun mSuccessGranted() {

                    }
                }) { aMapLocation ->
                if (aMapLocation != null) {
                    // Only errorCode 0 replaces the location; a null result or any other code
                    // keeps the current value. area and provinceCode are always sent as empty
                    // strings.
                    if (aMapLocation.errorCode == 0) {
                        val city = aMapLocation.city//城市信息
                        val cityCode = aMapLocation.cityCode//城市编码
                        val area = ""//地区信息
                        val areaCode = aMapLocation.adCode//地区编码
                        val latitude = aMapLocation.latitude
                        val longitude = aMapLocation.longitude
                        val province = aMapLocation.province//获取省份
                        val provinceCode = ""//获取省份编码
                        jsonObjectLocation = Location(
                            city,
                            cityCode,
                            area,
                            areaCode,
                            latitude,
                            longitude,
                            provinceCode,
                            province,
                        )
                    }
                }
            }
        }
    }

    private fun initRegister() {
        register =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val extras = data.extras
                        if (extras != null) {
                            val dataList =
                                extras.getParcelableArrayList<AlbumItemDto>("dataList")
                            if (dataList != null) {
                                // setList replaces the whole grid, placeholder included, so a new
                                // one is appended when there is room. With maxCount pictures there
                                // is none, and the picker can only be reopened after a long press
                                // frees a slot.
                                mAdapter.setList(dataList)
                                if (mAdapter.data.size < maxCount) {
                                    val albumItemDto = AlbumItemDto().apply {
                                        this.isLastItem = true
                                    }
                                    mAdapter.addData(albumItemDto)
                                }
                            }
                        }
                    }
                }
            }
    }

    private fun showCategorySelectDialog() {
        val categoryDialog = BottomMenuDialog(this, "内容类型")
        categoryDialog.show(categorys, selectCategory)
        categoryDialog.setOnMenuClickListener(object : BottomMenuDialog.OnMenuClickListener {
            override fun onMenuClick(position: Int, menu: String) {
                // The chosen text goes into the selectCategory view, which okHttpPost later reads
                // as the category.
                binding.selectCategory.setText(menu)
                selectCategory = menu
            }
        })
    }

    private fun initRecyclerView(itemWidth: Int) {
        // The grid starts with no pictures, so its only entry is the placeholder added below.
        val selectedList = arrayListOf<AlbumItemDto>()
        mAdapter = UploadPictureAdapter(itemWidth)
        binding.recyclerview.adapter = mAdapter
        //添加RecyclerView的分隔线
        val build = XGridBuilder(this)
            .setVLineSpacing(6f)
            .setHLineSpacing(6f)
            .setColor(Color.TRANSPARENT)
        binding.recyclerview.addItemDecoration(build.build())
        mAdapter.setList(selectedList)
        val albumItemDto = AlbumItemDto().apply {
            isLastItem = true
        }
        mAdapter.addData(albumItemDto)
        // Tapping the placeholder asks for storage permission and then opens the picker. Tapping a
        // picture opens the full-screen preview at that picture.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            if (data.isLastItem) {
                getStoragePermission()
            } else {
                // Paths are gathered from real pictures only. The placeholder is always last, so a
                // picture's adapter position equals its index here.
                val dataList = ArrayList<String>()
                mAdapter.data.forEach {
                    if (!it.isLastItem) {
                        dataList.add(it.imgUrl)
                    }
                }
                initViewPager(position, dataList)
                // Animates the preview and sets the counter only when the preview is hidden; later
                // page changes update the counter through onPageSelected.
                if (binding.clViewPager.visibility == View.GONE) {
                    scaleExpandAnimation(binding.clViewPager)
                    binding.clViewPager.visibility = View.VISIBLE
                    binding.tvCount.text = "${position + 1}/${dataList.size}"
                }
            }
        }
        // A long press removes a picture. If the grid was full and so had no placeholder, the
        // placeholder object is appended again. Returning true consumes the press.
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            if (!item.isLastItem) {
                mAdapter.remove(item)
                // After a removal the list is never empty, because a picture was removed and
                // either the placeholder or other pictures remain.
                if (!mAdapter.getItem(mAdapter.data.size - 1).isLastItem) {
                    mAdapter.addData(albumItemDto)
                }
            }
            true
        }
    }

    /**
     * Passes maxCount and copies every entry with a non-empty imgUrl into the shared
     * AlbumUtils.selectedDataList, replacing its contents before the picker is launched.
     */
    private fun intentAlbum() {
        val intent = Intent(this, SelectPictureActivity::class.java)
        intent.putExtra("maxCount", maxCount)
        val arrayList = arrayListOf<AlbumItemDto>()
        for (albumItemDto in mAdapter.data) {
            if (albumItemDto.imgUrl.isNotEmpty()) {
                arrayList.add(albumItemDto)
            }
        }

        AlbumUtils.selectedDataList.clear()
        AlbumUtils.selectedDataList.addAll(arrayList)
        register.launch(intent)
    }

    /**
     * 返回键：图片预览可见时先关闭预览，否则关闭页面
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Other keys get default handling. Back closes the preview if it is visible and returns
        // false; otherwise it finishes the screen.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        if (binding.clViewPager.visibility == View.VISIBLE) {
            scaleCloseAnimation(binding.clViewPager)
            binding.clViewPager.visibility = View.GONE
            return false
        }
        finish()
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Creates one ImageView per path that is non-empty and decodes to a bitmap; other paths are
     * skipped. A tap on a page closes the preview.
     */
    private fun initViewPager(position: Int, list: ArrayList<String>) {
        //添加视图
        val viewList = ArrayList<ImageView>()
        list.forEach {
            if (!TextUtils.isEmpty(it)) {
                val image = ImageView(this)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                val bitmap = BitmapFactory.decodeFile(it)
                if (bitmap != null) {
                    image.setImageBitmap(bitmap)
                    viewList.add(image)
                }
            }
        }
        val adapter = PictureViewPagerAdapter(viewList) { _, _, _ ->
            scaleCloseAnimation(binding.clViewPager)
            binding.clViewPager.visibility = View.GONE
        }
        binding.viewPager.adapter = adapter
        //设置当前条目索引
        binding.viewPager.currentItem = position
        // initViewPager runs on every picture tap, so old listeners are cleared first; otherwise
        // each tap would add another counter listener.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding.tvCount.text = "${position + 1}/${list.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * 执行放大动画
     * @param view View
     */
    private fun scaleExpandAnimation(view: View) {
        // Grows the view from zero to full size about its centre while fading it in, over 300 ms.
        val animationSet = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.interpolator = LinearInterpolator()
        scaleAnimation.duration = 300
        animationSet.addAnimation(scaleAnimation)
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 300
        animationSet.addAnimation(alphaAnimation)
        view.startAnimation(animationSet)
    }

    /**
     * 执行缩小动画
     * @param view View
     */
    private fun scaleCloseAnimation(view: View) {
        // Mirrors the expand animation: shrinks the view to nothing about its centre while fading
        // it out, over 300 ms.
        val animationSet = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(
            1f, 0f, 1f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.interpolator = LinearInterpolator()
        scaleAnimation.duration = 300
        animationSet.addAnimation(scaleAnimation)
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 300
        animationSet.addAnimation(alphaAnimation)
        view.startAnimation(animationSet)
    }

    /**
     * 获取存储权限
     */
    private fun getStoragePermission() {
        // The explanation map is passed only on the first request. The "firstInStorage" flag is
        // cleared at once, so later requests pass null.
        val explainMap =
            if (SPUtils.getInstance().getBoolean("firstInStorage", true)) {
                val mExplainMap = HashMap<String, String>()
                mExplainMap["MDroidS.permission-group.STORAGE"] =
                    "为了更好给您提供应用升级下载安装、PDF文件读取等服务，因此需要获取存储读写相关权限."
                SPUtils.getInstance().put("firstInStorage", false)
                mExplainMap
            } else {
                null
            }
        PermissionManager.permission(
            this,
            explainMap,
            object : PermissionManager.OnPermissionGrantCallback {
                // Only a grant opens the picker; denial and the settings path do nothing.
                override fun onGranted() {
                    intentAlbum()
                }

                override fun onDenied() {

                }

                override fun onSetting() {

                }

            },
            "MDroidS.permission-group.STORAGE"
        )
    }

    /**
     * First step of submission. Title, category and content are checked in that order, and the
     * first empty one stops with a toast.
     */
    private fun okHttpPost(dataList: MutableList<AlbumItemDto>) {
        title = binding.etTitle.text.trim().toString()
        if (title.isEmpty()) {
            showToast(this, "请输入标题")
            return
        }
        category = binding.selectCategory.text.trim().toString()
        if (category.isEmpty()) {
            showToast(this, "请选择上报类型")
            return
        }
        content = binding.etContent.text.trim().toString()
        if (content.isEmpty()) {
            showToast(this, "请输入上报内容")
            return
        }
        // A size of 1 means only the placeholder is present, because any count below maxCount
        // keeps the placeholder at the end.
        if (dataList.size == 1) {
            showToast(this, "请选择需要上传的图片！")
            return
        }
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        for (albumItemDto in dataList) {
            if (!TextUtils.isEmpty(albumItemDto.imgUrl)) {
                val file = File(albumItemDto.imgUrl)
                if (file.exists()) {
                    Timber.tag("upload").d(file.name)
                    builder.addFormDataPart(
                        "files",
                        file.name,
                        file.asRequestBody("image/*".toMediaTypeOrNull())
                    )
                }
            }
        }
        val multipartBody: RequestBody = builder.build()
        // The response triggers the observer in onCreate, which sends the report.
        viewModel.uploadImages(upLoadUrl, multipartBody)
    }

}
