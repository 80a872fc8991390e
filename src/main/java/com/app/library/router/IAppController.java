/*
 * Declares an interface with no methods; AppControllerImpl implements it.
 */
package com.app.library.router;

public interface IAppController  {

}
