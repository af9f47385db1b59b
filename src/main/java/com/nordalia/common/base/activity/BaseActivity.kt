/*
 * Base activity that ties a ViewBinding to a BaseViewModel and sets up the window, title bar and
 * UI effects for every screen built on it. In onCreate it runs these steps in order: edge-to-edge,
 * beforeCreate, super.onCreate, the binding, afterCreate (back handling and EventBus), the status
 * bar icons, the content view, initView, initClick and then observation of the ViewModel. The
 * content is either the binding root alone or that root placed inside activity_base with an
 * optional title bar. UiEffect values from the ViewModel are routed to toasts, the loading dialog
 * or requestError. Lifecycle callbacks show and hide the capsule widget, dismiss dialogs on stop
 * and unregister EventBus.
 */
package com.nordalia.common.base.activity

import toast.ToastUtils
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordalia.common.R
import com.nordalia.common.base.BaseViewModel
import com.nordalia.common.commonDialog.CommonDialogManager
import com.nordalia.common.commonDialog.IDialogClick
import com.nordalia.common.commonDialog.loadingDialog
import com.nordalia.common.core.UiEffect
import com.nordalia.common.ext.dismissLoadingExt
import com.nordalia.common.ext.getDp
import com.nordalia.common.ext.show
import com.nordalia.common.ext.showLoadingExt
import com.nordalia.common.manager.BannerFloatManager
import com.nordalia.common.manager.CapsuleMiniManager
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.network.UIState
import com.nordalia.common.utils.ActivityStackManager
import com.nordalia.common.utils.LogTools
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
abstract class BaseActivity<STATE, EVENT, VM : BaseViewModel<STATE, EVENT>, VB : ViewBinding> :
    AppCompatActivity() {
    /**
     * Assigned in onCreate right after super.onCreate, so reading it earlier (for example in
     * beforeCreate) throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: VB
    private var mWindowController: WindowInsetsControllerCompat? = null
    /**
     * Set only by createTitleBarView, so it stays null and setTitleToolbar does nothing when no
     * title bar is built.
     */
    private var titleTextView: AppCompatTextView? = null
    /**
     * Non-null only when setContentLayout returns 0, showToolBar is true and createTitleBarView
     * returns a view.
     */
    var mTitleBarView: View? = null
    private lateinit var mDialogManager: CommonDialogManager
    abstract val mViewModel: VM

    /**
     * Every read goes through initDialogManager, so the first read creates the manager and later
     * reads return that same instance.
     */
    val dialogManager: CommonDialogManager
        get() = initDialogManager()

    /**
     * Looked up on first access; initStatusView adds the binding root into this container.
     */
    val flBaseContent: FrameLayout by lazy { findViewById(R.id.fl_base_content) }
    /**
     * Registered with the activity as lifecycle owner, so LiveData delivers effects only while the
     * activity is started, and delivers the latest one again after it resumes.
     */
    private val uiEffectObserver: Observer<UiEffect> =
        Observer<UiEffect> { uiEffect ->
            when (uiEffect) {
                is UiEffect.ShowToast -> ToastUtils.show(uiEffect.message)
                is UiEffect.ShowLoadDialog -> showLoadingExt(uiEffect.message)
                is UiEffect.DismissLoadDialog -> dismissLoadingExt()
                is UiEffect.RequestError -> requestError(uiEffect.tag, uiEffect.e)
            }
        }

    abstract fun getViewBind(): VB

    @Deprecated("")
    open fun renderViewState(viewStates: LiveData<STATE>) {}

    /**
     * Any nonzero value makes onCreate use the binding root as the whole content, skipping
     * activity_base, the title bar and flBaseContent; the value is used only for that check.
     */
    open fun setContentLayout(): Int {
        return 0
    }

    open fun requestError(tag: String?, e: Throwable) {}

    /**
     * 是否显示公共的toolBar
     */
    open fun showToolBar(): Boolean {
        return false
    }

    /**
     * Runs on every inset dispatch: top padding follows the system bar inset, bottom is fixed at
     * 10dp and left/right keep their values. For example, a 72px status bar gives a top padding of
     * 72px.
     */
    open fun setTopStatusBarPadding(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                systemBars.top,
                v.paddingRight,
                10.getDp()
            )
            // Returned unconsumed, so child views still receive the insets.
            insets
        }
    }

    @Deprecated("")
    open fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * 是否启用 EdgeToEdge
     * 默认启用
     */
    open fun isEnableEdgeToEdge(): Boolean {
        return true
    }

    /**
     * Runs before setContentView; an override that does not call super loses back routing and
     * EventBus registration.
     */
    open fun afterCreate() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backAct()
            }
        })
        if (isRegisterEvent()) {
            // Paired with the unregister in onDestroy; both read isRegisterEvent, so it must
            // return the same value each time.
            EventBus.getDefault().register(this)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Works on a copy so the incoming context's configuration is not changed; the locale is
        // applied before any resources load.
        val config: Configuration = Configuration(newBase.resources.configuration)
        config.setLocale(LanguageService.fetchLocale())
        //使用修改后的 Configuration 立即更新 Resources。使用 createConfigurationContext 方法，它会创建一个新的 Context 并应用更改
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (isEnableEdgeToEdge()) {
            //尽可能多的视图和内容绘制到系统栏区域，同时仍保持系统栏的可见性和交互性
            enableEdgeToEdge()
        }
        beforeCreate()
        super.onCreate(savedInstanceState)
        mViewBind = getViewBind()
        afterCreate()
        //状态栏图标颜色默认黑色
        isWhiteStatusBar()
        if (setContentLayout() != 0) setContentView(mViewBind.root) else {
            setContentView(R.layout.activity_base)
            //初始化 toolBar
            initStatusView()
        }
        // initView always receives null here, not the saved state.
        initView(null)
        initClick()
        registerUiChange()
        // Stores the navigation bar height in insetsBottom and pads the decor view bottom by it,
        // forcing left/right/top padding to 0. For example, a 48px navigation bar gives
        // insetsBottom = 48 and a bottom padding of 48.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v: View, insets: WindowInsetsCompat ->
            //获取导航条
            val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            insetsBottom = bars.bottom
            v.setPadding(0, 0, 0, bars.bottom)
            insets
        }
        //全局悬浮banner页面，则清空dialog
        BannerFloatManager.clearFloatBannerDialog()
    }

    open fun beforeCreate() {

    }

    /**
     * 获取黄金不足弹窗
     */
    fun goldNotEnough(onClickOk: () -> Unit) {
        // The OK button runs onClickOk; the dialog comes from the shared dialogManager.
        dialogManager.showContent(getString(R.string.gold_not_enough_please_recharge))
            .setOkBtn(getString(R.string.go_recharge), click = object : IDialogClick {
                override fun click(data1: CommonDialogManager.CommonDialogData) {
                    onClickOk.invoke()
                }
            }).showDialog()
    }

    private fun initDialogManager(): CommonDialogManager {
        if (::mDialogManager.isInitialized) {
            return mDialogManager
        }
        mDialogManager = CommonDialogManager(this, this)
        return mDialogManager
    }

    /**
     * 为防止在dialog弹出状态下意外切到后台或者锁屏，这里切到后台执行dismiss dialog操作
     */
    private fun dismissDialogManager() {
        // Dismisses only an existing manager, so a dialog manager is never created just to close
        // it.
        if (::mDialogManager.isInitialized) {
            mDialogManager.dismissDialog()
        } else if (LogTools.sOpenLog) {
            Log.d("TAG", LogTools.buildLog("mDialogManagerKt: has not been initialized"))
        }
    }

    private fun getMWindowController(): WindowInsetsControllerCompat? {
        if (mWindowController == null) {
            mWindowController = WindowInsetsControllerCompat(this.window, this.window.decorView)
        }
        return mWindowController
    }

    /**
     * 状态栏默认黑色 false，白色是 true
     */
    fun isWhiteStatusBar(whiteOr: Boolean = false) {
        // The value is inverted: whiteOr = true turns off light appearance, which gives white
        // icons.
        getMWindowController()?.isAppearanceLightStatusBars = whiteOr.not()
    }

    /**
     * Text color and back icon both follow isDarkBackImage: true gives black text with
     * ic_back_dark, false gives white text with ic_back_light. The views come from activity_base,
     * and the fl_base_title_bar container is returned.
     */
    open fun createTitleBarView(): View? {
        titleTextView = findViewById(R.id.tv_title)
        titleTextView?.text = title()
        titleTextView?.setTextColor(
            getColor(
                if (isDarkBackImage()) R.color.black
                else R.color.white
            )
        )

        val ivBack = findViewById<AppCompatImageView>(R.id.iv_back)
        ivBack.setOnClickListener {
            backAct()
        }
        ivBack.setImageResource(
            if (isDarkBackImage()) {
                R.drawable.ic_back_dark
            } else {
                R.drawable.ic_back_light
            }
        )

        return findViewById(R.id.fl_base_title_bar)
    }

    open fun title(): String = ""

    open fun isNeedToolBarTopStatusBarPadding(): Boolean {
        return true
    }

    private fun initStatusView() {
        if (showToolBar()) {
            mTitleBarView = createTitleBarView()
            mTitleBarView?.show()
            // Status bar padding is applied only to a non-null title bar and only when the
            // subclass allows it.
            if (mTitleBarView != null && isNeedToolBarTopStatusBarPadding()) {
                //设置ToolBar全屏高度
                setTopStatusBarPadding(mTitleBarView!!)
            }
        }
        // The binding root is added whether or not a title bar is shown.
        flBaseContent.addView(mViewBind.root)
    }

    open fun initClick() {}

    /**
     * 默认不启用EventBus
     */
    open fun isRegisterEvent(): Boolean {
        return false
    }

    open fun isDarkBackImage(): Boolean {
        return true
    }

    fun <T> Flow<T>.collectIn(
        state: Lifecycle.State = Lifecycle.State.STARTED, action: suspend (T) -> Unit
    ) {
        // repeatOnLifecycle cancels collection when the lifecycle drops below state and restarts
        // it when it returns. Each call starts a new coroutine, so calling it repeatedly for one
        // flow collects that flow several times.
        lifecycleScope.launch { repeatOnLifecycle(state) { collect { action(it) } } }
    }

    /**
     * 注册监听
     */
    private fun registerUiChange() {
        // The deprecated renderViewState hook gets the LiveData once; effects are observed for the
        // activity's whole lifetime.
        renderViewState(mViewModel.viewStates())
        mViewModel.uiEffects().observe(this, uiEffectObserver)
    }

    fun setTitleToolbar(title: String) {
        titleTextView?.text = title
    }

    fun setToolbarBackgroundColor(@ColorRes resId: Int) {
        mTitleBarView?.setBackgroundColor(getColor(resId))
    }

    open fun backAct() {
        finish()
    }

    /******public*********/
    fun showToast(content: String) = mViewModel.setUiEffect(UiEffect.ShowToast(content))

    /**
     * Goes through the ViewModel, so the toast appears via uiEffectObserver only while the
     * activity is started.
     */
    fun showToast(@StringRes resId: Int) =
        mViewModel.setUiEffect(UiEffect.ShowToast(getString(resId)))


    override fun onResume() {
        super.onResume()
        // Both checks match by substring, so any component or stack entry whose name contains
        // CapsuleActivity prevents init.
        if (!componentName.toString().contains("CapsuleActivity")
            && !ActivityStackManager.containActivity("CapsuleActivity")
        ) {
            CapsuleMiniManager.instance.init()
        }
    }

    override fun onPause() {
        super.onPause()
        // Hidden on every pause and set up again in onResume unless a capsule screen is involved.
        CapsuleMiniManager.instance.hide()
    }

    override fun onStop() {
        super.onStop()
        //切后台情况下关闭dialog
        dismissDialogManager()
        dismissLoadingExt()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Maps each UIState to a callback. Success passes an empty string when the message is null;
     * Completed first hides the loading dialog, then calls onCompleted. By default, loading uses
     * the loadingDialog extension and errors show ToastUtils.showError.
     */
    fun <T> UIState<out T>.handleState(
        onLoading: (() -> Unit) = { this@BaseActivity.loadingDialog.show() },
        onDismissLoading: (() -> Unit) = { this@BaseActivity.loadingDialog.dismiss() },
        onSuccess: (data: T, message: String) -> Unit,
        onError: (code: Int, message: String) -> Unit = { code, message ->
            ToastUtils.showError(message)
        },
        onEmpty: () -> Unit = {},
        onCompleted: () -> Unit = {},
    ) {
        when (this) {
            is UIState.Error -> onError(code, message)
            is UIState.Success -> onSuccess(data, message.orEmpty())
            is UIState.Loading -> onLoading.invoke()
            is UIState.Empty -> onEmpty.invoke()
            is UIState.Completed -> {
                onDismissLoading.invoke()
                onCompleted.invoke()
            }
        }
    }

    /**
     * Inflated once from the vs_loading stub and reused afterwards.
     */
    private var loadingView: View? = null
    /**
     * 0 until the decor view's first inset dispatch.
     */
    var insetsBottom = 0

    private fun setLoadingText(text: String) {
        loadingView?.findViewById<TextView>(R.id.tvLoading)?.text = text
    }

    private fun startLoadingAnimation() {
        val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_rotate)
        loadingView?.findViewById<ProgressBar>(R.id.progressBar)?.startAnimation(rotateAnimation)
    }

    private fun stopLoadingAnimation() {
        loadingView?.findViewById<ProgressBar>(R.id.progressBar)?.clearAnimation()
    }

    fun showLoading(loadText: String? = null) {
        // A ViewStub can be inflated only once, so the result is cached; the text is set only at
        // this first inflation and later loadText values are ignored.
        if (loadingView == null) {
            val loadingStubView = findViewById<ViewStub>(R.id.vs_loading)
            loadingView = loadingStubView.inflate()
            setLoadingText(loadText ?: getString(R.string.loading_tips))
            // The empty listener takes clicks so touches do not reach views under the overlay.
            loadingView?.setOnClickListener { }
        }
        loadingView?.visibility = View.VISIBLE
        startLoadingAnimation()
    }

    fun hideLoading() {
        // Does nothing if showLoading has never run, because loadingView is still null.
        loadingView?.visibility = View.GONE
        stopLoadingAnimation()
    }

}
