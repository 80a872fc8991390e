package com.app.library;

/**
 * des:activity生命周期
 */
public enum ActivityLifeCycleEvent
{
	/** activity 生命周期 */
	CREATE,START,RESUME,PAUSE,STOP,DESTROY
}
