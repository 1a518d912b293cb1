/*
 * Stand-in for the proto1 runtime's MessageAppender: the type of the sink a message hands out for
 * fields appended to it; the generated code only names it.
 */
package com.google.appengine.repackaged.com.google.io.protocol;

/** Receives fields appended to a message. */
public interface MessageAppender {}
