// Stand-in for the framework class of the same name, which no registry serves.
package com.athena.framework.server.bean;

import java.util.LinkedHashMap;

/**
 * Response body: the pairs added, serialized as one JSON object in the order added.
 */
public class ResponseBean extends LinkedHashMap<String, Object> {

	public void add(String key, Object value) {
		put(key, value);
	}
}
