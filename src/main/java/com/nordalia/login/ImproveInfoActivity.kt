/*
 * Collects a new user's profile details (avatar, country, birth date, gender, nickname, invite
 * code) into one shared UserImproveInfo and submits it through the view model on confirm. Choosing
 * an avatar chains result launchers: a storage permission request below Android 13, then the photo
 * picker, then a square crop, then an upload whose returned string becomes the avatar value. The
 * country comes back from CountriesActivity as result extras, and the birth date comes from a
 * Material date picker. When the view state carries a user entity, the user is saved, post-login
 * setup runs and MainActivity replaces the whole task.
 */
package com.nordalia.login

import toast.ToastUtils
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.widget.Checkable
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.google.android.material.datepicker.MaterialDatePicker
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.ActImproveInfoBinding
import com.nordalia.common.entity.UserImproveInfo
import com.nordalia.common.ext.getFlagResourceWithCache
import com.nordalia.common.ext.lastClickTime
import com.nordalia.common.ext.observeState
import com.nordalia.common.manager.UserInfoManager
import com.nordalia.common.ui.login.mvi.ImproveInfoStates
import com.nordalia.common.ui.login.mvi.ImproveInfoViewEvent
import com.nordalia.common.ui.login.viewmodel.ImproveInfoVM
import com.nordalia.common.utils.AwsFileUpload
import com.nordalia.common.utils.EmulatorDetectorUtil
import com.nordalia.common.utils.Util
import com.nordalia.common.utils.calculateBirthDateAndAge
import com.nordalia.main.MainActivity
import com.nordalia.manage.InitManager
import java.io.File
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImproveInfoActivity :
    Hilt_ImproveInfoActivity<ImproveInfoStates, ImproveInfoViewEvent, ImproveInfoVM, ActImproveInfoBinding>() {

    /**
     * Set from the "k_email" extra in onCreate and copied into userImproveInfo only when confirm
     * is accepted.
     */
    var email: String? = null
    /**
     * Each picker callback and click handler writes its own field here, and the whole object is
     * sent on confirm; fields the user never touched are not set by this activity.
     */
    private val userImproveInfo = UserImproveInfo()

    override val mViewModel: ImproveInfoVM by viewModels()


    /**
     * Result launchers are created during field initialization because registerForActivityResult
     * must be called before the activity reaches STARTED.
     */
    private val chooseAreaCodeContract = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The "locale" extra sets both the flag icon and countryCode, while "en" is only
                // displayed; a missing extra passes through as null.
                val locale =     result.data?.getStringExtra("locale")
                val name = result.data?.getStringExtra("en")
                mViewBind.countriesText.text = name
                mViewBind.countriesText.setCompoundDrawablesWithIntrinsicBounds(
                    getFlagResourceWithCache(locale), 0, 0, 0
                )
                userImproveInfo.countryCode = locale
            }
    }

    /**
     * Below Android 13, a denied permission opens this app's system settings page instead of the
     * picker. A granted permission goes straight to the picker.
     */
    private val mRequestPhotoPermissionContract =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { b ->
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !b) startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                ).setData(Uri.fromParts("package", packageName, null))
            )
            else pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                ),
            )
        }

    /**
     * A null uri means the picker was cancelled, so nothing follows. The options value is declared
     * further down but is only read when this callback runs, after construction.
     */
    val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (null != uri)  cropImage.launch(
            CropImageContractOptions(
                uri, options
            )
        )
    }

    val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // A successful crop can still lack a content uri; that case stops here with a toast.
            val path = result.uriContent
            if (null==path) {
                ToastUtils.show("Unknown image cropping error")
                return@registerForActivityResult
            }
            // The result may be null and is passed to the upload unchanged.
            val file: File? = Util.uriToFileSDK(this@ImproveInfoActivity, path)

            lifecycleScope.launch {
                val uploadResult = AwsFileUpload.uploadPhoto(file)
                // The upload counts as successful only when the status in second is 200 and first
                // is non-empty. Any other pair shows both values in the toast, and the avatar is
                // left unchanged.
                if (uploadResult.second == 200 && !TextUtils.isEmpty(uploadResult.first)) {
                    // The preview shows the local cropped uri, while the stored avatar is the
                    // string returned by the upload.
                    mViewBind.avatarImage.setImageURI(path)
                    userImproveInfo.avatar =  uploadResult.first
                } else {
                    ToastUtils.show("Upload failed ${uploadResult.first}(${uploadResult.second})")
                }
            }
        } else {
            val exception = result.error
            ToastUtils.show("error:${exception?.message}")
        }
    }

    /**
     * Locks the cropper to a 1:1 square.
     */
    val options = CropImageOptions().apply {
        fixAspectRatio = true
        aspectRatioX = 1
        aspectRatioY = 1
    }

    override fun initClick() {
        mViewBind.toolbar.setOnBackClickListener { finish() }
        mViewBind.avatarImage.setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                mRequestPhotoPermissionContract.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            else pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }

        mViewBind.countriesText.setOnClickListener {
            val intent = Intent(this, CountriesActivity::class.java)
            intent.setPackage(packageName)
            chooseAreaCodeContract.launch(intent)
        }

        mViewBind.birthText.setOnClickListener {
            showTimePicker()
        }

        // Male maps to 1 and female to 2; any other checked id keeps the previous gender.
        mViewBind.genderGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_gender_male) {
                userImproveInfo.gender = 1
            } else if (checkedId == R.id.rb_gender_female) {
                userImproveInfo.gender = 2
            }
        }

        val confirmButton = mViewBind.confirmButton
        // Ignores repeated taps within 800 ms
        confirmButton.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime advances only on accepted taps. Taps at 1000, 1500 and 1900 ms: 1000
            // is accepted, 1500 is ignored (500 ≤ 800), and 1900 is accepted (900 > 800). If the
            // button is Checkable, the throttle is skipped entirely.
            if (currentTimeMillis - confirmButton.lastClickTime > 800L || confirmButton is Checkable) {
                confirmButton.lastClickTime = currentTimeMillis
                // Nickname and invite code are read and trimmed only at submit time, not as the
                // user types.
                userImproveInfo.nick = mViewBind.nicknameEdit.text.toString().trim()
                userImproveInfo.inviteCode = mViewBind.inviteCodeEdit.text.toString().trim()
                userImproveInfo.email = email
                // The second argument passes along whether the app appears to be running as a
                // clone.
                mViewModel.userInfoUpdate(userImproveInfo, EmulatorDetectorUtil.isAppCloned(this))
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        isWhiteStatusBar(false)
        // The uid is read once at view setup and is null when no user info is cached.
        userImproveInfo.uid = UserInfoManager.userInfo?.uid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        email = intent.getStringExtra("k_email")
    }

    override fun onStop() {
        super.onStop()
        // The country launcher is unregistered only when the activity is really finishing, not on
        // an ordinary stop.
        if (isFinishing) chooseAreaCodeContract.unregister()
    }

    /**
     * The picker opens on today's date in UTC.
     */
    fun showTimePicker() {
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText("Select Date")
                .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                .build()

        datePicker.addOnPositiveButtonClickListener { selection ->
            userImproveInfo.birth=selection.toString()
            mViewBind.birthText.text = selection.calculateBirthDateAndAge("yyyy-MM-dd").first
        }
        datePicker.show(supportFragmentManager, "DATE_PICKER")
    }

    override fun renderViewState(viewStates: LiveData<ImproveInfoStates>) {
        viewStates.observeState(this, ImproveInfoStates::userEntity) {
            // A null userEntity is ignored, so navigation happens only once a user entity arrives.
            it?.let {
                UserInfoManager.saveUserInfo(it)
                InitManager.initLoginAfter()
                val intent = Intent(this, MainActivity::class.java)
                // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from
                // MainActivity cannot return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.setPackage(packageName)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun getViewBind(): ActImproveInfoBinding = ActImproveInfoBinding.inflate(layoutInflater)

}
