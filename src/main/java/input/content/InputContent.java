/*
 * Carries keyboard-committed content (content URI, description, link URI, permission request)
 * behind InputContentSource. Api25Info delegates to the platform InputContentInfo, while
 * LegacyInfo stores the three values itself. The three-value constructor picks one by SDK level.
 * CallbackAdapter.commitImage reads impl to build a ClipData and, on API 25+, calls
 * requestPermission and getRaw.
 */
package input.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContent {
    public final InputContentSource impl;



    public static final class Api25Info implements InputContentSource {
        public final InputContentInfo info;

        /**
         * Typed Object and cast, so passing anything other than an InputContentInfo throws
         * ClassCastException.
         */
        public Api25Info(Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public final Object getRaw() {
            // Hands out the wrapped platform object, which commitImage places in the received
            // content's extras.
            return this.info;
        }

        public Api25Info(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(contentUri, description, linkUri);
        }
    }

    public interface InputContentSource {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        /**
         * Platform object behind the source, or null when there is none.
         */
        Object getRaw();

        void requestPermission();
    }

    public static final class LegacyInfo implements InputContentSource {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public LegacyInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final void requestPermission() {
        }

        @Override
        public final Object getRaw() {
            // No platform object exists below API 25.
            return null;
        }
    }

    public InputContent(Api25Info api25Info) {
        this.impl = api25Info;
    }

    public InputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        // On API 25+ the values go into a real InputContentInfo; below that they are only stored.
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new Api25Info(contentUri, description, linkUri);
        } else {
            this.impl = new LegacyInfo(contentUri, description, linkUri);
        }
    }
}
