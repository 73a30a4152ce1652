/*
 * Singleton advice object: aroundCallback only proceeds, so it returns the woven method's own
 * result and rethrows whatever that method throws.
 */
package aspects;

import core.Attachable;

/**
 * Around advice for the stream callbacks' onError: it runs the woven body.
 */
public class CallbackAspect {
    public static final CallbackAspect INSTANCE = new CallbackAspect();

    public static CallbackAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundCallback(Attachable joinPoint) throws Throwable {
        return joinPoint.proceed();
    }
}
