/*
 * Shows at most six countries, each as a flag image and a localized name. submitList trims the
 * incoming list. Binding looks up a mipmap named from the lowercased locale code and asks
 * java.util.Locale for the country name in the app's locale.
 */
package com.nordalia.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.databinding.AdapterHomeCountryBinding
import com.nordalia.common.entity.CountriesEntity
import com.nordalia.common.manager.LanguageService
import java.util.Locale

class DiscoverCountriesAdapter : BaseQuickAdapter<CountriesEntity, DiscoverCountriesAdapter.DiscoverCountriesVH>() {

    /**
     * 根据Locale代码获取国旗资源ID
     * @param localeCode Locale代码
     * @return 国旗mipmap资源ID，未找到则返回0
     */
    private fun getFlagResourceByCode(localeCode: String?): Int {
        // getIdentifier resolves by name at runtime, so the code "de" needs a mipmap named
        // flag_de; a missing name also gives 0, which leaves the ImageView with no image.
        if (localeCode.isNullOrBlank()) return 0
        return try {
            val resName = "flag_$localeCode"
            context.resources.getIdentifier(
                resName,
                "mipmap",
                context.applicationContext.packageName
            )
        } catch (e: Exception) {
            0
        }
    }

    override fun submitList(list: List<CountriesEntity>?) {
        // take(6) keeps the first six in order, shorter lists pass through whole, and null stays
        // null.
        super.submitList(list?.take(6))
    }

    override fun onBindViewHolder(holder: DiscoverCountriesVH, position: Int, item: CountriesEntity?) {
        holder.binding.flag.setImageResource(getFlagResourceByCode(item?.locale?.lowercase()))
        // Overwrites the entity's en field on every bind, so locale "FR" with an English app
        // locale becomes "France"; a null code gives an empty name.
        item?.en = Locale("", item?.locale?.lowercase() ?: "").getDisplayCountry(LanguageService.fetchLocale())
        holder.binding.name.text = item?.en ?: ""
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DiscoverCountriesVH {
        return DiscoverCountriesVH(parent)
    }

    class DiscoverCountriesVH(
        parent: ViewGroup,
        val binding: AdapterHomeCountryBinding = AdapterHomeCountryBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
