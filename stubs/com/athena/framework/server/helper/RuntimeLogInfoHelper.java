// Stand-in for the framework class of the same name, which no registry serves: the controllers
// inject it and call none of its members.
package com.athena.framework.server.helper;

import org.springframework.stereotype.Component;

@Component
public class RuntimeLogInfoHelper {
}
