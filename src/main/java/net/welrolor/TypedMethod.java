/*
 * Adds the method's declared return type to its parameter names.
 */
package net.welrolor;

public interface TypedMethod extends ParameterNamed {
	Class getReturnType();
}
