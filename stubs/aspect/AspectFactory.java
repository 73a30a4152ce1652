// Stand-in for org.aspectj.runtime.reflect.Factory (AspectJ runtime), only the members this app calls.
package aspect;

import aspect.joinpoint.Continuation;

import core.Attachable;

import net.welrolor.TypedMethod;

import trace.MemberInfo;

import util.boxing.Invocation;

public class AspectFactory {
    private final Class lexicalClass;

    public AspectFactory(String fileName, Class lexicalClass) {
        this.lexicalClass = lexicalClass;
    }

    public Continuation.StaticPart makeStaticPart(String kind, MemberInfo signature, int line) {
        return () -> signature;
    }

    public TypedMethod makeMethodSignature(String modifiers, String name, String declaringType, String paramTypes,
                                           String paramNames, String exceptions, String returnType) {
        Class declaring = toClass(declaringType, lexicalClass);
        Class returns = toClass(returnType, Object.class);
        String[] names = paramNames.isEmpty() ? new String[0] : paramNames.split(":");
        return new TypedMethod() {
            public String getName() { return name; }
            public Class getDeclaringClass() { return declaring; }
            public String[] getParameterNames() { return names; }
            public Class getReturnType() { return returns; }
        };
    }

    private Class toClass(String name, Class fallback) {
        // Only these four primitives are known here, so names such as double fail Class.forName
        // and take the fallback, unlike AspectJ's factory, which maps every primitive.
        switch (name) {
            case "void": return void.class;
            case "int": return int.class;
            case "long": return long.class;
            case "boolean": return boolean.class;
        }
        try {
            return Class.forName(name, false, lexicalClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            return fallback;
        }
    }

    /**
     * thisObject and target are dropped here, whereas AspectJ's join point keeps them for getThis
     * and getTarget.
     */
    public static Continuation makeJoinPoint(Continuation.StaticPart staticPart, Object thisObject, Object target, Object arg) {
        return new JoinPoint(staticPart, new Object[]{arg});
    }

    public static Continuation makeJoinPoint(Continuation.StaticPart staticPart, Object thisObject, Object target, Object arg0, Object arg1) {
        return new JoinPoint(staticPart, new Object[]{arg0, arg1});
    }

    static class JoinPoint implements Attachable {
        private final Continuation.StaticPart staticPart;
        private final Object[] args;
        private Invocation invocation;

        JoinPoint(Continuation.StaticPart staticPart, Object[] args) {
            this.staticPart = staticPart;
            this.args = args;
        }

        public Object[] getArgs() { return args.clone(); }

        public MemberInfo getSignature() { return staticPart.getSignature(); }

        public void setInvocation(Invocation invocation) { this.invocation = invocation; }

        // Runs the woven original body through its closure, with the arguments the closure holds.
        public Object proceed() throws Throwable {
            return invocation.invoke(invocation.getArgs());
        }
    }
}
