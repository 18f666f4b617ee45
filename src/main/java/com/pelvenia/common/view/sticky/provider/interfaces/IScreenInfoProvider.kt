/*
 * Gives screen width, screen height and navigation bar height as integers.
 */
package com.pelvenia.common.view.sticky.provider.interfaces

interface IScreenInfoProvider {
    val screenWidth: Int
    val screenHeight: Int
    val navigationBarHeight: Int
}
