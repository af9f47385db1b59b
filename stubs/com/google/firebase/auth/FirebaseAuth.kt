// Stand-in for Firebase Auth's FirebaseAuth (com.google.firebase.auth): signs in, in this process, with
// whatever Google credential it is given. A Google ID token is a JWT: the user's email is read from its
// payload and the uid is derived from its subject ("sub"), so the same Google account always gets the same
// uid. A token that is not a JWT is its own subject. A missing token fails the sign-in.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.MessageDigest
import org.json.JSONObject

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val token = credential.idToken
        if (token.isNullOrBlank()) {
            return Tasks.forException(IllegalArgumentException("The supplied auth credential has no ID token."))
        }
        val claims = jwtPayload(token)
        val subject = claims?.optString("sub").takeUnless { it.isNullOrEmpty() } ?: token
        val email = claims?.optString("email").takeUnless { it.isNullOrEmpty() }
        val user = FirebaseUser(uidFor(credential.provider, subject), email)
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    private fun jwtPayload(token: String): JSONObject? {
        val parts = token.split('.')
        if (parts.size != 3) return null
        return try {
            JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8))
        } catch (e: Exception) {
            null
        }
    }

    private fun uidFor(provider: String, subject: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest("$provider:$subject".toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }.substring(0, 28)
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
