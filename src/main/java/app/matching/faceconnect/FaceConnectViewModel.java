package app.matching.faceconnect;

import androidx.lifecycle.n0_2;
import androidx.lifecycle.y_2;

/**
 * counter starts at 30. getCounter returns 0 whenever it holds no value.
 */
public final class FaceConnectViewModel extends n0_2 {
    public final y_2<Integer> counter;

    public final int getCounter() {
        Integer value = this.counter.f();
        if (value == null) {
            return 0;
        }
        return value.intValue();
    }

    public FaceConnectViewModel() {
        new y_2<>();
        y_2<String> mode = new y_2<>();
        this.counter = new y_2<>();
        mode.l("both");
        this.counter.l(30);
    }
}
