package net.welrolor;

import core.Named;

public interface ParameterNamed extends Named{
	
	/**
	 * Names of this member's parameters, alongside the name that Named supplies.
	 */
	String[] getParameterNames();
	
}
