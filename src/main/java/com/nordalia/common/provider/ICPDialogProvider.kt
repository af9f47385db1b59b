/*
 * Contract for showing a CP dialog for an entity, with a callback listener.
 */
package com.nordalia.common.provider

import androidx.fragment.app.FragmentManager
import com.nordalia.common.entity.CpEntity

interface ICPDialogProvider {
    fun showCpDialog(type: Int, entity: CpEntity, fm: FragmentManager, listener: (String, Int, Boolean) -> Unit)
}
