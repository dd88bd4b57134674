// Stand-in for the framework class of the same name, which no registry serves.
package com.athena.annotation;

public enum Complexity {
	LOW, MEDIUM
}
