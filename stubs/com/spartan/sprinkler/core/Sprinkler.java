// Stand-in for the framework class of the same name, which no registry serves: the controllers
// inject it and call none of its members.
package com.spartan.sprinkler.core;

import org.springframework.stereotype.Component;

@Component
public class Sprinkler {
}
