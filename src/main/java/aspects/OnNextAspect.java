/*
 * Singleton advice object: aroundOnNext only proceeds, so it returns the woven method's own result
 * and rethrows whatever that method throws.
 */
package aspects;

import core.Attachable;

/**
 * Around advice for SimpleStreamObserver.onNext: it runs the woven body.
 */
public class OnNextAspect {
    public static final OnNextAspect INSTANCE = new OnNextAspect();

    public static OnNextAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundOnNext(Attachable joinPoint) throws Throwable {
        return joinPoint.proceed();
    }
}
