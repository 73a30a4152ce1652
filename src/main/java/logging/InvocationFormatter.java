/*
 * One CallFormatter, built when the class loads, is shared by every caller and typed as DorsaBex.
 */
package logging;

import app.dorsabex.CallFormatter;
import app.dorsabex.DorsaBex;

/**
 * The shared formatter for logged invocations, e.g. "save(id=1|name=x)".
 */
public final class InvocationFormatter {

    public static final DorsaBex INSTANCE = new CallFormatter();

    public static DorsaBex getInstance() {
        return INSTANCE;
    }
}
