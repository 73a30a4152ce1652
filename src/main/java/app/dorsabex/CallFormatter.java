/*
 * Formats an intercepted call as one line of text: the signature's method name, then each argument
 * as name=value joined by '|', all wrapped in parentheses. Values are rendered by
 * CommonUtils.formatObject, and the signature must be a ParameterNamed or the cast throws.
 */
package app.dorsabex;

import app.util2.CommonUtils;

import net.welrolor.ParameterNamed;

import aspect.joinpoint.Continuation;

public class CallFormatter implements DorsaBex {

    @Override
    public String format(Continuation invocation) {
        ParameterNamed method = (ParameterNamed) invocation.getSignature();
        String methodName = method.getName();
        String[] names = method.getParameterNames();
        Object[] values = invocation.getArgs();

        StringBuilder buf = new StringBuilder();
        buf.append(methodName);
        buf.append('(');
        // Names are read at the same index as values, so the signature must supply at least as
        // many names as there are arguments; e.g. add with a and b rendered as 1 and 2 gives
        // add(a=1|b=2).
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                buf.append("|");
            }
            String name = names[i];
            Object value = values[i];
            buf.append(name);
            buf.append('=');
            buf.append(CommonUtils.formatObject(value));
        }
        buf.append(')');
        return buf.toString();
    }

}
