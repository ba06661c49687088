/*
 * Exception for ML failures whose constructors require a non-empty message and a non-zero code;
 * the code is only validated, not stored.
 */
package cd;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseException;

public final class FirebaseMLException extends FirebaseException {
  public FirebaseMLException(String message, int code) {
    super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."));
    // The message is checked in the super call first, so an empty message fails before the code is
    // looked at.
    Preconditions.checkArgument(code != 0, "A FirebaseMLException should never be thrown for OK");
  }

  /**
   * Same checks as above, with cause kept as the exception's cause.
   */
  public FirebaseMLException(int code, String message, Exception cause) {
    super(Preconditions.checkNotEmpty(message, "Provided message must not be empty."), cause);
    Preconditions.checkArgument(code != 0, "A FirebaseMLException should never be thrown for OK");
  }
}
