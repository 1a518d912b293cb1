/*
 * Stand-in for the SSL security level type that rpc1 method settings take; the in-process server
 * has no SSL, so no level is defined.
 */
package com.google.net.ssl;

/** A required SSL security level. */
public enum SslSecurityLevel {}
