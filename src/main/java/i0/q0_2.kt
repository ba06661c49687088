/*
 * Holds one animator update listener whose behavior is fixed by type when it is built. target and
 * extra are cast differently in each branch, so they must match the chosen type or the cast
 * throws.
 */
package i0

import android.animation.ValueAnimator
import android.widget.ImageView
import androidx.appcompat.app.WindowDecorActionBar
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.card.view.CardFlowerView
import app.databinding.ChatRoomBinding
import base.BaseBindingFragment

// Dispatches to one of several animation update handlers, chosen by type.
class q0_2(val type: Int, val target: Any?, val extra: Any?): ValueAnimator.AnimatorUpdateListener{

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when(type){
            0 -> (target as WindowDecorActionBar.c).a()
            // Type 1 passes the animator to CardFlowerView.updateFlower along with the flower view
            // and an ImageView.
            1 -> CardFlowerView.updateFlower(target as CardFlowerView, extra as ImageView, animation)

            else -> {
                // Any other type needs an Int animator, a c_2 target and a BaseBindingFragment
                // whose binding is a ChatRoomBinding. The value is stored under the
                // R.id.guide_state lookup, and the constraintRoot is then passed to the same
                // target.
                val current = animation?.animatedValue as Int
                val wrapper = target as androidx.constraintlayout.widget.c_2
                val fragment = extra as BaseBindingFragment<*>
                wrapper.k(R.id.guide_state).e.d = current
                wrapper.b((fragment.binding as ChatRoomBinding).constraintRoot)
            }
        }
    }
}
