/*
 * A public class declared here with no fields or methods.
 */
package com.app.library.router;

public class ControllerFactory {

}
