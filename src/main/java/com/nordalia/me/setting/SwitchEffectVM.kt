/*
 * Exposes two settings operations to the UI as state flows: loading all settings and saving one
 * setting. Each call launches a coroutine in viewModelScope that collects a repository flow and
 * republishes every emitted UIState in order. A successful save also rewrites the cached user
 * info.
 */
package com.nordalia.me.setting

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import com.nordalia.common.base.BaseNoneViewModel
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.network.UIState
import com.nordalia.me.di.MeRepository
import com.nordalia.me.entity.AllSettingsEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SwitchEffectVM @Inject constructor(
	private val repo: MeRepository
) : BaseNoneViewModel() {

	/**
	 * Starts as Empty so observers have a value before loadAllSettings first runs.
	 */
	private val _allSettings = MutableStateFlow<UIState<AllSettingsEntity>>(UIState.Empty)
	val allSettings: StateFlow<UIState<AllSettingsEntity>> = _allSettings.asStateFlow()

	private val _updateSettings = MutableStateFlow<UIState<Any>>(UIState.Empty)
	val updateSettings: StateFlow<UIState<Any>> = _updateSettings.asStateFlow()

	/**
	 * Each call starts its own collection, so overlapping calls can interleave their emissions
	 * into updateSettings.
	 */
	fun updateSettings(type: String, value: String) {
		viewModelScope.launch {
			repo.updateSettings(type, value).collect {
				_updateSettings.value = it

				// Keep the cached user info in sync with the saved setting
				if (it is UIState.Success) {
					// Skipped when no user info is cached. The value must parse as an Int, or
					// toInt throws inside the coroutine.
					UserInfoManager.fetchUserInfo()?.let { userInfoEntity ->
						UserInfoManager.saveUserInfo(userInfoEntity.copy(hideInRoom = value.toInt()))
					}
				}
			}
		}
	}

	fun loadAllSettings() {
		viewModelScope.launch {
			repo.getAllSettings().collect {
				_allSettings.value = it
			}
		}
	}

}
