/*
 * Home-screen alarm adapter: each AlarmListDto row shows its num as text and loads its icon into
 * ivAlarmPic through ImageLoaderUtils.
 */
package com.pelvenia.module.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelvenia.lib.utils.ImageLoaderUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.AdapterHomeAlarmBinding
import com.pelvenia.module.main.dto.AlarmListDto

/**
 * 首页预警adapter
 */
class HomeAlarmAdapter :
    BaseQuickAdapter<AlarmListDto, BaseDataBindingHolder<AdapterHomeAlarmBinding>>(R.layout.adapter_home_alarm) {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterHomeAlarmBinding>,
        item: AlarmListDto
    ) {
        holder.dataBinding?.apply {
            // toString is needed because the text property takes a CharSequence, not an Int.
            tvAlarmNum.text = item.num.toString()
            ImageLoaderUtils.display(context,ivAlarmPic,item.icon)
        }
    }
}
