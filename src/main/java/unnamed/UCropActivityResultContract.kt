/*
 * Adapts the UCrop crop screen to the Activity Result API, turning UCropParams into a crop intent
 * and a successful result into the output Uri.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

import com.yalantis.ucrop.UCrop

class UCropActivityResultContract : ActivityResultContract<UCropParams, Uri?>() {
    override fun createIntent(context: Context, input: UCropParams): Intent {
        return UCrop.of(input.sourceUri, input.destUri)
            .withAspectRatio(input.aspectRatioX, input.aspectRatioY)
            .withMaxResultSize(input.maxWidth, input.maxHeight)
            .getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Any result other than RESULT_OK, or a missing intent, yields null.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            UCrop.getOutput(intent)
        } else null
    }
}
