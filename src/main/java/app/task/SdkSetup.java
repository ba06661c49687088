package app.task;

/**
 * The set-up step SdkInitTask's case 0 runs. No caller builds SdkInitTask(0) and nothing else names this step, so
 * what it sets up can't be told from the app: it does nothing.
 */
final class SdkSetup {
    private SdkSetup() {
    }

    static void initialize() {
    }
}
