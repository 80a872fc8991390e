/*
 * Mutable holder for a page to open: a URL, a title, several boolean flags, a back key and a
 * public backUri, built on BaseForm. The strings start empty rather than null, and every flag
 * starts false. The URL constructor differs from the no-argument one only in switching
 * allowSetTitle on, and the other values are set later through the setters.
 */
package com.dorralin.streetview.model;

public class WebForm extends BaseForm {
    private String url = "";
    private String title = "";
    private boolean allowSetTitle = false;
    private boolean clearCache = false;
    private boolean userCache = false;
    private boolean checkBack = false;
    /**
     * This field has no initializer, so it starts false by Java's default, the same as the other
     * flags.
     */
    private boolean isGame;
    private String checkBackKey = "";
    /**
     * Public, with no getter or setter, so callers read and write the field directly.
     */
    public String backUri = "";

    public WebForm() {

    }

    /**
     * Switches allowSetTitle on, which the no-argument constructor leaves false. The title stays
     * empty until setTitle is called.
     */
    public WebForm(String url) {
        this.url = url;
        allowSetTitle = true;
    }


    public String getCheckBackKey() {
        return checkBackKey;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }


    public boolean isAllowSetTitle() {
        return allowSetTitle;
    }

    public boolean isCheckBack() {
        return checkBack;
    }

    public boolean isClearCache() {
        return clearCache;
    }

    public boolean isGame() {
        return isGame;
    }

    public boolean isUserCache() {
        return userCache;
    }


    public void setAllowSetTitle(boolean allowSetTitle) {
        this.allowSetTitle = allowSetTitle;
    }


    public void setCheckBack(boolean checkBack) {
        this.checkBack = checkBack;
    }

    public void setCheckBackKey(String checkBackKey) {
        this.checkBackKey = checkBackKey;
    }

    public void setClearCache(boolean clearCache) {
        this.clearCache = clearCache;
    }

    /**
     * The accessor pair is isGame()/setGame(), while the field itself is named isGame.
     */
    public void setGame(boolean game) {
        isGame = game;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserCache(boolean userCache) {
        this.userCache = userCache;
    }


}
