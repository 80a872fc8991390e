package com.app.library;

public final class BuildConfig {
}
