// Stand-in for the install agent's API.
package com.ibm.cic.common.core.model;

import org.eclipse.core.runtime.IStatus;

public interface ISelectionExpression {
	IStatus evaluate(EvaluationContext context);
	interface EvaluationContext {}
}
