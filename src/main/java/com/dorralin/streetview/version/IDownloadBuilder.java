/*
 * Declares two string accessors, fileName and foldPath, for implementers to supply.
 */
package com.dorralin.streetview.version;

public interface IDownloadBuilder {
    String fileName();

    String foldPath();
}
