/*
 * Binds one FriendWrapper into a friend list row. It sets a click listener that opens the chat,
 * rounds the avatar corners, and fills nickname, gender badge, age, country name and avatar image
 * from the friend's vCard. It then shows or hides the banner by badge type. The age is computed
 * against the currentTime given at construction, not the clock at bind time.
 */
package com.rendanex.video.live.chat.module.messages;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.rendanex.video.live.chat.ui.widgets.onerecycler.ItemHolder;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import com.rendanex.video.live.chat.utility.TimeFormatter;
import app.profile.complete.CountryCodeMapper;
import app.databinding.AvatarItemBinding2;
import model.FriendWrapper;
import app.SessionManager;
import app.click.RoundedOutlineProvider;

public final class FriendViewHolder extends ItemHolder {

    public final long currentTime;

    public FriendViewHolder(ViewGroup parent, long currentTime) {
        super(parent, R.layout.item_friend);
        this.currentTime = currentTime;
    }

    @Override
    public final void bindData(int position, Object data) {
        FriendWrapper item = (FriendWrapper) data;
        VCProto.VCard vcard = item.card.vcard;

        itemView.setOnClickListener(new FriendClickListener(this, item));

        AvatarItemBinding2 binding = (AvatarItemBinding2) DataBindingUtil.bind(itemView);
        binding.avatar.setOutlineProvider(new RoundedOutlineProvider(DimensionUtils.dpToPx(18)));
        binding.avatar.setClipToOutline(true);

        String name = vcard.nickName;
        // The nickname goes into timeView, while nameView below receives the age.
        binding.timeView.setText(name);
        binding.container.setVisibility(View.VISIBLE);
        // Gender value 2 selects the female icon; every other value, including 0, gets the male
        // icon.
        binding.badge.setImageResource(vcard.gender == 2 ? R.drawable.ic_female : R.drawable.ic_male);

        try {
            int age = TimeFormatter.calculateAge(currentTime, UserProfile.Birthday.parseFormatedString(vcard.dateOfBirth));
            binding.nameView.setText(String.valueOf(age));
            // An age of 0 hides the age container, and so does any exception while parsing the
            // birth date or computing the age.
            if (age == 0) {
                binding.container.setVisibility(View.GONE);
            } else {
                binding.container.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            binding.container.setVisibility(View.GONE);
        }

        String country = CountryCodeMapper.getCountryName(vcard.countryCode);
        binding.subtitleView.setText(country);

        // 头像
        String senderJid = item.card.jid;
        // SessionManager picks which of the cover and avatar URLs to load for this jid.
        String avatarUrl = SessionManager.Companion.chooseAvatarUrl(senderJid, vcard.coverUrl, vcard.avatarUrl);
        ImageBindingAdapter.loadCircleImage(binding.avatar, avatarUrl);

        // Types 1 and 2 both show the banner; any other type leaves its visibility as previously
        // set, which carries over on recycled rows.
        switch (item.badge.type) {
            case 0:
                binding.banner.setVisibility(View.GONE);
                break;
            case 1:
                binding.banner.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.banner.setVisibility(View.VISIBLE);
                break;
        }
    }
}
