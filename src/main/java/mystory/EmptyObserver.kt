package mystory

import androidx.lifecycle.Observer

/**
 * Hears that a load of my stories ended; nothing more is done with it.
 */
class EmptyObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {}
}
