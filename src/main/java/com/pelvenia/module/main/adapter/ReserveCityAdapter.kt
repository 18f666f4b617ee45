/*
 * Fills a ListView of saved cities. Each row shows the city name, a 20 dp weather icon chosen by
 * weather code and time of day, and the temperature, with a location marker on the first row only.
 * The hour of day is read once, when the adapter is built, and is used for every row after that.
 * Row 0 has its own view type, so it is recycled separately from the other rows.
 */
package com.pelvenia.module.main.adapter

import android.content.Context
import android.media.ThumbnailUtils
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pelvenia.common.extensions.dp2px
import com.pelvenia.module.main.R
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.utils.WeatherUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ReserveCityAdapter(
    private val context: Context,
    private val mArrayList: List<SearchHotCity>?,
    private val notShowRemove: Int,
    private val showRemove: Int
) : BaseAdapter() {
    private val mInflater: LayoutInflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    /**
     * Hour of day from the HH pattern, 0 to 23, fixed at construction; rows bound later by a
     * long-lived adapter still use this value.
     */
    private var hour: Int

    init {
        val date = Date()
        val sdf = SimpleDateFormat("HH", Locale.CHINA)
        val dateStr = sdf.format(date)
        hour = Integer.parseInt(dateStr)
    }

    override fun getCount(): Int {
        // Requires a non-null list; getView indexes it the same way.
        return mArrayList!!.size
    }

    /**
     * Returns the position itself, not the city, so callers must look the city up in the list.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * ListView expects view types in the range 0 until getViewTypeCount(), so notShowRemove and
     * showRemove must be 0 and 1 in some order.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            notShowRemove
        } else {
            showRemove
        }
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var mView = convertView
        val holder: ViewHolder
        if (mView == null) {
            mView = mInflater.inflate(
                R.layout.adapter_reserve_city,
                null
            )
            holder = ViewHolder()
            holder.ivPhe = mView.findViewById(R.id.ivPhe)
            holder.ivLocation = mView.findViewById(R.id.ivLocation)
            holder.tvCity = mView.findViewById(R.id.tvCity)
            holder.tvTemp = mView.findViewById(R.id.tvTemp)
            mView.tag = holder
        } else {
            holder = mView.tag as ViewHolder
        }
        // Rows are recycled, so each field below is either set or cleared on every bind.
        val city: SearchHotCity = mArrayList!![position]
        if (!TextUtils.isEmpty(city.nameCn)) {
            holder.tvCity!!.text = city.nameCn
        } else {
            holder.tvCity!!.text = ""
        }
        if (city.wp.isNotEmpty()) {
            // 白天 5 点到 18 点用日间图标，其余时间用夜间图标
            val result = if (hour in 5..<18) {
                ThumbnailUtils.extractThumbnail(
                    WeatherUtil.getBitmap(context, city.wp),
                    context.dp2px(20f).toInt(), context.dp2px(20f).toInt()
                )
            } else {
                ThumbnailUtils.extractThumbnail(
                    WeatherUtil.getNightBitmap(
                        context,
                        Integer.parseInt(city.wp)
                    ),
                    context.dp2px(20f).toInt(), context.dp2px(20f).toInt()
                );
            }
            holder.ivPhe!!.setImageBitmap(result)
        } else {
            holder.ivPhe!!.setImageBitmap(null)
        }
        if (city.tem.isEmpty()) {
            holder.tvTemp!!.text = ""
        } else {
            holder.tvTemp!!.text = city.tem + "℃"
        }
        // INVISIBLE rather than GONE keeps the marker's space in the row layout.
        if (position == 0) {
            holder.ivLocation!!.visibility = View.VISIBLE
        } else {
            holder.ivLocation!!.visibility = View.INVISIBLE
        }
        return mView
    }

    private class ViewHolder {
        var ivPhe: ImageView? = null
        var ivLocation: ImageView? = null
        var tvCity: TextView? = null
        var tvTemp: TextView? = null
    }
}
