package com.valnolin.clients.appcontrol

import android.app.Application
import com.valnolin.clients.di.AppComponent
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Holds the app's one component. It is built on first use and belongs to this instance, so a new
 * Application starts from a new object graph.
 */
@HiltAndroidApp
class MyApplication : Application(), GeneratedComponentManagerHolder {

    private val component by lazy { AppComponent(this) }

    override fun componentManager(): GeneratedComponentManager<*> = this

    override fun generatedComponent(): Any = component
}
