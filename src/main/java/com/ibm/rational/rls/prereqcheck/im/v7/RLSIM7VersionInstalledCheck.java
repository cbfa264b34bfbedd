/*
 * Returns an error status when an offering with the fixed license-server id is already installed
 * in any agent profile. evaluate gets the agent and job from the context and returns OK when there
 * is no context, job, offering or agent, or when the job is an uninstall. On a match it first
 * records that profile's install location as user data on the job's profile.
 */
package com.ibm.rational.rls.prereqcheck.im.v7;

import com.ibm.cic.agent.core.api.IAgent;
import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cic.common.core.model.ISelectionExpression;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class RLSIM7VersionInstalledCheck implements ISelectionExpression {

	public static final String PLUGIN_ID = "com.ibm.rational.rls.prereqcheck.im.v7"; //$NON-NLS-1$
	private static final String RCL_OFFERING_ID = "com.ibm.rational.license.server"; //$NON-NLS-1$
	private static final String KEY_SERVER_OFFERING_ID = "com.ibm.rational.license.key.server"; //$NON-NLS-1$
	private static final String RCLInstPath_userDataIdProfile = "user.rclInstallLocation"; //$NON-NLS-1$

	public IStatus evaluate(EvaluationContext context) {
		IOffering offering = null;
		int foundInProf = -1;
		IOffering foundOffering = null;
		IAdaptable adaptable = (IAdaptable) context;
		if (adaptable == null) {
			return Status.OK_STATUS;
		}
		IAgent agent = adaptable.getAdapter(IAgent.class);
		IAgentJob job = adaptable.getAdapter(IAgentJob.class);
		
		offering = job == null ? null : job.getOffering();
		
		if (offering == null) {
			return Status.OK_STATUS;
		}
		if (job == null || job.isUninstall() || agent == null) {
			return Status.OK_STATUS;
		}
		
		IProfile[] prof = agent.getAllProfiles();

		// The break exits only the inner loop, so later profiles are still scanned and the last
		// matching profile wins. For example, matches in profiles 0 and 2 leave foundInProf at 2.
		for (int j = 0; prof != null && j < prof.length; j++) {
			IOffering[] installedOfferings = prof[j].getInstalledOfferings();
			for (int i = 0; installedOfferings != null
					&& i < installedOfferings.length; i++) {
				if (installedOfferings[i].getIdentity().getId()
						.compareTo(RCL_OFFERING_ID) == 0) {
					foundOffering = installedOfferings[i];
					foundInProf = j;
					break;
				}
			}

		}

		if (foundOffering == null || foundInProf < 0) {
			return Status.OK_STATUS;
		}

		// This write happens before the error status is returned. The value is stored under the
		// key-server offering id.
		job.getAssociatedProfile().setOfferingUserData(
				RCLInstPath_userDataIdProfile,
				prof[foundInProf].getInstallLocation(), KEY_SERVER_OFFERING_ID);

		// Uses error code 1. The message gets four arguments: the job offering's name and version,
		// then the installed offering's name and version.
		return new Status(IStatus.ERROR, PLUGIN_ID, 1,
				Messages.bind(Messages.Error_Message, new String[] { offering.getInformation().getName(), offering.getInformation().getVersion(),
				foundOffering.getInformation().getName(), foundOffering.getInformation().getVersion() }), null);
	}
	
}
