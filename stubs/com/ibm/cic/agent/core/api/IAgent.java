// Stand-in for the install agent's API.
package com.ibm.cic.agent.core.api;

public interface IAgent {
	IProfile[] getAllProfiles();
}
