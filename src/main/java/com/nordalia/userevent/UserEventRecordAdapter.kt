/*
 * Binds UserEventRecordEntity items into record rows, showing the title, cover, room number, event
 * date range, a creation time and a colored status badge. The constructor's type picks the label
 * wrapped around createTime, and LanguageService.rtlLang decides the order of the two dates. The
 * badge is styled in two passes: status first, then clientStatus. A known clientStatus therefore
 * overrides what status chose.
 */
package com.nordalia.userevent

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.nordalia.capsule.R
import com.nordalia.capsule.databinding.AdapterUserEventRecordBinding
import com.nordalia.common.ext.invisible
import com.nordalia.common.ext.visible
import com.nordalia.common.manager.LanguageService
import com.nordalia.common.utils.loadImg
import com.nordalia.common.utils.millisToYMdHms
import com.nordalia.common.utils.patternYYMMDD

class UserEventRecordAdapter(private val type:Int) : BaseQuickAdapter<UserEventRecordEntity, UserEventRecordAdapter.UserEventRecorVH>() {
    override fun onBindViewHolder(
        holder: UserEventRecorVH,
        position: Int,
        item: UserEventRecordEntity?
    ) {
        // A null item binds nothing, so the recycled row keeps whatever the previous item showed.
        item?.let {
            with(holder.binding){
                tvTitle.text = it.title
                ivAvatar.loadImg(it.coverUrl)
                tvNiceNumber.text = it.roomNo.toString()
                // In right-to-left languages the string is built end first, so start 1000 and end
                // 2000 give "end ~ start". A null date falls back to 0L.
                tvEventTime.text = if (LanguageService.rtlLang()) "${(it.arEndDate ?: 0L).millisToYMdHms(patternYYMMDD())} ~ ${(it.arStartDate ?: 0L).millisToYMdHms(patternYYMMDD())}"
                else "${(it.arStartDate ?: 0L).millisToYMdHms(patternYYMMDD())} ~ ${(it.arEndDate ?: 0L).millisToYMdHms(patternYYMMDD())}"
                // A type of 0 labels createTime with the subscription-time string; any other value
                // uses the upload-time string.
                tvTime.text =
                    if (type == 0){
                        // A null createTime becomes 0L, and millisToYMdHms is called here without
                        // a pattern argument.
                        context.getString(R.string.user_subscription__time, (it.createTime ?: 0L).millisToYMdHms())
                    }else{
                        context.getString(R.string.user_upload_time, (it.createTime ?: 0L).millisToYMdHms())
                    }
                // Both views are reset on every bind because holders are recycled. Without the
                // reset, a row that earlier showed a failed item would keep its re-upload view
                // visible.
                tvStatus.visible()
                tvReUpload.invisible()
                if (it.status != null){
                    // Each case sets the text color, background shape and label together, so the
                    // three always come from the same case.
                    when (it.status) {
                        //待审核-蓝
                        1 -> {
                            tvStatus.setTextColor(context.resources.getColor(R.color.color_0088F1))
                            tvStatus.setBackgroundResource(R.drawable.shape_user_event_record_status_bg_3)
                            tvStatus.text = context.getString(R.string.user_event_under_review)
                        }
                        //通过-绿
                        2 -> {
                            tvStatus.setTextColor(context.resources.getColor(R.color.color_2AC000))
                            tvStatus.setBackgroundResource(R.drawable.shape_user_event_record_status_bg_2)
                            tvStatus.text = context.getString(R.string.user_event_approved)
                        }
                        //未通过-灰
                        3 -> {
                            tvStatus.setTextColor(context.resources.getColor(R.color.color_999999))
                            tvStatus.setBackgroundResource(R.drawable.shape_user_event_record_status_bg_1)
                            tvStatus.text = context.getString(R.string.user_event_failed_the_review)
                            // Only status 3 and unlisted values show the re-upload view. Statuses
                            // 1 and 2 leave it hidden from the reset above.
                            tvReUpload.visible()
                        }
                        else -> {
                            // Any status other than 1, 2 or 3 gets case 3's grey style but the
                            // aremove label.
                            tvStatus.setTextColor(context.resources.getColor(R.color.color_999999))
                            tvStatus.setBackgroundResource(R.drawable.shape_user_event_record_status_bg_1)
                            tvStatus.text = context.getString(R.string.user_event_aremove)
                            tvReUpload.visible()
                        }
                    }
                }
                //活动状态，1=>未开始，2=>进行中，3=>已结束
                if (it.clientStatus !=null){
                    // This runs after the status block. A clientStatus of 1, 2 or 3 replaces the
                    // badge color, background and text chosen there, but leaves tvReUpload as
                    // status set it. Other values keep the status badge.
                    when(it.clientStatus){
                        1->{
                            tvStatus.setTextColor(context.resources.getColor(R.color.color_0088F1))
                            tvStatus.setBackgroundResource(R.drawable.shape_user_event_record_status_bg_3)
                            tvStatus.text = context.getString(R.string.user_event_not_started)
                        }
                        2->{
                            tvStatus.setTextColor(context.resources.getColor(R.color.color_2AC000))
                            tvStatus.setBackgroundResource(R.drawable.shape_user_event_record_status_bg_2)
                            tvStatus.text = context.getString(R.string.user_event_in_progress)
                        }
                        3->{
                            tvStatus.setTextColor(context.resources.getColor(R.color.color_999999))
                            tvStatus.setBackgroundResource(R.drawable.shape_user_event_record_status_bg_1)
                            tvStatus.text = context.getString(R.string.user_event_ended)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = UserEventRecorVH(parent)

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the holder's root
     * view itself.
     */
    class UserEventRecorVH(parent: ViewGroup, val binding: AdapterUserEventRecordBinding = AdapterUserEventRecordBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

}
