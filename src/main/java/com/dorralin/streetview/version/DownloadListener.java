/*
 * Callbacks for a failure message, float progress updates, and a successful file string.
 */
package com.dorralin.streetview.version;

public interface DownloadListener {
    void fail(String error);

    void progress(float progress);

    void success(String file);
}
