/*
 * Returns the given activity's ViewModelStore each time it is invoked, as a function object.
 */
package com.valnolin.clients.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SignUpActivityViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
