// Stand-in for Firebase Authentication, which no registry here serves. It holds only the members
// the app calls (MainViewModel, ServiceModule, LoginActivity) and signs nobody in: currentUser
// stays null, and every sign-in or sign-up call returns a task that has already failed.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    val currentUser: FirebaseUser? = null

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        Tasks.forException(UnsupportedOperationException("Firebase Authentication is not available"))

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> =
        Tasks.forException(UnsupportedOperationException("Firebase Authentication is not available"))

    fun signOut() {}

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

abstract class FirebaseUser {
    abstract val uid: String
}

interface AuthResult
