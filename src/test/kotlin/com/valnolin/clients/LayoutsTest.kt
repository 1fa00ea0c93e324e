/*
 * Inflates every view-binding class that sits beside ActivityLoginBinding and gathers each
 * failure, so any layout missing a view its binding names shows up in one assertion message.
 */
package com.valnolin.clients

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.valnolin.clients.ui.main.LoginActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LayoutsTest : AppTest() {
    /** Each binding's inflate() ends in bind(), which throws when a view the binding names is missing. */
    @Test
    fun everyLayoutInflatesThroughItsBindingWithEveryView() {
        val activity = launch(LoginActivity::class.java)
        val pkg = "com/valnolin/clients/databinding"
        // File(URI) needs the compiled classes unpacked on disk; a binding loaded from a jar would
        // throw here.
        val dir = File(javaClass.classLoader!!.getResource("$pkg/ActivityLoginBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Requiring at least 60 names stops a lookup that silently finds too few classes from
        // passing.
        assertTrue(names.toString(), names.size >= 60)
        // Reflection wraps whatever inflate throws, so the cause is reported when there is one;
        // runCatching lets the loop go on to the next binding.
        val failures = names.mapNotNull { name ->
            runCatching {
                Class.forName(pkg.replace('/', '.') + "." + name)
                    .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, activity.layoutInflater, FrameLayout(activity), false)
            }.exceptionOrNull()?.let { "$name: ${it.cause ?: it}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
