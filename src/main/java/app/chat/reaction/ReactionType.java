/*
 * Reaction kinds. ReactionIcons lists them as heart, star, thumb, which differs from this
 * declaration order.
 */
package app.chat.reaction;

public enum ReactionType {
   Heart(),
   Thumb(),
   Star();
}
