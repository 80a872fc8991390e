/*
 * Declares two callbacks a view implements to show messages and errors.
 */
package com.app.library.baseRequest;

import org.jetbrains.annotations.NotNull;

/**
 * Description :Toast
 */
public interface BaseIView {

    void showToast(@NotNull String msg);

    void showError(@NotNull String msg);
}
