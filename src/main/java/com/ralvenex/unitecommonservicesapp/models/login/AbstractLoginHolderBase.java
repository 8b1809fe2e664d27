/*
 * Empty abstract base class with a public no-argument constructor and no state.
 */
package com.ralvenex.unitecommonservicesapp.models.login;

public abstract class AbstractLoginHolderBase {
	public AbstractLoginHolderBase() {
	}
}
