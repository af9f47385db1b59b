// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics): nothing is sent; the log messages
// it is given are kept, oldest first, for as long as the process runs.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    private val messages = mutableListOf<String>()

    val logs: List<String>
        get() = synchronized(messages) { messages.toList() }

    fun log(message: String) {
        synchronized(messages) { messages.add(message) }
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
