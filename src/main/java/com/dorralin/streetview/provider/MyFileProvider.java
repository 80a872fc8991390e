/*
 * Subclass of AndroidX FileProvider that adds no behavior of its own and only gives the app a
 * provider class of its own name.
 */
package com.dorralin.streetview.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
