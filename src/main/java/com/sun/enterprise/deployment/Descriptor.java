package com.sun.enterprise.deployment;

/**
 * This class is the base class of the descriptor objects that the DOM
 * nodes are adapted to.
 *
 */
public class Descriptor {
}
