package com.sun.enterprise.appverification.xml;

/**
 * Implemented by the nodes that write web component elements.
 *
 */
public interface WebComponentTagNames {
}
