/*
 * Maps elapsed ticks 0 to 5 to remaining counts 6 to 1; tick 2 gives 4.
 */
package app.payment2;

public final class RemainingSecondsMapper implements io.reactivex.functions.Function<Object, Object> {
    RemainingSecondsMapper() {
    }

    @Override
    public Object apply(Object elapsed) throws Exception {
        return Long.valueOf(6 - ((Long) elapsed).longValue());
    }
}
