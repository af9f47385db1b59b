/*
 * Opens the moment details screen with the given parcelable under "momentData". It reads the
 * result intent back as a pair of a delete flag and the returned DynamicEntity.
 */
package com.nordalia.moment.contracts

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.nordalia.moment.MomentDetailsActivity
import com.nordalia.moment.entity.DynamicEntity

class JumpDetailViewContract : ActivityResultContract<Parcelable, Pair<Boolean, DynamicEntity?>>() {
    override fun createIntent(context: Context, input: Parcelable): Intent {
        return Intent(context, MomentDetailsActivity::class.java)
            .setPackage(context.packageName)
            .putExtra("momentData", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, DynamicEntity?> {
        val dateType = intent?.let {
            // API 33 and later use the typed getParcelableExtra; older releases fall back to the
            // untyped form with the same key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("momentData", DynamicEntity::class.java)
            } else {
                it.getParcelableExtra<DynamicEntity>("momentData")
            }
        }
        // resultCode is not consulted, and a null intent gives (false, null).
        val isDelete = intent?.getBooleanExtra("isDelete", false) == true
        return Pair(isDelete, dateType)
    }
}
