/*
 * Runs a feedback screen where the user picks one of six category labels, types text, attaches
 * pictures and submits through the view model. Pictures sit in an UploadPictureAdapter list that
 * ends with a placeholder entry (isLastItem). Tapping the placeholder asks for storage permission
 * and opens SelectPictureActivity, whose returned list replaces the adapter data, with the
 * placeholder re-added while fewer than maxCount entries remain. Tapping a real picture opens a
 * full-screen ViewPager preview with a page counter, closed by tapping a page or pressing back.
 * onCreate builds the adapter in initView before initRegister, so the result callback always finds
 * mAdapter set.
 */
package com.pelvenia.module.main.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.extensions.dp2px
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getColorId
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.common.extensions.getWidthPixels
import com.pelvenia.common.extensions.showToast
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.lib.permission.manager.PermissionManager
import com.pelvenia.module.main.R
import com.pelvenia.module.main.adapter.PictureViewPagerAdapter
import com.pelvenia.module.main.adapter.UploadPictureAdapter
import com.pelvenia.module.main.databinding.ActivityFeedbackBinding
import com.pelvenia.module.main.dto.AlbumItemDto
import com.pelvenia.module.main.utils.AlbumUtils
import com.pelvenia.module.main.viewmodel.FeedbackVM
import com.littlejerk.rvdivider.builder.XGridBuilder

