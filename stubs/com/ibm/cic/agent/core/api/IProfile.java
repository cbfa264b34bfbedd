// Stand-in for the install agent's API.
package com.ibm.cic.agent.core.api;

import com.ibm.cic.common.core.model.IOffering;

public interface IProfile {
	IOffering[] getInstalledOfferings();
	String getInstallLocation();
	void setOfferingUserData(String key, String value, String offeringId);
}
