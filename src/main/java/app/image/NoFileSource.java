package app.image;

import operators.CreateSource;

import reactive.Emitter;
import reactive.OnSubscribe;

/**
 * Fallback for unsupported request types: every subscription ends immediately with
 * IllegalArgumentException.
 */
public final class NoFileSource implements OnSubscribe<ImageLoader.ImageTarget> {
	@Override
	public final void subscribe(Emitter<ImageLoader.ImageTarget> emitter) throws Exception {
		IllegalArgumentException error = new IllegalArgumentException();
		((CreateSource.CreateEmitter) emitter).onError(error);
	}
}
