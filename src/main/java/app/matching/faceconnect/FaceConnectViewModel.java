/*
 * Holds an integer LiveData counter that starts at 30. getCounter reads it and returns 0 when the
 * value is null.
 */
package app.matching.faceconnect;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FaceConnectViewModel extends ViewModel {
    public final MutableLiveData<Integer> counter;

    public final int getCounter() {
        // The constructor stores 30, so null appears only if a caller later posts or sets null.
        Integer value = this.counter.getValue();
        if (value == null) {
            return 0;
        }
        return value.intValue();
    }

    public FaceConnectViewModel() {
        new MutableLiveData<>();
        MutableLiveData<String> mode = new MutableLiveData<>();
        this.counter = new MutableLiveData<>();
        mode.setValue("both");
        this.counter.setValue(30);
    }
}
