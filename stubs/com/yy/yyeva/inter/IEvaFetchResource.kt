// Stand-in for YY EVA's IEvaFetchResource (com.yy.yyeva.inter): where the player asks the app for the
// images and texts of an animation's named slots.
package com.yy.yyeva.inter

import android.graphics.Bitmap
import com.yy.yyeva.mix.EvaResource
import com.yy.yyeva.mix.EvaSrc

interface IEvaFetchResource {
    fun setImage(resource: EvaResource, result: (Bitmap?, EvaSrc.FitType?) -> Unit)

    fun setText(resource: EvaResource, result: (EvaResource?) -> Unit)

    fun releaseSrc(srclist: MutableList<EvaResource>)
}
