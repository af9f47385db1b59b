/*
 * Turns a daily task entity into display strings. setNameTypeStr picks a task title by id and
 * fills it with needNum and completedNum, and setStatusStr picks the button label by status.
 */
package com.nordalia.dailytasks

import android.content.Context
import com.nordalia.capsule.R
import com.nordalia.entity.DailyTaskEntity

fun DailyTaskEntity.setNameTypeStr(context: Context): String {
    var str = ""
    // Ids other than 1 to 6 match no branch and leave str at its initial value.
    when(id){
        1 -> {
            str = context.getString(R.string.task_on_the_mic_minute, needNum)      //语聊房

        }
        2 -> {
            // Integer division drops the remainder, so a needNum of 2500 is shown as 2 with the
            // "K" suffix.
            str = if(needNum >= 1000){
                context.getString(R.string.task_gifts_in_the_room, (needNum / 1000), "K")  //房间内送出礼物
            }else{
                context.getString(R.string.task_gifts_in_the_room, needNum, "")
            }
        }
        3 ->str = context.getString(R.string.task_post_pictures_and_texts, completedNum,needNum)    //发图文
        4 -> str = context.getString(R.string.task_enter_a_different_room,completedNum,needNum)      //进入不同房间
        // needNum is passed twice and fills both the first and the third format argument.
        5 -> str =  context.getString(R.string.task_have_friends, needNum,completedNum,needNum)   //交友
        6 -> str = context.getString(R.string.task_daily_google_first_charge_rewards)//每日首充奖励
    }
    return str
}
fun DailyTaskEntity.setStatusStr(context: Context): String {
    var str = ""
    // Any status other than 2 or 3, including unknown values, gets the go label.
    when(status){
        2 -> str = context.getString( R.string.daily_task_receive)                                        //2：领取
        3 -> str = context.getString( R.string.daily_task_received)                                       //3：已领取
        else -> str = context.getString( R.string.daily_task_go)
    }
    return str
}
