/*
 * Shows Android dialogs and keeps the latest one in mDialog, dismissing a showing dialog before a
 * show method replaces it. getCommonDialogBuilder resets button count, checkbox text, cancelable
 * flag, button colours, backgrounds, listeners and dialog data. The chained setters only store
 * values in fields, and showDialog then reads those fields to fill the dialog_common_tips layout.
 * showCommonPopupDialog and showCustomDialog ignore the builder fields and take their content as
 * arguments. Each show method first checks that the current dialog has a window and that an
 * Activity context is neither finishing nor destroyed.
 */
package com.nordalia.common.commonDialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.nordalia.common.R
import com.nordalia.common.ext.hide
import com.nordalia.common.ext.show

class CommonDialogManager(private val mContext : Context, private val lifecycleOwner: LifecycleOwner) : ICommonDialogBuilder {

    val TAG: String = "CommonDialogManager"

    /**
     * Reused by showDialog and showCustomDialog, where each create() gives a fresh AlertDialog
     * from this builder with no settings applied to it.
     */
    private var mBuilder: AlertDialog.Builder = AlertDialog.Builder(mContext)

    /**
     * Starts as a dialog that is never shown, so the isShowing checks are false until a show
     * method replaces it. Every later method acts on whatever dialog this field holds at call
     * time.
     */
    private var mDialog: Dialog = mBuilder.create()

    //    标题默认提示
    private var mTitleStr: String = mContext.getString(R.string.tips_str)

    //    内容默认提示
    private var mContentStr: String = mContext.getString(R.string.tips_str)

    //    按钮数量，默认展示确定取消双按钮
    private var mBtnCount: Int = 2

    //    默认不展示复选框
    private var mCheckBoxStr: String = ""

    //    是否可以点击取消
    private var mCancelable: Boolean = false

    //    确认文字
    private var mOkText: String = mContext.getString(R.string.sure_str)

    //    确认文字色值
    private var mOkColor: Int = Color.WHITE

    //    确认按钮背景
    private var mOkBg: Int = R.drawable.shape_main_color_gradient

    //    确认回调
    private var mOkClickListener: IDialogClick? = null

    //    取消文字
    private var mCancelText: String = mContext.getString(R.string.cancel_str)

    //    取消文字色值
    private var mCancelColor: Int = Color.parseColor("#666666")

    //    取消按钮背景
    private var mCancelBg: Int = R.drawable.shape_white_r100

    //    取消回调
    private var mCancelClickListener: IDialogClick? = null

    /**
     * Passed to both click listeners in showDialog; getCommonDialogBuilder replaces it with a new
     * instance whose type is 0.
     */
    private var mDialogData = CommonDialogData()

    /**
     * Returns false at the first failing check, in this order: no window on the current mDialog,
     * Activity finishing, Activity destroyed. A non-Activity context passes as soon as the window
     * exists.
     */
    private fun checkActivityValid(): Boolean {
        if(this.mDialog.getWindow() == null){
            Log.e(CommonDialogManager::class.java.name, "window null")
            return false
        }else if((mContext is Activity) && (mContext as Activity).isFinishing){
            Log.e(CommonDialogManager::class.java.name, "activity is finishing")
            return false
        }else if((mContext is Activity) && (mContext as Activity).isDestroyed){
            Log.e(CommonDialogManager::class.java.name, "activity is isDestroyed")
            return false
        }
        return true
    }

    /**
     * Dismiss normally and capture exceptions that may occur
     */
    private fun dismissTryCrash(){
        try {
            this.mDialog.dismiss()
        }catch(e:Exception) {
            e.printStackTrace()
            Log.d(TAG,":dismissTryCrash ----e=$e")
        }
    }

