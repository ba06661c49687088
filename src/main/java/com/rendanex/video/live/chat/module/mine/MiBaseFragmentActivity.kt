/*
 * Base activity that hosts one fragment at a time in a fixed content container and forwards
 * activity results to it. Subclasses call showFragment, which swaps the container's fragment at
 * once and remembers it so onActivityResult can pass results on.
 */
package com.rendanex.video.live.chat.module.mine

import android.content.Intent
import androidx.fragment.app.Fragment
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import app.databinding.ImageBinding
import base.BaseBindingFragment

abstract class MiBaseFragmentActivity : MiVideoChatActivity<ImageBinding>() {
    final override fun getLayoutResId(): Int {
        return R.layout.activity_base_fragment
    }

    var currentFragment: Fragment? = null
    fun showFragment(fragment: BaseBindingFragment<*>) {
        currentFragment = fragment
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.content,
            fragment,
            fragment.javaClass.name
        )
        // Allowing state loss lets the swap go ahead even after state has been saved, at the cost
        // of losing it on restore. executePendingTransactions then applies it right away.
        fragmentTransaction.commitAllowingStateLoss()
        supportFragmentManager.executePendingTransactions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = currentFragment
        fragment?.onActivityResult(requestCode, resultCode, data)
    }
}
