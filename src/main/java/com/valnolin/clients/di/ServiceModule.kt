/*
 * Supplies the Firebase sign-in and push messaging objects to the app-wide component, so every
 * injection site shares one reference to each.
 */
package com.valnolin.clients.di

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The Firebase services. Each function is called through its ServiceModule_*Factory.
 */
@Module
@InstallIn(SingletonComponent::class)
object ServiceModule {

    /**
     * getInstance returns the instance for the default Firebase app.
     */
    @Singleton
    @Provides
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * Also tied to the default Firebase app.
     */
    @Singleton
    @Provides
    fun provideFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()
}
