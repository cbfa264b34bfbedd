/*
 * Eclipse NLS fills the static message fields from the messages bundle when the class loads.
 */
package com.ibm.rational.rls.prereqcheck.im.v7;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.ibm.rational.rls.prereqcheck.im.v7.messages"; //$NON-NLS-1$
	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	public static String Error_Message;

	private Messages() {
	}
}
