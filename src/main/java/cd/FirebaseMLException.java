package cd;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseException;

public final class FirebaseMLException extends FirebaseException {
  /**
   * A null or empty message is rejected before construction. Code 0 means OK and is rejected right
   * after.
   */
  public FirebaseMLException(String str, int code) {
    super(Preconditions.checkNotEmpty(str, "Provided message must not be empty."));
    Preconditions.checkArgument(code != 0, "A FirebaseMLException should never be thrown for OK");
  }

  /**
   * Same checks as above, and exc is kept as the cause.
   */
  public FirebaseMLException(int code, String str, Exception exc) {
    super(Preconditions.checkNotEmpty(str, "Provided message must not be empty."), exc);
    Preconditions.checkArgument(code != 0, "A FirebaseMLException should never be thrown for OK");
  }
}
