/*
 * Immutable pairing of a reaction type with the drawable ids for its selected and unselected
 * icons.
 */
package app.chat.reaction;

public final class ReactionItem {
   public final int iconOnRes;
   public final int iconOffRes;
   public final ReactionType type;

   public ReactionItem(int iconOnRes, int iconOffRes, ReactionType type) {
      this.iconOnRes = iconOnRes;
      this.iconOffRes = iconOffRes;
      this.type = type;
   }
}
