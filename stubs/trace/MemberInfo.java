// Stand-in for org.aspectj.lang.Signature (AspectJ runtime), only the members this app calls.
package trace;

public interface MemberInfo {
    String getName();

    Class getDeclaringClass();
}
