// Stand-in for the Google Play services credential provider of androidx.credentials
// (androidx.credentials.playservices, artifact credentials-play-services-auth): answers Credential
// Manager's Google ID requests with the Google account on this "device": the one a test puts in
// signedInAccount, else the one the run names in the system property google.account. The ID token is an
// unsigned JWT that names the account (sub, email) and the app's server client id (aud). With no account,
// or a request that asks for no Google ID, it answers NoCredentialException.
// Credential Manager finds it through the manifest: a service with meta-data
// androidx.credentials.CREDENTIAL_PROVIDER_KEY naming this class.
package androidx.credentials.playservices

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.Executor
import org.json.JSONObject

class CredentialProviderPlayServicesImpl(context: Context) : CredentialProvider {

    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        val email = (signedInAccount ?: System.getProperty(ACCOUNT_PROPERTY))?.trim()
        if (option == null || email.isNullOrEmpty()) {
            executor.execute { callback.onError(NoCredentialException("No Google account on this device.")) }
            return
        }
        val credential = GoogleIdTokenCredential.Builder()
            .setId(email)
            .setIdToken(idToken(email, option.serverClientId))
            .build()
        if (cancellationSignal?.isCanceled == true) return
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Creating credentials is not supported here.")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>
    ) {
        executor.execute { callback.onResult(null) }
    }

    private fun idToken(email: String, audience: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(email.lowercase().toByteArray(Charsets.UTF_8))
        val now = System.currentTimeMillis() / 1000
        val payload = JSONObject()
            .put("iss", "https://accounts.google.com")
            .put("aud", audience)
            .put("sub", BigInteger(1, digest).toString().take(21))
            .put("email", email)
            .put("email_verified", true)
            .put("iat", now)
            .put("exp", now + 3600)
        return encode(JSONObject().put("alg", "none").put("typ", "JWT")) + "." + encode(payload) + "."
    }

    private fun encode(json: JSONObject): String =
        Base64.encodeToString(json.toString().toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    companion object {
        const val ACCOUNT_PROPERTY = "google.account"

        @JvmStatic
        @Volatile
        var signedInAccount: String? = null
    }
}
