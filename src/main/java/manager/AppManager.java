/*
 * Holder builds the AppManager the first time Holder is touched, so every get returns that one
 * object and its mutable mode.
 */
package manager;

/**
 * App-wide settings holder; one shared instance.
 */
public final class AppManager {

    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public static final class Holder {
        public static final AppManager INSTANCE = new AppManager();

        public static AppManager get() {
            return INSTANCE;
        }
    }
}
