package app.language.preference

import prefs.PreferenceStore

class LanguageConfig {

    /*语言开关*/
    var enabled : Boolean = false

    /*首页展示位置*/
    var pageIndex : Int = 0

    /*展示项数*/
    var columnCount : Int = 1

    /*选语言数量*/
    var maxChoices : Int = 0

    var spanSize : Int = 1

    /*行数*/
    var rowCount : Int = 1

    var headerCount : Int = 1

    /*是否显示语言列表header*/
    var showHeader : Boolean = false

    /*是否显示语言列表footer*/
    var showFooter : Boolean = false

    /*是否显示语言列表empty*/
    var showEmpty : Boolean = false

    /* The language dialog was offered this session; the loads counted toward offering it. */
    @JvmField
    var shown : Boolean = false

    @JvmField
    var showCount : Int = 0

    companion object {
        @JvmStatic
        fun shouldShowLanguagePage(): Boolean {
            return PreferenceStore.getInstance().getBoolean("can_show_language_page") && !PreferenceStore.getInstance().getBoolean("has_show_language_preference")
        }
    }
}
