/*
 * Displays the AI chat message list, passing each row's layout and binding to one of five
 * registered item providers chosen by the row's numeric type.
 */
package com.pelvenia.module.main.ai

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.pelvenia.module.main.ai.provider.AnswerItemProvider
import com.pelvenia.module.main.ai.provider.ListItemProvider
import com.pelvenia.module.main.ai.provider.QuestionItemProvider
import com.pelvenia.module.main.ai.provider.VoiceItemProvider
import com.pelvenia.module.main.ai.provider.WelcomeItemProvider

internal class AiMsgAdapter :
    BaseProviderMultiAdapter<BaseMultiQuickItem>() {

    /**
     * Every itemType used in the list needs a provider registered here before rows are bound.
     */
    init {
        addItemProvider(WelcomeItemProvider())
        addItemProvider(ListItemProvider())
        addItemProvider(QuestionItemProvider())
        addItemProvider(AnswerItemProvider())
        addItemProvider(VoiceItemProvider())
    }

    /**
     * Reads the type stored in the item itself, so an item built with VOICE_TYPE (5) goes to
     * whichever registered provider declares type 5.
     */
    override fun getItemType(data: List<BaseMultiQuickItem>, position: Int): Int {
        return data[position].itemType
    }
}
