// Stand-in for the install agent's API.
package com.ibm.cic.common.core.model;

public interface IOffering {
	Identity getIdentity();
	Information getInformation();
	interface Identity {
		String getId();
	}
	interface Information {
		String getName();
		String getVersion();
	}
}