/**
 * The binding and viewModel used throughout come from BaseActivity, with the layout given by
 * bindLayoutId.
 */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding, FeedbackVM>() {

    /**
     * The picker receives this limit, and the result callback uses it to decide whether to
     * re-append the placeholder.
     */
    private var maxCount = 9
    private lateinit var mAdapter: UploadPictureAdapter
    private lateinit var register: ActivityResultLauncher<Intent>
    override fun bindLayoutId(): Int = R.layout.activity_feedback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserver()
        initRegister()
    }

    private fun initObserver() {
        // Every emitted value is treated as success: the screen shows a toast and closes.
        viewModel.feedbackResponse.observe(this){
            showToast(this,"提交成功")
            finish()
        }
    }

    private fun initView() {
        binding.titleView.ivBack.setOnClickListener { finish() }
        val layoutParams = binding.titleView.llTitle.layoutParams
        layoutParams.height = getActionBarHeight(this)
        binding.titleView.statusBar.layoutParams.height = getStatusBarHeight(this)
        binding.titleView.tvTitle.text = "意见反馈"
        // Splits the screen width minus 24dp into three columns; e.g. 1080px wide at density 3
        // gives (1080 - 72) / 3 = 336px per item.
        val itemWidth = (getWidthPixels(this) - dp2px(this, 24f).toInt()) / 3
        initRecyclerView(itemWidth)
        // Defaults the type to the first label, so a submission made without tapping any category
        // still sends one.
        selectedType = binding.tvDqtq.text.toString()
        binding.tvDqtq.setOnClickListener { categoryClick(0) }
        binding.tvWlyb.setOnClickListener { categoryClick(1) }
        binding.tvGxdw.setOnClickListener { categoryClick(2) }
        binding.tvStkd.setOnClickListener { categoryClick(3) }
        binding.tvZcdl.setOnClickListener { categoryClick(4) }
        binding.tvQt.setOnClickListener {  categoryClick(5) }
        binding.tvSubmit.setOnClickListener { handleSubmit() }
    }

    private fun handleSubmit() {
        // Removes every ASCII space, not just the ends, so text made only of spaces is rejected,
        // and the sent text has no spaces at all.
        val content = binding.etContent.text.toString().trim().replace(" ","")
        if (content.isEmpty()){
            showToast(this,"请输入内容")
            return
        }
        val userInfo = SharedPrefs.loadUserInfo(this)
        // A missing user or empty token opens login and drops this attempt; the user must tap
        // submit again afterwards.
        if (userInfo==null || userInfo.accessToken.isEmpty()) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            return
        }
        // The reply arrives through the feedbackResponse observer set in initObserver.
        viewModel.feedback(selectedType,content)
    }

    private var selectedType = ""

    /**
     * Resets all six labels to the unselected style and then highlights the one at position; a
     * position outside 0..5 leaves all unselected and keeps the old selectedType.
     */
    private fun categoryClick(position: Int) {
        binding.tvDqtq.setBackgroundResource(R.drawable.bg_corner_edittext3)
        binding.tvDqtq.setTextColor(getColorId(this,R.color.black_666))
        binding.tvWlyb.setBackgroundResource(R.drawable.bg_corner_edittext3)
        binding.tvWlyb.setTextColor(getColorId(this,R.color.black_666))
        binding.tvGxdw.setBackgroundResource(R.drawable.bg_corner_edittext3)
        binding.tvGxdw.setTextColor(getColorId(this,R.color.black_666))
        binding.tvStkd.setBackgroundResource(R.drawable.bg_corner_edittext3)
        binding.tvStkd.setTextColor(getColorId(this,R.color.black_666))
        binding.tvZcdl.setBackgroundResource(R.drawable.bg_corner_edittext3)
        binding.tvZcdl.setTextColor(getColorId(this,R.color.black_666))
        binding.tvQt.setBackgroundResource(R.drawable.bg_corner_edittext3)
        binding.tvQt.setTextColor(getColorId(this,R.color.black_666))
        when(position){
            0->{
                binding.tvDqtq.setBackgroundResource(R.drawable.bg_blue_4)
                binding.tvDqtq.setTextColor(getColorId(this,R.color.white))
                selectedType = binding.tvDqtq.text.toString()
            }
            1->{
                binding.tvWlyb.setBackgroundResource(R.drawable.bg_blue_4)
                binding.tvWlyb.setTextColor(getColorId(this,R.color.white))
                selectedType = binding.tvWlyb.text.toString()
            }
            2->{
                binding.tvGxdw.setBackgroundResource(R.drawable.bg_blue_4)
                binding.tvGxdw.setTextColor(getColorId(this,R.color.white))
                selectedType = binding.tvGxdw.text.toString()
            }
            3->{
                binding.tvStkd.setBackgroundResource(R.drawable.bg_blue_4)
                binding.tvStkd.setTextColor(getColorId(this,R.color.white))
                selectedType = binding.tvStkd.text.toString()
            }
            4->{
                binding.tvZcdl.setBackgroundResource(R.drawable.bg_blue_4)
                binding.tvZcdl.setTextColor(getColorId(this,R.color.white))
                selectedType = binding.tvZcdl.text.toString()
            }
            5->{
                binding.tvQt.setBackgroundResource(R.drawable.bg_blue_4)
                binding.tvQt.setTextColor(getColorId(this,R.color.white))
                selectedType = binding.tvQt.text.toString()
            }
        }
    }

    private fun initRecyclerView(itemWidth:Int) {
        // The grid starts with just the placeholder, because the empty list is set first and the
        // placeholder is appended after it.
        val dataList = arrayListOf<AlbumItemDto>()
        mAdapter = UploadPictureAdapter(itemWidth)
        binding.recyclerview.adapter = mAdapter
        val decoration: RecyclerView.ItemDecoration = XGridBuilder(this).setVLineSpacing(6f).setHLineSpacing(6f)
            .setColor(0).build()
        binding.recyclerview.addItemDecoration(decoration)
        mAdapter.setList(dataList)
        // placeholder item that opens the album picker
        val dataItem = AlbumItemDto()
        dataItem.isLastItem = true
        mAdapter.addData(dataItem)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.getItem(position).isLastItem){
                getStoragePermission()
            }else{
                // The placeholder is left out, and since it is always last, position still matches
                // the index in urls; e.g. three pictures plus placeholder, tapping position 1,
                // shows 2/3.
                val urls = arrayListOf<String>()
                mAdapter.data.forEach {
                    if (!it.isLastItem)urls.add(it.imgUrl)
                }
                initViewPager(position,urls)
                // The pager is rebuilt on every tap, but the open animation and initial counter
                // only run when the preview is hidden.
                if (binding.clViewPager.visibility==View.GONE){
                    scaleExpandAnimation(binding.clViewPager)
                    binding.clViewPager.visibility = View.VISIBLE
                    binding.tvCount.text = "${position+1}/${urls.size}"
                }
            }
        }
        mAdapter.setOnItemLongClickListener { _, _, position ->
            val albumItemDto = mAdapter.getItem(position)
            if (!albumItemDto.isLastItem) {
                // Removing one item from a full list of nine (no placeholder) leaves eight
                // pictures with a picture last, so the placeholder is appended again; otherwise
                // the placeholder is already last.
                mAdapter.remove(albumItemDto)
                // restore the placeholder if the list was full before removing
                val size = mAdapter.data.size
                if (!mAdapter.getItem(size - 1).isLastItem) {
                    mAdapter.addData(dataItem)
                }
            }
            // Reports the long press as handled.
            true
        }
    }

    /**
     * Decodes each path at full size with BitmapFactory; empty paths and files that fail to decode
     * get no page.
     */
    private fun initViewPager(current:Int,list: ArrayList<String>) {
        val views = arrayListOf<ImageView>()
        list.forEach { imgUrl->
            if (!TextUtils.isEmpty(imgUrl)){
                val imageView = ImageView(this)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                val bitmap = BitmapFactory.decodeFile(imgUrl)
                if (bitmap!=null){
                    imageView.setImageBitmap(bitmap)
                    views.add(imageView)
                }
            }
        }
        // Tapping any page closes the preview with the shrinking animation.
        val adapter =
            PictureViewPagerAdapter(views) { _, _, _ ->
                scaleCloseAnimation(binding.clViewPager)
                binding.clViewPager.visibility = View.GONE
            }
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = current
        // Clearing first keeps repeated openings from stacking several counter listeners on the
        // same pager.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                binding.tvCount.text = "${position+1}/${list.size}"
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initRegister() {
        register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result!!.resultCode == Activity.RESULT_OK && result.data != null && result.data!!.extras != null) {
                val dataList: ArrayList<AlbumItemDto>? =
                    result.data!!.extras!!.getParcelableArrayList("dataList")
                if (dataList != null) {
                    mAdapter.setList(dataList)
                    // E.g. 4 returned pictures get the placeholder as a fifth entry, while 9 leave
                    // the list full with no placeholder.
                    if (mAdapter.data.size<maxCount){
                        val dataItem = AlbumItemDto()
                        dataItem.isLastItem = true
                        mAdapter.addData(dataItem)
                    }
                }
            }
        }
    }

    /**
     * Grows the view from zero to full size about its centre while fading it in, both over 300ms.
     */
    private fun scaleExpandAnimation(view: View) {
        val animationSet = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.interpolator = LinearInterpolator()
        scaleAnimation.duration = 300
        animationSet.addAnimation(scaleAnimation)
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 300
        animationSet.addAnimation(alphaAnimation)
        view.startAnimation(animationSet)
    }

    /**
     * Mirror of scaleExpandAnimation: shrinks to the centre and fades out; callers set the view to
     * GONE right after starting it.
     */
    private fun scaleCloseAnimation(view: View) {
        val animationSet = AnimationSet(true)
        val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.interpolator = LinearInterpolator()
        scaleAnimation.duration = 300
        animationSet.addAnimation(scaleAnimation)
        val alphaAnimation = AlphaAnimation(1f, 0f)
        alphaAnimation.duration = 300
        animationSet.addAnimation(alphaAnimation)
        view.startAnimation(animationSet)
    }

    private fun getStoragePermission() {
        var perArray: MutableMap<String, String>? = null
        // The flag defaults to true, so only the first call passes the explanation map; the flag
        // is cleared before the permission result is known, so later calls pass null.
        val isFirst = SPUtils.getInstance().getBoolean("firstInStorage", true)
        if (isFirst) {
            perArray = HashMap()
            perArray["MDroidS.permission-group.STORAGE"] = "为了更好给您提供应用升级下载安装、PDF文件读取等服务，因此需要获取存储读写相关权限."
            SPUtils.getInstance().put("firstInStorage", false)
        }
        PermissionManager.permission(this, perArray, object : PermissionManager.OnPermissionGrantCallback {
            override fun onGranted() {
                // The picker opens only after a grant; denial and the settings callback do
                // nothing.
                intentAlbum()
            }
            override fun onDenied() {}
            override fun onSetting() {}
        }, "MDroidS.permission-group.STORAGE")
    }

    private fun intentAlbum() {
        val intent = Intent(this, SelectPictureActivity::class.java)
        intent.putExtra("maxCount",maxCount)
        val tempList = arrayListOf<AlbumItemDto>()
        // Entries with a non-empty imgUrl are collected and handed over through the shared
        // AlbumUtils.selectedDataList, which is cleared first so nothing stale remains from an
        // earlier launch.
        mAdapter.data.forEach {
            if (it.imgUrl.isNotEmpty())tempList.add(it)
        }
        AlbumUtils.selectedDataList.clear()
        AlbumUtils.selectedDataList.addAll(tempList)
        register.launch(intent)
    }

    /**
     * Back closes an open preview and stays on the screen; otherwise it finishes the activity and
     * then passes the key on.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        // close the picture preview first instead of leaving the screen
        if (binding.clViewPager.visibility==View.VISIBLE){
            scaleCloseAnimation(binding.clViewPager)
            binding.clViewPager.visibility = View.GONE
            return false
        }
        finish()
        return super.onKeyDown(keyCode, event)
    }
}
