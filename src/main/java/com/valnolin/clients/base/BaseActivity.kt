package com.valnolin.clients.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.valnolin.clients.di.AppComponent
import com.valnolin.clients.network.NetworkMonitorUtil
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Inject

/**
 * Base of every Hilt_ activity. The component is the application's, so every activity is filled
 * from the same object graph and its view models come from the same factories.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    @Inject
    lateinit var networkMonitor: NetworkMonitorUtil

    /**
     * Overridden by each Hilt_ base, which injects the whole activity, this field included.
     */
    protected open fun inject() {
        (generatedComponent() as BaseActivity_GeneratedInjector).injectBaseActivity(this)
    }

    override fun componentManager(): GeneratedComponentManager<*> =
        application as GeneratedComponentManagerHolder

    override fun generatedComponent(): Any = componentManager().generatedComponent()!!

    /**
     * The intent's extras are the default arguments of each view model's SavedStateHandle.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (generatedComponent() as AppComponent).viewModelFactory(this, intent?.extras)
}
