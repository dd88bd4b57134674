// Stand-in for the framework class of the same name, which no registry serves.
package com.athena.annotation;

public @interface SourceCodeAuthorClass {
	String createdBy();

	String updatedBy();

	String versionNumber();

	String comments();

	Complexity complexity();
}
