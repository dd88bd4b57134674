// Stand-in for the framework class of the same name, which no registry serves.
package com.athena.framework.server.bean;

/**
 * Request body of the findBy calls: {"findKey": value}, a JSON number arriving as Integer and a
 * string as String.
 */
public class FindByBean {

	private Object findKey;

	public Object getFindKey() {
		return findKey;
	}

	public void setFindKey(Object findKey) {
		this.findKey = findKey;
	}
}
