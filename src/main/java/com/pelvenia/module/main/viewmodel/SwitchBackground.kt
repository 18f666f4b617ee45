/*
 * Shows the current city background, then advances the index cyclically so repeated calls rotate
 * through mCityBackgroundMaps.
 */
package com.pelvenia.module.main.viewmodel

import com.pelvenia.lib.utils.ImageLoaderUtils

fun switchBackground(homeVM: HomeVM) {
    ImageLoaderUtils.display(homeVM.context, homeVM.binding.background,
        homeVM.mCityBackgroundMaps[homeVM.backgroundIndex]
    )
    // With 3 backgrounds, index 2 shows the third image and then wraps to 0.
    homeVM.backgroundIndex++
    homeVM.backgroundIndex %= homeVM.mCityBackgroundMaps.size
}
