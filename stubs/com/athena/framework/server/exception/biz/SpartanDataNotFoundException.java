// Stand-in for the framework class of the same name, which no registry serves.
package com.athena.framework.server.exception.biz;

public class SpartanDataNotFoundException extends Exception {
}
