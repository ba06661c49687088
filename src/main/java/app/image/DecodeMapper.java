/*
 * Maps each FileResult from an upstream source into a DecodedImage built with the LoadOptions
 * fixed at construction; ImageLoader uses it on the SVGA path.
 */
package app.image;

import settings.LoadOptions;

import decoded.DecodedImage;

import results.FileResult;

import functions.ResultFunction;

public final class DecodeMapper implements ResultFunction {
    public final LoadOptions options;

    public DecodeMapper(LoadOptions options) {
        this.options = options;
    }

    @Override
    public final Object apply(Object in) throws Exception {
        FileResult fileResult = (FileResult) in;
        LoadOptions options = this.options;
        return new DecodedImage(fileResult, options);
    }
}
