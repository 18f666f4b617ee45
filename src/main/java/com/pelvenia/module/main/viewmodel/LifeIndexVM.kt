/*
 * Fills the life index screen. setBinding attaches the adapter and makes a tapped row the selected
 * one, with its details shown below. getLifeIndex requests the indexes for a county code; when the
 * list is non-empty, it selects and shows the first one. setBinding must come first, since
 * showDetail writes to the lateinit binding.
 */
package com.pelvenia.module.main.viewmodel

import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.adapter.LifeIndexActivityAdapter
import com.pelvenia.module.main.databinding.ActivityLifeIndexBinding
import com.pelvenia.module.main.dto.LifeIndexDto
import com.pelvenia.module.main.net.ServiceApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * 生活指数：上方为指数列表，下方为选中指数的详情
 */
class LifeIndexVM : BaseViewModel(), KoinComponent {

    private val serviceApi: ServiceApi by inject(named("BaseUrlApi"))

    private lateinit var binding: ActivityLifeIndexBinding
    private val adapter = LifeIndexActivityAdapter()

    fun setBinding(binding: ActivityLifeIndexBinding) {
        this.binding = binding
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedIndex(position)
            showDetail(adapter.getItem(position))
        }
    }

    fun getLifeIndex(cntyCode: Int) {
        // The county code is sent in the request map under the key cntyCode. A null reply or an
        // empty list leaves the screen as it was.
        launchFlow({ serviceApi.getLifeIndex(hashMapOf("cntyCode" to cntyCode)) }, {
            val data = it?.data
            if (!data.isNullOrEmpty()) {
                adapter.setList(data)
                // Selection goes back to row 0 on every load, so the details always match the
                // list's first entry.
                adapter.setSelectedIndex(0)
                showDetail(data[0])
            }
        })
    }

    private fun showDetail(item: LifeIndexDto) {
        ImageLoaderUtils.display(context, binding.ivLifeIndex, item.img_url)
        binding.tvName.text = item.index_name
        binding.tvLevel.text = item.index_category
        binding.tvLocation.text = item.city_cn
        binding.tvContent.text = item.index_description
    }
}
