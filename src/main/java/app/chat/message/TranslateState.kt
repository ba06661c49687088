package app.chat.message

/**
 *无需翻译状态
 *翻译中
 *翻译成功
 *翻译失败
 */
enum class TranslateState {
    /**
     * Default state of every new BaseMessage.
     */
    NoTranslate,
    Translating,
    TranslateSuccess,
    TranslateFailed
}
