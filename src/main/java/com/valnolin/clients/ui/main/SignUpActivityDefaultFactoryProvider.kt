/*
 * Supplies the activity's default ViewModel factory each time it is invoked, as a function
 * returning ViewModelProvider.Factory.
 */
package com.valnolin.clients.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class SignUpActivityDefaultFactoryProvider(private val activity: ComponentActivity): ()-> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
