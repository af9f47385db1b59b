// Stand-in for the service of credentials-play-services-auth (androidx.credentials.playservices) that
// carries, in the manifest, the meta-data naming CredentialProviderPlayServicesImpl. It is never bound.
package androidx.credentials.playservices

import android.app.Service
import android.content.Intent
import android.os.IBinder

class CredentialProviderMetadataHolder : Service() {
    override fun onBind(intent: Intent): IBinder? = null
}
