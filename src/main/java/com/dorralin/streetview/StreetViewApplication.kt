/*
 * Sets up app-wide services at process start: base app config and runtime data, toast style, the
 * network API factory, the title bar style and MMKV storage. It then writes review-version entries
 * and starts Umeng only when a stored agreement flag shows that consent was already given. On a
 * first launch, Umeng starts instead in SplashActivity after the user agrees.
 */
package com.dorralin.streetview

import android.app.Application
import android.view.Gravity
import config.ConfigStore
import com.dorralin.streetview.base.BaseAppConfig
import com.dorralin.streetview.request.NetworkApiFactory
import com.dorralin.streetview.request.NetworkConfig
import com.dorralin.streetview.widget.TitleBarStyle
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

class StreetViewApplication : Application() {

    private fun fixAndroid14Compatibility() {
    }

    private fun initExperienceConfig() {
        // The same value is written under four store-specific keys, and it is rewritten on every
        // launch.
        ConfigStore.save("key_review_version_hw", "2.1.28")
        ConfigStore.save("key_review_version_xm", "2.1.28")
        ConfigStore.save("key_review_version_vivo", "2.1.28")
        ConfigStore.save("key_review_version_oppo", "2.1.28")
    }

    override fun onCreate() {
        super.onCreate()
        fixAndroid14Compatibility()
        // The BaseAppConfig is filled in and initialized with DEV_URL before RunTimeData receives
        // it.
        val baseApp = BaseAppConfig()
        // 初始化第三方应用的唯一标识symbol、隐私协议、使用协议
        baseApp.setDytSrcCode("streetview")

        baseApp.setAGREEMENTURL(NetworkConfig.USER_AGREMENT)
        baseApp.setPRIVACYURL(NetworkConfig.PRIVATE_AGREMENT)
        baseApp.init(this, NetworkConfig.DEV_URL)
        RunTimeData.getInstance().initRuntimeData(this, baseApp)
        ToastUtils.init(this) // 初始化吐司样式
        ToastUtils.setDebugMode(true) // 设置调试模式
        ToastUtils.setView(R.layout.layout_toast_custom) // 设置吐司样式
        ToastUtils.setGravity(Gravity.CENTER) // 设置吐司显示的位置

        // 初始化网络请求工厂
        NetworkApiFactory.initialized(
            network = NetworkApiFactory.Builder().baseUrl(
                NetworkConfig.networkUrl
            ).build()
        )
        TitleBar.setDefaultStyle(TitleBarStyle())
        // MMKV must be initialized before defaultMMKV is read in the consent check below.
        MMKV.initialize(this)
        initExperienceConfig()
        // Reads the same flag that SplashActivity's agreement dialog commits, and repeats its
        // preInit-then-init sequence.
        if (MMKV.defaultMMKV().getBoolean("key_agreement_state", false)) {
            UMConfigure.setLogEnabled(true)
            UMConfigure.setEncryptEnabled(true)
            UMConfigure.preInit(
                applicationContext,
                "YOUR_UMENG_APPKEY",
                "Umeng"
            )
            UMConfigure.init(
                applicationContext,
                "YOUR_UMENG_APPKEY",
                "Umeng",
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
        }
    }

}
