/*
 * Turns an ImageRequest into an Observable of displayable targets, choosing the source from the
 * request type. SVGA files go through a file source mapped by DecodeMapper and WEBP files through
 * AnimatedFileSource. Any other type goes through NoFileSource, which only errors.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

import requests.ImageRequest;

import types.PropType;

import settings.LoadOptions;

import results.FileResult;

import svga.SvgaSource;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class ImageLoader {
    public final Context context;

    public ImageLoader(Context context) {
        // Keeping the application context means a passed Activity is not held by the loader.
        this.context = context.getApplicationContext();
    }

    public final Observable<ImageTarget> load(final ImageRequest imageRequest, final LoadOptions options) {
        Observable<ImageTarget> result;

        // A null type makes this switch throw NullPointerException before any Observable exists.
        switch ((PropType) imageRequest.type) {
        case SVGA: {
            File file = (File) imageRequest.file;
            Observable fileSource;
            // A missing path or a directory becomes a source of an empty FileResult,
            // so no decode is attempted.
            if (!file.exists()) {
                FileResult fileResult = new FileResult(null, null);
                fileSource = Observable.just(fileResult);
            } else if (!file.isFile()) {
                FileResult fileResult = new FileResult(null, null);
                fileSource = Observable.just(fileResult);
            } else {
                SvgaSource svgaSource = new SvgaSource(context, file);
                fileSource = Observable.create(svgaSource);
            }
            DecodeMapper mapper = new DecodeMapper(options);
            // Work runs on the io scheduler and results arrive on the Android main thread; the
            // WEBP branch does the same.
            result = fileSource.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            break;
        }
        case WEBP: {
            ObservableOnSubscribe<ImageTarget> onSubscribe = new AnimatedFileSource(imageRequest, options);
            result = Observable.create(onSubscribe).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            break;
        }
        default: {
            ObservableOnSubscribe<ImageTarget> onSubscribe = new NoFileSource();
            // No schedulers are applied here, so the error reaches the subscriber on the
            // subscribing thread.
            result = Observable.create(onSubscribe);
            break;
        }
        }

        return result;
    }

    public interface ImageTarget {

        void show(ImageView imageView);
    }
}
