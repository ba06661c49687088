package loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import agepicker.RegisterPhotoFragment;

/**
 * The app's loader by number (several parts' loaders share this class); kind picks what target
 * loads.
 */
public final class DataLoader implements ObservableOnSubscribe<Object> {
    public final Object target;
    public final int kind;

    public DataLoader(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        switch (kind) {
            case 7: {
                // The cropped photo, decoded for the face check.
                RegisterPhotoFragment fragment = (RegisterPhotoFragment) target;
                Bitmap bitmap = BitmapFactory.decodeFile(fragment.getPhotoFile().getAbsolutePath());
                if (bitmap == null) {
                    emitter.onError(new IllegalStateException("no photo"));
                } else {
                    emitter.onNext(bitmap);
                    emitter.onComplete();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("DataLoader kind " + kind);
        }
    }
}
