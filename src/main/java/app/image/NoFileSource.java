/*
 * Serves as the fallback source: each subscriber receives an IllegalArgumentException through
 * onError and no items.
 */
package app.image;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class NoFileSource implements ObservableOnSubscribe<ImageLoader.ImageTarget> {
	@Override
	public final void subscribe(ObservableEmitter<ImageLoader.ImageTarget> emitter) throws Exception {
		IllegalArgumentException error = new IllegalArgumentException();
		emitter.onError(error);
	}
}
