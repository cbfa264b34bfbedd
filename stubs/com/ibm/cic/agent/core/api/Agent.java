// Stand-in for the install agent, a host that cannot be had here, with a start that runs a job.
package com.ibm.cic.agent.core.api;

import java.util.HashMap;
import java.util.Map;

import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cic.common.core.model.ISelectionExpression;
import com.ibm.rational.rls.prereqcheck.im.v7.RLSIM7VersionInstalledCheck;

import org.eclipse.core.runtime.IAdaptable;

public record Agent(IProfile... getAllProfiles) implements IAgent {

	public record Offering(String getId, String getName, String getVersion)
			implements IOffering, IOffering.Identity, IOffering.Information {
		public Identity getIdentity() {
			return this;
		}

		public Information getInformation() {
			return this;
		}
	}

	public record Profile(String getInstallLocation, Map<String, String> userData, IOffering... getInstalledOfferings)
			implements IProfile {
		public Profile(String location, IOffering... offerings) {
			this(location, new HashMap<>(), offerings);
		}

		public void setOfferingUserData(String key, String value, String offeringId) {
			userData.put(offeringId + "/" + key, value);
		}
	}

	public record Job(IOffering getOffering, IProfile getAssociatedProfile, boolean isUninstall) implements IAgentJob {
	}

	public record Context(IAgent agent, IAgentJob job) implements ISelectionExpression.EvaluationContext, IAdaptable {
		public <T> T getAdapter(Class<T> type) {
			return type == IAgent.class ? type.cast(agent) : type == IAgentJob.class ? type.cast(job) : null;
		}
	}

	public static void main(String[] args) {
		Profile target = new Profile("/opt/keys");
		Agent agent = new Agent(new Profile("/opt/server",
				new Offering("com.ibm.rational.license.server", "License Server", "8.1")), target);
		Job job = new Job(new Offering("com.ibm.rational.license.key.server", "Key Server", "8.2"), target, false);
		System.out.println(new RLSIM7VersionInstalledCheck().evaluate(new Context(agent, job)));
		System.out.println(target.userData());
	}
}
