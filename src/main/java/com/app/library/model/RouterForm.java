/*
 * Form model extending UIDForm that carries a url and a message count, which starts at 0.
 */
package com.app.library.model;

public class RouterForm extends UIDForm {

    private int msgNumber=0;
    //url
    public String url;

    public int getMsgNumber() {
        return msgNumber;
    }

    public String getUrl() {
        return url;
    }

    public void setMsgNumber(int msgNumber) {
        this.msgNumber = msgNumber;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
