// Stand-in for the install agent's API.
package com.ibm.cic.agent.core.api;

import com.ibm.cic.common.core.model.IOffering;

public interface IAgentJob {
	IOffering getOffering();
	boolean isUninstall();
	IProfile getAssociatedProfile();
}
