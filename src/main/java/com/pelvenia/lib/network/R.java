package com.pelvenia.lib.network;

/**
 * @description:  网络模块
 */

public final class R {
    private R(){

    }
}
