/*
 * Empty class with no fields or methods.
 */
package com.app.library.network;

public class BaseControll {
}
