/*
 * Two no-argument callbacks: one for the left button, one for the right.
 */
package com.dorralin.streetview.action;

public interface DialogBtnListener {
    void leftBtn();
    void rightBtn();
}
