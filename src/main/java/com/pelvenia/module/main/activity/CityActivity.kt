/*
 * Lets the user pick a city, either from a hot list or by typing a name. onCreate wires the views,
 * subscribes to the view model's two result LiveData and asks for hot cities. Each result replaces
 * both the matching local list and its adapter's data, so a clicked position indexes the same
 * item. Typing toggles between the hot view and the search results and triggers a name search.
 * Choosing any city posts it under the add_city_info bus key and closes the screen.
 */
package com.pelvenia.module.main.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.extensions.getActionBarHeight
import com.pelvenia.common.extensions.getStatusBarHeight
import com.pelvenia.module.main.R
import com.pelvenia.module.main.adapter.CityAdapter
import com.pelvenia.module.main.adapter.CityHotAdapter
import com.pelvenia.module.main.databinding.ActivityCityBinding
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.viewmodel.ReserveCityVM
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @description:城市页面
 */
class CityActivity : BaseActivity<ActivityCityBinding, ReserveCityVM>() {
    /**
     * Both adapters are created in initWidget; observers and click listeners must not run before
     * it.
     */
    private lateinit var hotAdapter: CityHotAdapter
    private lateinit var searchAdapter: CityAdapter
    /**
     * Copies of what each adapter shows, used to map a clicked position back to its city.
     */
    private val hotList = ArrayList<SearchHotCity>()
    private val searchList = ArrayList<SearchHotCity>()

    override fun bindLayoutId(): Int {
        return R.layout.activity_city
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initWidget runs first so the adapters exist before any observer callback calls setList
        // on them.
        initWidget()
        initObserver()
        viewModel.searchHotCity()
    }

    private fun initObserver() {
        viewModel.run {
            hotCityResponse.observe(this@CityActivity, Observer {
                // A null result is ignored, so the list shown before stays in place.
                if (it != null) {
                    this@CityActivity.hotList.clear()
                    this@CityActivity.hotList.addAll(it)
                    hotAdapter.setList(it)
                }
            })
            searchCityResponse.observe(this@CityActivity, Observer {
                if (it != null) {
                    this@CityActivity.searchList.clear()
                    this@CityActivity.searchList.addAll(it)
                    searchAdapter.setList(it)
                }
            })
        }
    }

    private fun initWidget() {
        binding.titleView.ivBack.setOnClickListener {
            finish()
        }
        binding.titleView.llTitle.layoutParams.height = getActionBarHeight(this)
        binding.titleView.statusBar.layoutParams.height = getStatusBarHeight(this)
        binding.titleView.tvTitle.text = "添加城市"
        binding.etSearch.addTextChangedListener(watcher)
        binding.tvCancel.setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty string, which restores the
            // hot view.
            binding.etSearch.setText("")
        }
        hotAdapter = CityHotAdapter()
        binding.recyclerViewHot.adapter = hotAdapter
        // The position indexes hotList, which the observer keeps in step with hotAdapter's data.
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            intentWeatherDetail(hotList[position])
        }
        searchAdapter = CityAdapter()
        binding.recyclerViewSearch.adapter = searchAdapter
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            intentWeatherDetail(searchList[position])
        }
    }

    private val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Trimming makes whitespace-only input count as empty: typing "  " shows the hot view
            // and sends no search.
            val searchText = s.toString().trim()
            if (searchText=="") {
                binding.recyclerViewSearch.visibility = View.GONE
                binding.llNation.visibility = View.VISIBLE
                binding.recyclerViewHot.visibility = View.VISIBLE
            } else {
                binding.recyclerViewSearch.visibility = View.VISIBLE
                binding.llNation.visibility = View.GONE
                binding.recyclerViewHot.visibility = View.GONE
                // Every non-empty change starts a search, so typing three characters sends three
                // requests; each result arrives through searchCityResponse and replaces the search
                // list.
                viewModel.searchCityByName(searchText)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    private fun intentWeatherDetail(data: SearchHotCity) {
        // The chosen city is posted under the add_city_info key for any listener of that key, and
        // then this screen closes.
        LiveEventBus.get<SearchHotCity>("add_city_info").post(data)
        finish()
    }

}
