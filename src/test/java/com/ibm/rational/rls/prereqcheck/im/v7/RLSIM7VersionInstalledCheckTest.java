/*
 * Runs RLSIM7VersionInstalledCheck on stub records: a job that installs or uninstalls the key
 * offering into target, wrapped in a Context with an agent. An install beside a server must fail
 * and record a location, while the other cases pass without writing user data.
 */
package com.ibm.rational.rls.prereqcheck.im.v7;

import static org.junit.Assert.*;

import com.ibm.cic.agent.core.api.Agent;
import com.ibm.cic.agent.core.api.Agent.*;

import org.eclipse.core.runtime.IStatus;
import org.junit.Test;

public class RLSIM7VersionInstalledCheckTest {

	Offering server = new Offering("com.ibm.rational.license.server", "Server", "1");
	Offering key = new Offering("com.ibm.rational.license.key.server", "Key", "2");
	Profile target = new Profile("/t");

	IStatus evaluate(Agent agent, boolean uninstall) {
		return new RLSIM7VersionInstalledCheck().evaluate(new Context(agent, new Job(key, target, uninstall)));
	}

	@Test
	public void refusesInstallAndStoresLastServerLocation() {
		// Server is in both /a and /b, and only the later /b is expected below.
		IStatus status = evaluate(new Agent(new Profile("/a", server), target,
				new Profile("/b", key, server)), false);
		assertEquals(IStatus.ERROR, status.getSeverity());
		assertEquals(RLSIM7VersionInstalledCheck.PLUGIN_ID, status.getPlugin());
		assertEquals(1, status.getCode());
		assertEquals("Key 2 cannot be installed while Server 1 is installed.", status.getMessage());
		// The key is offering id, slash, then user.rclInstallLocation, as the stub's
		// setOfferingUserData builds it.
		assertEquals("/b", target.userData().get("com.ibm.rational.license.key.server/user.rclInstallLocation"));
	}

	@Test
	public void passesWithoutServerOnUninstallAndWithoutContext() {
		assertTrue(evaluate(new Agent(target), false).isOK());
		assertTrue(evaluate(new Agent(new Profile("/a", server)), true).isOK());
		assertTrue(new RLSIM7VersionInstalledCheck().evaluate(null).isOK());
		// JUnit builds a new instance per test, so target starts empty here and none of the three
		// calls wrote to it.
		assertTrue(target.userData().isEmpty());
	}
}
