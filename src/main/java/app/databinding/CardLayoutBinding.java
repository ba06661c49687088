/*
 * Abstract binding that exposes a card's cover, countdown, container, frame, panel and label views
 * as public final fields, each assigned once in the constructor. Subclasses must supply bindViews,
 * and the superclass is told to observe no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.card.cover.CardCoverLayout;
import com.rendanex.video.live.chat.module.card.view.DislikeCountDownView;
import com.rendanex.video.live.chat.module.card.view.newcard.CardPanelLayout;

public abstract class CardLayoutBinding extends ViewDataBinding {
  public final DislikeCountDownView countDownView;
  public final ConstraintLayout container;
  public final CardCoverLayout coverLayout;
  public final TextView labelView;
  public final FrameLayout frameLayout;
  public final CardPanelLayout cardPanelLayout;

  /**
   * Declared here and never called in this class, so each concrete binding decides what it does.
   */
  public abstract void bindViews();
  public CardLayoutBinding(Object bindingComponent, View root, CardCoverLayout coverLayout, DislikeCountDownView countDownView, ConstraintLayout container, FrameLayout frameLayout, CardPanelLayout cardPanelLayout, TextView labelView) {
    super(bindingComponent, root, 0);
    this.coverLayout = coverLayout;
    this.countDownView = countDownView;
    this.container = container;
    this.frameLayout = frameLayout;
    this.cardPanelLayout = cardPanelLayout;
    this.labelView = labelView;
  }
}
