// Stand-in for org.aspectj.lang.ProceedingJoinPoint (AspectJ runtime), only the members this app calls.
package core;

import aspect.joinpoint.Continuation;

import util.boxing.Invocation;

public interface Attachable extends Continuation {
    void setInvocation(Invocation invocation);

    Object proceed() throws Throwable;
}
