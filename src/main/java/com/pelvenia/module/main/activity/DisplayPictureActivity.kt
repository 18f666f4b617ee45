/*
 * Shows one image whose source arrives in the "web_Url" extra, either a network address or a local
 * file path.
 */
package com.pelvenia.module.main.activity

import android.os.Bundle
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ActivityDisplayPictureBinding
import java.io.File

/**
 * 图片
 */
class DisplayPictureActivity : BaseActivity<ActivityDisplayPictureBinding, BaseViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initWidget()
    }

    override fun bindLayoutId() = R.layout.activity_display_picture

    private fun initWidget() {
        if (intent.hasExtra("web_Url")) {
            val picture = intent.getStringExtra("web_Url")
            if (!picture.isNullOrEmpty()) {
                // Any value starting with "http", https included, is loaded as a network image;
                // everything else is treated as a file path.
                if (picture.startsWith("http")) {
                    //网络图片
                    ImageLoaderUtils.display(this, binding.imageView, picture)
                } else {
                    //本地图片
                    val file = File(picture)
                    // A missing file, like an absent or empty extra, leaves the image view unset.
                    if (file.exists()) {
                        //文件存在
                        ImageLoaderUtils.display(this, binding.imageView, file)
                    }
                }
            }
        }
    }
}
