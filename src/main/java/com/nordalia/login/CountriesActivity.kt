/*
 * Shows a searchable list of countries loaded from a JSON asset and returns the chosen entry to
 * the caller. initView attaches the adapter and forwards every edit of the search field to the
 * adapter's search. It also parses the asset into CountriesEntity objects sorted by their en
 * value. Selecting a row sets RESULT_OK with that row's locale and en strings as the extras of the
 * same names, then finishes the activity.
 */
package com.nordalia.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActCountresBinding
import com.nordalia.common.entity.CountriesEntity
import com.nordalia.common.ext.getJsonFromAssets
import com.nordalia.common.ui.login.adapter.CountriesAdapter
import com.nordalia.common.widght.LinearLayoutItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountriesActivity : Hilt_CountriesActivity<ActCountresBinding>() {
	private val mAdapter by lazy {
		CountriesAdapter()
	}

	override fun initView(savedInstanceState: Bundle?) {
		isWhiteStatusBar(false)
		mViewBind.resultList.adapter = mAdapter
		mViewBind.resultList.addItemDecoration(
			LinearLayoutItemDecoration(
			1f,
			16f,
			16f,
			R.color.color_f5f5f5,
			1f
		))
		// The caller reads the picked country from the result intent. Leaving the screen without a
		// selection sets no result here.
		mAdapter.setOnItemClickListener { adapter, view, position ->
			val item = adapter.items[position] as CountriesEntity
			val intent = Intent()
			intent.putExtra("locale", item.locale)
			intent.putExtra("en", item.en)
			setResult(RESULT_OK, intent)
			finish()
		}
		mViewBind.searchEdit.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable?) {
				mAdapter.search(s.toString())
			}
		})
		val json = getJsonFromAssets("area_info.json")
		// If the asset cannot be read, no list is submitted and the adapter is left without items.
		if (json != null) {
			val gson = GsonBuilder().setPrettyPrinting().create()
			val listType = object : TypeToken<List<CountriesEntity>>() {}.type
			val listCityEntity = gson.fromJson<List<CountriesEntity>>(json, listType).sortedBy { it.en }
			mAdapter.submitList(listCityEntity)
		}
	}

	override fun getViewBind(): ActCountresBinding {
		return ActCountresBinding.inflate(layoutInflater)
	}

}