    /**
     * 隐藏
     */
    fun dismissDialog(type:String="") {
        // With no window there is nothing to dismiss, so it returns without logging.
        if(this.mDialog.getWindow() == null){
            return
        }
        // A non-Activity context or a finishing Activity goes through dismissTryCrash, which also
        // logs the exception, while the path below only prints the stack trace. Both paths catch
        // any exception thrown by dismiss.
        if((mContext !is Activity) || (mContext as Activity).isFinishing){
            Log.d(TAG,":dismissTryCrash ")
            dismissTryCrash()
            return
        }

        try {
            Log.d(TAG, "Activity ${mContext.javaClass.simpleName} call dismissDialog type:${type}")
            this.mDialog.dismiss()
        }catch(e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the per-dialog options and returns this same manager; title, content and the two
     * button texts keep whatever values were last set.
     */
    override fun getCommonDialogBuilder(): ICommonDialogBuilder {
        mBtnCount = 2
        mCheckBoxStr = ""
        mCancelable = false
        mOkColor = Color.WHITE
        mOkBg = R.drawable.shape_main_color_gradient
        mOkClickListener = null
        mCancelColor = Color.parseColor("#666666")
        mCancelBg = R.drawable.shape_white_r100
        mCancelClickListener = null
//        弹窗类型
        mDialogData = CommonDialogData()
        return this
    }

    /**
     * 按钮数量
     *
     * @param count
     * @return
     */
    override fun setBtnCount(count: Int): ICommonDialogBuilder {
        mBtnCount = count
        return this
    }

    /**
     * 取消按钮
     */
    override fun setCancelBtn(
        text: String,
        textColor: Int,
        textBg: Int,
        cancelClickListener: IDialogClick?
    ): ICommonDialogBuilder {
        mCancelText = text
        mCancelColor = textColor
        mCancelBg = textBg
        this.mCancelClickListener = cancelClickListener
        return this
    }

    override fun setDialogCancelable(cancelable: Boolean): ICommonDialogBuilder {
        mCancelable = cancelable
        return this
    }

    /**
     * 确定按钮
     */
    override fun setOkBtn(
        text: String,
        textColor: Int,
        textBg: Int,
        okClickListener: IDialogClick?
    ): ICommonDialogBuilder {
        mOkText = text
        mOkColor = textColor
        mOkBg = textBg
        this.mOkClickListener = okClickListener
        return this
    }

    /**
     * 复选框内容
     */
    override fun showCheckBox(checkBoxStr: String): ICommonDialogBuilder {
        mCheckBoxStr = checkBoxStr
        return this
    }

    /**
     * Builds a CommonPopupDialog from the given title and buttons instead of the builder fields,
     * so showTitle, setOkBtn and setCancelBtn have no effect on it.
     */
    fun showCommonPopupDialog(
        titleStr: String? = null,
        btnItems: List<CapsuleSeatButtonItem>,
        cancelable: Boolean = false
    ) {

        if(!checkActivityValid()){
            Log.i(TAG, "showCommonPopupDialog ActivityInvalid..")
            return
        }
        // Dismisses the current dialog when it is showing. The old dialog is then dropped for the
        // new one.
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }

        // 创建CommonPopupDialog实例
        val dialog = CommonPopupDialog(mContext, titleStr,btnItems,   lifecycleOwner = lifecycleOwner)

        // 将实例对象赋值给mDialog
        mDialog = dialog

        // 设置点击外部是否可以关闭弹窗
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(true)
        // Runs again after mDialog points at the new CommonPopupDialog, so the window check now
        // applies to that dialog. If it fails, the new dialog stays in mDialog unshown.
        if(!checkActivityValid()){
            Log.i(TAG, "showCommonPopupDialog ActivityInvalid..22")
            return
        }
        // 显示弹窗
        dialog.show()
    }


    /**
     * 内容
     */
    override fun showContent(content: String): ICommonDialogBuilder {
        mContentStr = content
        return this
    }

    /**
     * 自定义弹窗
     */
    fun showCustomDialog(layout: Int, isTouch: Boolean? = false, data: IBindData?) {
        if(!checkActivityValid()){
            Log.i(TAG, "showOkCancelDialog ActivityInvalid....")
            return
        }
        // The previous dialog is dismissed before mDialog is replaced.
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }
        mDialog = mBuilder.create()
        mDialog.setCancelable(false)
        //点击弹窗外部区域是否关闭弹窗
        mDialog.setCanceledOnTouchOutside(isTouch == true)
        // show() runs before setContentView because AlertDialog installs its own content when
        // first shown, which would replace a view set earlier.
        mDialog.show()
        val window = mDialog.window
        val layoutView = View.inflate(mContext, layout, null)
        // showData receives the inflated view and the dialog before the view is placed in the
        // window; with null data the layout appears as inflated.
        data?.showData(layoutView,mDialog)
        window?.setContentView(layoutView)
    }


    /**
     * 标题
     */
    override fun showTitle(title: String): ICommonDialogBuilder {
        mTitleStr = title
        return this
    }

    /**
     * 弹窗
     */
    override fun showDialog() {

        if(!checkActivityValid()){
            Log.e("showCommonTipsDialog", "showOkCancelDialog ActivityInvalid....")
            return
        }
        if (mDialog.isShowing) {
            mDialog.dismiss()
        }
        // A fresh dialog on each call, with mCancelable governing both the back key and taps
        // outside.
        mDialog = mBuilder.create()
        mDialog.setCancelable(mCancelable)
        //点击弹窗外部区域是否关闭弹窗
        mDialog.setCanceledOnTouchOutside(mCancelable)
        mDialog.show()
        val window = mDialog.window
        if (window != null) {
            // Removes the window's default background behind the dialog_common_tips layout.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setContentView(R.layout.dialog_common_tips)
            //标题
            val tvTitle = window.findViewById<TextView>(R.id.tv_title)
            tvTitle.show(mTitleStr.isNotEmpty())
            tvTitle.text = mTitleStr
            //内容
            val tvContent = window.findViewById<TextView>(R.id.tv_common_content)
            // Content is parsed as HTML, so markup such as <b> is rendered and a literal < must be
            // escaped.
            tvContent.text= Html.fromHtml(mContentStr)

            //确定按钮
            val tvOk = window.findViewById<TextView>(R.id.tv_ok)
            tvOk.text = mOkText
            tvOk.setTextColor(mOkColor)
            tvOk.setBackgroundResource(mOkBg)
            tvOk.setOnClickListener {
                // The lambda reads mDialog, mOkClickListener and mDialogData when clicked, not
                // when bound. A builder call or another show made before the click therefore
                // changes what is dismissed and called. Dismissal happens before the listener
                // runs.
                mDialog.dismiss()
                mOkClickListener?.click(mDialogData)
            }

            //取消按钮
            val tvCancel = window.findViewById<TextView>(R.id.tv_cancel)
            // Only mBtnCount == 2 passes true; for example, setBtnCount(1) or setBtnCount(3) both
            // pass false to show.
            tvCancel.show(mBtnCount == 2)
            tvCancel.text = mCancelText
            tvCancel.setTextColor(mCancelColor)
            tvCancel.setBackgroundResource(mCancelBg)
            tvCancel.setOnClickListener {
                // Reads its fields at click time like the OK button, using mCancelClickListener.
                mDialog.dismiss()
                mCancelClickListener?.click(mDialogData)
            }
        }

    }





    //设置弹窗的数据
    @Keep
    data class CommonDialogData(val type: Int? = 0)//类型
}
