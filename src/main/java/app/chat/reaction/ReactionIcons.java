/*
 * Supplies the reaction choices with their on and off drawables. Also provides a linear range
 * mapping and converts supported drawables into a BitmapDrawable of a requested pixel size.
 */
package app.chat.reaction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import com.rendanex.video.live.chat.R;

import java.util.ArrayList;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class ReactionIcons {
   /**
    * Returns a new list on each call, ordered heart, star, thumb. That is not the ReactionType
    * declaration order, so a list index is not an ordinal.
    */
   public static ArrayList reactionIds() {
      ArrayList items = new ArrayList();
      items.add(new ReactionItem(R.drawable.heart_on, R.drawable.heart_off, ReactionType.Heart));
      items.add(new ReactionItem(R.drawable.star_on, R.drawable.star_off, ReactionType.Star));
      items.add(new ReactionItem(R.drawable.thumb_on, R.drawable.thumb_off, ReactionType.Thumb));
      return items;
   }

   // Maps value from the range [fromMin, fromMax] onto [toMin, toMax].
   public static double lerp(double value, double fromMin, double fromMax, double toMin, double toMax) {
      // Example: 5 in [0, 10] mapped onto [100, 200] gives 5 / 10 * 100 + 100 = 150. Values
      // outside the source range extrapolate, and fromMin equal to fromMax gives an infinite or
      // NaN result instead of throwing.
      return (value - fromMin) / (fromMax - fromMin) * (toMax - toMin) + toMin;
   }

   /**
    * Only BitmapDrawable, VectorDrawableCompat and VectorDrawable are accepted and anything else throws. A
    * BitmapDrawable keeps its own bitmap, which is then scaled to bit by bitt.
    */
   public static BitmapDrawable toBitmapDrawable(Context context, Drawable drawable, int bit, int bitt) {
      Bitmap bitmap;
      if (drawable instanceof BitmapDrawable) {
         bitmap = ((BitmapDrawable)drawable).getBitmap();
      } else if (drawable instanceof VectorDrawableCompat) {
         VectorDrawableCompat compatDrawable = (VectorDrawableCompat) drawable;
         // The vector is drawn with its bounds stretched to the whole bit by bitt canvas, so its
         // aspect ratio follows the requested size rather than its own.
         bitmap = Bitmap.createBitmap(bit, bitt, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         compatDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
         compatDrawable.draw(canvas);
      } else {
         if (!(drawable instanceof VectorDrawable)) {
            throw new IllegalArgumentException("Unsupported drawable type");
         }

         VectorDrawable vectorDrawable = (VectorDrawable)drawable;
         bitmap = Bitmap.createBitmap(bit, bitt, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
         vectorDrawable.draw(canvas);
      }

      // For the vector branches the bitmap already has the target size. A non-positive bit or bitt
      // makes bitmap creation throw IllegalArgumentException.
      Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bit, bitt, true);
      return new BitmapDrawable(context.getResources(), scaled);
   }
}
