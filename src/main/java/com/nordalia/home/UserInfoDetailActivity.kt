/*
 * Shows one user's profile from the launching Intent. The parceled SimilarEntity stored under
 * "KEY_USER_DETAIL" is read lazily the first time it is accessed. initView then copies its avatar,
 * name, gender, number and the birth-derived text into the bound views.
 */
package com.nordalia.home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActUserInfoDetailBinding
import com.nordalia.common.entity.home.SimilarEntity
import com.nordalia.common.utils.calculateBirthDateAndAge
import com.nordalia.common.utils.loadImg

@AndroidEntryPoint
class UserInfoDetailActivity : Hilt_UserInfoDetailActivity<ActUserInfoDetailBinding>() {

    /**
     * Falls back to an empty bundle when the Intent has no extras, so the lookup yields null; with
     * null, initView leaves every view as inflated.
     */
    private val userInfo: SimilarEntity? by lazy {
        BundleCompat.getParcelable(intent?.extras ?: bundleOf(), "KEY_USER_DETAIL", SimilarEntity::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        userInfo?.apply {
            mViewBind.ivBgAvatar.loadImg(this@UserInfoDetailActivity, avatar)
            mViewBind.ivAvatar.loadImg(this@UserInfoDetailActivity, avatar)
            mViewBind.tvNickname.text = userName
            mViewBind.tvGenderAge.text = birth.calculateBirthDateAndAge().second.toString()
            // A gender of 1 picks the male drawable, and any other value, including 0, picks the
            // female drawable.
            mViewBind.tvGenderAge.setBackgroundResource((if (gender == 1) R.drawable.ic_male else R.drawable.ic_female))
            mViewBind.tvId.text = "ID:$userNo"
            mViewBind.tvTitle.text = userName
        }
    }

    override fun getViewBind(): ActUserInfoDetailBinding =
        ActUserInfoDetailBinding.inflate(layoutInflater)
}
