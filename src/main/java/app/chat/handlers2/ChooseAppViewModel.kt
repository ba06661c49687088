/*
 * Declares no state or methods; PayChannelFragment obtains it by type.
 */
package app.chat.handlers2

import androidx.lifecycle.ViewModel

class ChooseAppViewModel : ViewModel()
