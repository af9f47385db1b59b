/*
 * Supplies the CP dialog through the router's service lookup: it builds the fragment registered at
 * "invite/cp/page" with the type and entity as arguments, shows it on the given fragment manager,
 * then attaches the caller's callback.
 */
package com.nordalia.me.provider

import androidx.fragment.app.FragmentManager
import com.therouter.TheRouter
import com.therouter.inject.ServiceProvider
import com.nordalia.common.entity.CpEntity
import com.nordalia.common.provider.ICPDialogProvider
import com.nordalia.me.user.CPInviteOrStatusDialog

@ServiceProvider
class ICPDialogProviderImpl : ICPDialogProvider {
    override fun showCpDialog(
        type: Int,
        entity: CpEntity,
        fm: FragmentManager,
        listener: (String, Int, Boolean) -> Unit
    ) {
        val dialog =
            TheRouter.build("invite/cp/page").withInt("TYPE", type).withParcelable("CPENTITY", entity)
                .createFragment<CPInviteOrStatusDialog>()
        // If the route yields no fragment, both calls are skipped and nothing is shown.
        dialog?.show(fm, "CPInviteOrStatusDialog")
        dialog?.listener = listener
    }
}
