/*
 * Sets whether a window's status bar uses dark or light icons, through
 * WindowInsetsControllerCompat. The subclasses differ only in their constructors, and Api30Impl
 * takes the decor view from the window itself.
 */
package app.ui.listener;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** A window's status bar appearance, one implementation per platform level; each hands on to WindowInsetsControllerCompat. */
public final class InsetsController {

    public static class Impl {
        private final WindowInsetsControllerCompat controller;

        /**
         * Package-private, so code outside app.ui.listener gets an Impl only through one of the
         * subclasses.
         */
        Impl(Window window, View decorView) {
            controller = new WindowInsetsControllerCompat(window, decorView);
        }

        public void setLightStatusBars(boolean light) {
            // true asks for dark icons suited to a light bar; false asks for light icons.
            controller.setAppearanceLightStatusBars(light);
        }
    }

    public static final class Api30Impl extends Impl {
        public Api30Impl(Window window) {
            super(window, window.getDecorView());
        }
    }

    public static final class Api26Impl extends Impl {
        public Api26Impl(Window window, View decorView) {
            super(window, decorView);
        }
    }

    public static final class Api23Impl extends Impl {
        public Api23Impl(Window window, View decorView) {
            super(window, decorView);
        }
    }

    public static final class BaseImpl extends Impl {
        public BaseImpl(Window window, View decorView) {
            super(window, decorView);
        }
    }
}
