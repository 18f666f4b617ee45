/*
 * Shows a month calendar of daily rainfall for one county. onCreate reads the county code, sets up
 * the title bar and calendar listeners, then asks ContinuousRainfallVM for records from the first
 * day of the current month two years back to the first day of the month after the current one two
 * years ahead. When rainfallLiveData delivers, the records become a day-to-label map and the
 * calendar is rebuilt over the same span, opened on today.
 */
package com.pelvenia.module.main.activity

import android.os.Bundle
import android.view.View
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.lib.utils.CommonUtils
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ActivityContinuousRainfallBinding
import com.pelvenia.module.main.view.calender.utils.CalendarUtil
import com.pelvenia.module.main.viewmodel.ContinuousRainfallVM

/**
 * 连续降雨查询
 */
class ContinuousRainfallActivity :
    BaseActivity<ActivityContinuousRainfallBinding, ContinuousRainfallVM>() {

    /**
     * Read once when the activity is created; index 0, 1 and 2 are formatted as year, month and
     * day throughout, so every range and title uses the creation-time date.
     */
    private val cDate: IntArray = CalendarUtil.getCurrentDate()

    override fun bindLayoutId() = R.layout.activity_continuous_rainfall

    private var isStatusBarTextColorWhite = true

    override fun isStatusBarTextColorWhite(): Boolean  = isStatusBarTextColorWhite

    override fun setStatusBarTextColorWhite(isStatusBarTextColorWhite: Boolean) {
        this.isStatusBarTextColorWhite = isStatusBarTextColorWhite
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields 0, and the request below still runs with "0"; the safe call only
        // makes the value nullable.
        val cntyCode = intent?.getIntExtra("cntyCode", 0)
        
        initView()

        cntyCode?.let {
            // Zero-pads a one-digit month: for month 3 the start is (year − 2)-03-01 00:00:00.
            val startTime =
                if ("${cDate[1]}".length == 1) "${cDate[0] - 2}-0${cDate[1]}-01 00:00:00"
                else "${cDate[0] - 2}-${cDate[1]}-01 00:00:00"
            // December rolls over to January 1 of year + 3; otherwise month + 1 is padded, e.g.
            // month 9 gives (year + 2)-10-01 00:00:00.
            val endTime =
                if (cDate[1] == 12) "${cDate[0] + 3}-01-01 00:00:00"
                else if ("${cDate[1] + 1}".length == 1) "${cDate[0] + 2}-0${cDate[1]+1}-01 00:00:00"
                else "${cDate[0] + 2}-${cDate[1]+1}-01 00:00:00"
            viewModel.getPreRecord(it.toString(), startTime, endTime)
        }

    }

    private fun initView() {
        binding.titleView.ivBack.setOnClickListener {
            finish()
        }
        binding.titleView.llTitle.layoutParams.height = getActionBarHeight(this)
        binding.titleView.statusBar.layoutParams.height = getStatusBarHeight(this)
        binding.titleView.tvTitle.text = "${cDate[0]}年${cDate[1]}月${cDate[2]}日"
        binding.tvMonth.text = "${cDate[0]}年${cDate[1]}月"
        binding.calendar.setOnPagerChangeListener { date ->
            binding.tvMonth.text = "${date[0]}年${date[1]}月"
            binding.titleView.tvTitle.text = "${date[0]}年${date[1]}月${date[2]}日"
        }
        binding.calendar.setOnSingleChooseListener { view, bean ->
            binding.tvMonth.text = "${bean.solar[0]}年${bean.solar[1]}月"
            binding.titleView.tvTitle.text = "${bean.solar[0]}年${bean.solar[1]}月${bean.solar[2]}日"
        }

        // Each emission rebuilds the map and reinitialises the calendar. A record's datetime must
        // have at least 10 characters; its date part becomes a dotted key with leading zeros
        // removed, and a later record for the same day replaces an earlier one.
        viewModel.rainfallLiveData.observe(this) {
            val map = mutableMapOf<String, String>()
            it.forEach { dto ->
                val dataTime = dto.datetime.substring(0, 10).replace("-", ".")
                map[CommonUtils.removeLeadingZerosFromDate(dataTime)] = "雨|" + dto.pre + "mm"
            }
            val hashMap = HashMap(map)
            // The bounds use unpadded year.month, matching the span requested in onCreate.
            binding.calendar.setStartEndDate(
                "${cDate[0] - 2}.${cDate[1]}",
                "${cDate[0] + 2}.${cDate[1]}"
            )
                .setInitDate("${cDate[0]}.${cDate[1]}")
                .setSingleDate("${cDate[0]}.${cDate[1]}.${cDate[2]}")
                .setSpecifyMap(hashMap)
                .init()
        }

    }

    //上个月
    fun lastMonth(view: View) {
        binding.calendar.lastMonth()
    }

    //下个月
    fun nextMonth(view: View) {
        binding.calendar.nextMonth()
    }

    //上年
    fun lastYear(view: View) {
        binding.calendar.lastYear()
    }

    //下年
    fun nextYear(view: View) {
        binding.calendar.nextYear()
    }

}
