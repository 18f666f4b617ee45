/*
 * Shows the background at backgroundIndex, then moves the index on in a cycle.
 */
package com.pelvenia.module.main.viewmodel

import com.pelvenia.lib.utils.ImageLoaderUtils

/**
 * 显示下一个城市背景
 */
fun HomeActVM.showNextCityBackground() {
    ImageLoaderUtils.display(context, binding.background, mCityBackgroundMaps[backgroundIndex])
    // For example, with 3 backgrounds, index 2 becomes 3 and then 0.
    backgroundIndex++
    backgroundIndex %= mCityBackgroundMaps.size
}
