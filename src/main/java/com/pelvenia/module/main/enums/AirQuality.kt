/*
 * Turns an air-quality level label into one of six grades, then into a health tip or a color
 * resource. Both public lookups go through the same private match, so a label that matches nothing
 * gets the first grade's tip and color.
 */
package com.pelvenia.module.main.enums

import com.pelvenia.module.main.R

enum class AirQuality(val level: String) {

    YOU("优"),
    LIANG("良"),
    QING("轻度"),
    ZHONG_DU("中度"),
    ZHONG_DU_HIGHT("重度"),
    YAN_ZHONG("严重");

    companion object {
        private fun match(level: String): AirQuality {
            for (item in AirQuality.values()) {
                // Grades are tried in declaration order and the first whose label is a substring
                // wins, so a longer text such as "轻度污染" still resolves to QING.
                if (level.contains(item.level)) return item
            }
            // This is the fallback for any unmatched label, including an empty string.
            return YOU
        }

        fun getAirQualityTip(level: String): String {
            return when (match(level)) {
                YOU -> "空气质量令人满意，基本无空气污染。"
                LIANG -> "空气质量可接受，但某些污染物可能对极少数异常敏感人群有较轻影响。"
                QING -> "易感人群症状轻度加剧，健康人群出现刺激症状。"
                ZHONG_DU -> "进一步加剧易感人群症状，可能对健康人群心脏、呼吸系统有影响。"
                ZHONG_DU_HIGHT -> "心脏病和肺病患者症状显著加剧，运动耐受力降低，健康人群普遍出现症状。"
                YAN_ZHONG -> "健康人群运动耐受力降低，有明显强烈症状，提前出现某些疾病。"
            }
        }

        fun getAirQualityColor(level: String): Int {
            return when (match(level)) {
                YOU -> R.color.air_quality_19cf44
                LIANG -> R.color.air_quality_fbc316
                QING -> R.color.air_quality_fb9316
                ZHONG_DU -> R.color.air_quality_e45a2a
                ZHONG_DU_HIGHT -> R.color.air_quality_c94112
                YAN_ZHONG -> R.color.air_quality_922904
            }
        }
    }
}
