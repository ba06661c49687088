package strictmode;

/** A strict-mode violation: thrown where the policy says to fail on one (DispatchTask kind 1). */
public class Violation extends RuntimeException {
}
