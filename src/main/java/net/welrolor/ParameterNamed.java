/*
 * Extends member information with the member's parameter names.
 */
package net.welrolor;

import trace.MemberInfo;

public interface ParameterNamed extends MemberInfo{
	
	String[] getParameterNames();
	
}
