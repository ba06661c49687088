/*
 * Shows pages of gift props in a pager with an indicator, using a PropsAdapter filled from the
 * fragment arguments. propsSelector must be set before the view is created, and the extra_data
 * argument must hold the pages as a serialized list of prop lists. The boolean argument source
 * picks the divider and item selector drawables, and also the adapter's last flag.
 */
package app.videocall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.live.adapter.PropsAdapter
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import com.rendanex.video.live.chat.utility.DimensionUtils
import app.databinding.ViewPagerBinding5

class GiftPropsFragment : Fragment() {

    lateinit var binding: ViewPagerBinding5
    lateinit var propsAdapter: PropsAdapter
    var propsSelector: ItemClickCallback<VCProto.VPBProp>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.video_widgets_fragment, null, false)

        // With source true, the video divider, the video selector and a true flag are used. With
        // source false, the message divider, the message selector and false are used. With no
        // source key, the video divider, the message selector and false are used.
        propsAdapter = PropsAdapter(requireContext(), propsSelector!!, R.drawable.ic_gift_default,
            if (arguments?.containsKey("source") == true && arguments?.getBoolean("source") == false) R.drawable.bg_message_gift_divider else R.drawable.bg_video_gift_divider,
            if (arguments?.containsKey("source") == true && arguments?.getBoolean("source") == true) R.drawable.bg_video_gift_item_selector else R.drawable.bg_msg_gift_item_selector,
            arguments?.containsKey("source")?: false && arguments?.getBoolean("source") ?: false)

        propsAdapter.reload(requireArguments().getSerializable("extra_data") as List<List<VCProto.VPBProp>>?)

        // The height is 33 + 198 = 231 dp, converted to pixels with the application context, so
        // the pager's height is fixed whatever the content.
        val stripHeight = DimensionUtils.dpToPx(MiApp.AppHolder.getInstance(), 33 + 198)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, stripHeight)
        binding.pager.layoutParams = params
        binding.pager.setAdapter(propsAdapter)

        binding.indicator.setViewPager(binding.pager)
        binding.pager.currentItem = 0
        return binding.root
    }

    companion object {
        const val defaultIndex = 0
    }
}
