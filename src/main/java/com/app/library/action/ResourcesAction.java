/*
 * Declares an empty interface with no methods to implement.
 */
package com.app.library.action;

public interface ResourcesAction {
}
