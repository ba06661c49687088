/*
 * Emits a FileGifLoader for the request's file only after probing that the file decodes as a frame
 * sequence with at least one frame. Otherwise it signals IllegalArgumentException through onError.
 * The probe runs on the subscribing thread, which ImageLoader moves to the io scheduler.
 */
package app.image;

import android.support.rastermill.FrameSequence;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import media.gif.FileGifLoader;

import settings.LoadOptions;

import requests.ImageRequest;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class AnimatedFileSource implements ObservableOnSubscribe<ImageLoader.ImageTarget> {

   public final ImageRequest imageRequest;
   public final LoadOptions options;

   public AnimatedFileSource(ImageRequest request, LoadOptions options) {
      this.imageRequest = request;
      this.options = options;
   }

   @Override
   public final void subscribe(ObservableEmitter<ImageLoader.ImageTarget> emitter) throws Exception {
      ImageRequest request = this.imageRequest;
      File file = (File) request.file;
      boolean exists = file.exists();
      boolean decodable = false;
      // Missing paths and directories skip the probe and fall through to the error branch.
      if (exists && file.isFile()) {
         FrameSequence sequence = null;
         FileInputStream stream = null;

         try {
            stream = new FileInputStream(file);
         } catch (Exception e) {
         }

         // If opening failed, stream is null and decoding is still attempted; any exception here
         // just leaves sequence null.
         try {
            sequence = FrameSequence.decodeStream(stream);
         } catch (Exception e) {
         }

         if (sequence != null) {
            int frameCount = 0;
            try {
               frameCount = sequence.getFrameCount();
            } catch (Throwable e) {
            }

            if (frameCount > 0) {
               decodable = true;
            }
         }

         // The probe stream is closed before emitting, because FileGifLoader is given the File,
         // not this stream.
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
            }
         }
      }

      if (decodable) {
         FileGifLoader loader = new FileGifLoader((File) request.file, this.options);
         emitter.onNext(loader);
      } else {
         IllegalArgumentException error = new IllegalArgumentException();
         emitter.onError(error);
      }
   }
}
