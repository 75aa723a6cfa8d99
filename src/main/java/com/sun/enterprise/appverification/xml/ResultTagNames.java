package com.sun.enterprise.appverification.xml;

/**
 * Implemented by the nodes that write elements of the verification result.
 *
 */
public interface ResultTagNames {
}
