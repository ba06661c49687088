/*
 * Keeps final references to a chat message row's views: its layouts, avatar, status icon, name,
 * time and content texts, two dividers, translated and original texts, a footer and a
 * TranslationStateView. The constructor takes the views in a fixed order and assigns each one to
 * the field of the same name, so a subclass must pass them in exactly that order. No setters or
 * binding logic are declared here, so executeBindings and variable handling come from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.message.BaseMessage;

import com.rendanex.video.live.chat.module.chat.content.adapter.TranslationStateView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ChatMessageBinding extends ViewDataBinding {
    /**
     * Typed as BaseMessage. Nothing in this class assigns it, so it is null until a subclass or
     * caller writes it.
     */
    public BaseMessage mTranslationState;

    public ChatMessageBinding(Object bindingComponent, View root
            , LinearLayout contentLayout, LinearLayout bubbleLayout, ConstraintLayout avatarLayout
            , RoundedImageView avatarImage, LinearLayout infoLayout
            , ConstraintLayout bubbleContainer, ImageView statusIcon
            , TextView nameText, TextView timeText, TextView contentText, View leftDivider
            , View rightDivider, TextView translateText, TextView originalText
            , TextView footerText, TranslationStateView translationStateView) {
        // Passing zero local fields means the base class tracks no observable objects for this
        // binding.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.bubbleLayout = bubbleLayout;
        this.avatarLayout = avatarLayout;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.bubbleContainer = bubbleContainer;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.translateText = translateText;
        this.originalText = originalText;
        this.footerText = footerText;
        this.translationStateView = translationStateView;
    }

    public final LinearLayout contentLayout;

    public final LinearLayout bubbleLayout;

    public final ConstraintLayout avatarLayout;

    public final RoundedImageView avatarImage;

    public final LinearLayout infoLayout;

    public final ConstraintLayout bubbleContainer;

    public final ImageView statusIcon;

    public final TextView nameText;

    public final TextView timeText;

    public final TextView contentText;

    public final View leftDivider;

    public final View rightDivider;

    public final TextView translateText;

    public final TextView originalText;

    public final TextView footerText;

    public final TranslationStateView translationStateView;

}
