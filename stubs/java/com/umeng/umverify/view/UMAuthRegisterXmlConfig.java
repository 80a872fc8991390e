// Stand-in for com.umeng.umverify (Umeng U-Verify one-click sign-in SDK), which is not served
// here; written from the app's calls.
package com.umeng.umverify.view;

/**
 * A custom layout for the sign-in page. No page is shown here, so nothing is kept.
 */
public class UMAuthRegisterXmlConfig {

    private UMAuthRegisterXmlConfig() {
    }

    public static class Builder {

        public Builder setLayout(int layoutResId, UMAbstractPnsViewDelegate delegate) {
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig();
        }
    }
}
