/*
 * Stand-in for the development server's AbstractLocalRpcService: the base that local services
 * extend, leaving only getPackage to them.
 */
package com.google.appengine.tools.development;

/** Base of the local API services. */
public abstract class AbstractLocalRpcService implements LocalRpcService {}
