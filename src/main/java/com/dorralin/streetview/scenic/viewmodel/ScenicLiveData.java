/*
 * Marker interface that declares no methods.
 */
package com.dorralin.streetview.scenic.viewmodel;

public interface ScenicLiveData {}
