// Stand-in for org.aspectj.lang.JoinPoint (AspectJ runtime), only the members this app calls.
package aspect.joinpoint;

import trace.MemberInfo;

public interface Continuation {
    Object[] getArgs();

    MemberInfo getSignature();

    interface StaticPart {
        MemberInfo getSignature();
    }
}
