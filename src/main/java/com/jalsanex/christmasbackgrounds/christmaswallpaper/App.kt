package com.jalsanex.christmasbackgrounds.christmaswallpaper

import android.app.Application
import com.facebook.shimmer.a_2

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        a_2.d = System.currentTimeMillis()
    }
}
