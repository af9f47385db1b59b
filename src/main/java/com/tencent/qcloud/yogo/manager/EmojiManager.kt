/*
 * Builds the dice and preface animated emoji. It picks a random result index, maps that index to a
 * drawable, and assembles either a list of frame ids or an AnimationDrawable that cycles through
 * every frame for several rounds and then holds on the result frame. The two negative type codes
 * choose the frame table, the per-frame time and the number of rounds. Any other code gets an
 * empty table and zero rounds. generateRandomNumber returns the one-element list the other methods
 * read, and its bound matches each table's size (6 for dice, 9 for preface).
 */
package com.tencent.qcloud.yogo.manager

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable

import com.tencent.qcloud.yogo.entity.EmojiEntity
import com.nordalia.common.R
import com.nordalia.common.ext.dp
import com.nordalia.common.utils.drawable.OnePicDrawable

import java.util.Random

object EmojiManager {
    const val emo_type_dice = -1
    const val emo_type_perface = -2

    /**
     * These three lists are public, mutable and start empty. Nothing in this object fills or reads
     * them, so their contents depend entirely on whoever assigns them.
     */
    var vipEmojiList: MutableList<EmojiEntity> = mutableListOf()
    var normalEmojiList: MutableList<EmojiEntity> = mutableListOf()
    var svipEmojiList: MutableList<EmojiEntity> = mutableListOf()

    //检测是否含有emoji
    fun String.containsEmoji(): Boolean {
        // A lone surrogate half matches, so any character outside the BMP counts. From the CJK
        // punctuation block only U+3030 and U+303D are included.
        val pattern =
            "[\\uD83C-\\uDBFF\\uDC00-\\uDFFF]|[\\u2600-\\u27BF]|[\\u2300-\\u23FF]|[\\u2190-\\u21FF]|[\\u2B00-\\u2BFF]|[\\u3030\\u303D]|[\\uFE00-\\uFE0F]|[\\u200D]"
        // The pattern is compiled again on every call. containsMatchIn stops at the first match
        // anywhere in the string, so an empty string returns false.
        val regex = Regex(pattern)
        return regex.containsMatchIn(this)
    }

    /**
     * Returns the resource at the result index for either type. A null serialNumber, a null list
     * or any other type returns 0. For example, dice with [0] gives the first entry,
     * emo_dice_24_6, because that table is listed in reverse suffix order.
     */
    fun getEmoRes(serialNumber: Int?, randomNumberList: List<Int>?): Int {
        if (serialNumber == emo_type_dice && randomNumberList != null) {
            val drawRes = listOf(
                R.drawable.emo_dice_24_6,
                R.drawable.emo_dice_24_5,
                R.drawable.emo_dice_24_4,
                R.drawable.emo_dice_24_3,
                R.drawable.emo_dice_24_2,
                R.drawable.emo_dice_24_1
            )
            // Only the first element is read, and it is not range-checked here. An empty list, or
            // an index outside 0..5 (0..8 for preface), throws.
            return drawRes[randomNumberList[0]]
        } else if (serialNumber == emo_type_perface && randomNumberList != null) {
            val prefaceRes = listOf(
                R.drawable.emo_preface_21_0,
                R.drawable.emo_preface_21_5,
                R.drawable.emo_preface_21_6,
                R.drawable.emo_preface_21_7,
                R.drawable.emo_preface_21_8,
                R.drawable.emo_preface_21_9,
                R.drawable.emo_preface_21_10,
                R.drawable.emo_preface_21_11,
                R.drawable.emo_preface_21_12
            )
            return prefaceRes[randomNumberList[0]]
        }
        return 0
    }

    /**
     * Always returns exactly one number, in [0, end). For example, dice gives 0..5, preface gives
     * 0..8, and any other type always gives 0 because nextInt(1) can only return 0.
     */
    fun generateRandomNumber(serialNumber: Int): List<Int> {
        val end = when (serialNumber) {
            emo_type_dice -> {
                6
            }

            emo_type_perface -> {
                9
            }

            else -> {
                1
            }
        }
        // 创建一个空列表用于存储随机数
        val randomNumbers = mutableListOf<Int>()
        // 创建一个Random实例
        val random = Random()
        // 生成一个随机数，并将它添加到列表中
        repeat(1) {
            val randomNumber = random.nextInt(end)
            randomNumbers.add(randomNumber)
        }
        // 现在的randomNumbers列表包含了一个随机数
        return randomNumbers
    }


    /**
     * Produces the same frame order that getDrawable animates, as resource ids. For example, dice
     * with [2] gives 3 rounds × 6 = 18 ids plus emo_dice_24_4, which is 19 in total. Preface with
     * [4] gives 2 × 9 + 1 = 19 ids, ending on emo_preface_21_8. An unknown type returns an empty
     * list.
     */
    fun getFrameImgs(serialNumber: Int, randomNumberList: List<Int>): List<Int> {
        val list = when (serialNumber) {
            emo_type_dice -> {
                listOf(
                    R.drawable.emo_dice_24_6,
                    R.drawable.emo_dice_24_5,
                    R.drawable.emo_dice_24_4,
                    R.drawable.emo_dice_24_3,
                    R.drawable.emo_dice_24_2,
                    R.drawable.emo_dice_24_1
                )
            }

            emo_type_perface -> {
                listOf(
                    R.drawable.emo_preface_21_0,
                    R.drawable.emo_preface_21_5,
                    R.drawable.emo_preface_21_6,
                    R.drawable.emo_preface_21_7,
                    R.drawable.emo_preface_21_8,
                    R.drawable.emo_preface_21_9,
                    R.drawable.emo_preface_21_10,
                    R.drawable.emo_preface_21_11,
                    R.drawable.emo_preface_21_12
                )
            }

            else -> {
                listOf()
            }
        }
        val repeatCount = when (serialNumber) {
            emo_type_dice -> {
                3
            }

            emo_type_perface -> {
                2
            }

            else -> {
                0
            }
        }
        val imgList = mutableListOf<Int>()
        for (i in 0 until repeatCount) {
            for (i in list.indices) {
                imgList.add(list[i])
            }
        }
        // The result frame is appended only when exactly one random number is given and it indexes a frame.
        if (randomNumberList.size == 1 && randomNumberList[0] in list.indices) {
            imgList.add(list[randomNumberList[0]])
        }
        return imgList
    }

    /**
     * Each cycling frame shows for the per-frame time. The result frame stays five times longer.
     * For example, dice takes 18 × 180 = 3240 ms, then 900 ms on the result. Preface takes 18 ×
     * 130 = 2340 ms, then 650 ms. Nothing here sets oneShot, so the caller decides whether the
     * animation loops.
     */
    fun getDrawable(
        context: Context,
        serialNumber: Int,
        randomNumberList: List<Int>,
        isClose: Boolean = true
    ): AnimationDrawable {
        val drawable = AnimationDrawable()
        val list = when (serialNumber) {
            emo_type_dice -> {
                listOf(
                    R.drawable.emo_dice_24_6,
                    R.drawable.emo_dice_24_5,
                    R.drawable.emo_dice_24_4,
                    R.drawable.emo_dice_24_3,
                    R.drawable.emo_dice_24_2,
                    R.drawable.emo_dice_24_1
                )
            }

            emo_type_perface -> {
                listOf(
                    R.drawable.emo_preface_21_0,
                    R.drawable.emo_preface_21_5,
                    R.drawable.emo_preface_21_6,
                    R.drawable.emo_preface_21_7,
                    R.drawable.emo_preface_21_8,
                    R.drawable.emo_preface_21_9,
                    R.drawable.emo_preface_21_10,
                    R.drawable.emo_preface_21_11,
                    R.drawable.emo_preface_21_12
                )
            }

            else -> {
                listOf()
            }
        }
        // For unknown types the frame list is empty, so the raw 60 and 100 values are never used
        // for a picture frame.
        val width = when (serialNumber) {
            emo_type_dice, emo_type_perface -> {
                40.dp
            }

            else -> {
                60
            }
        }
        val height = when (serialNumber) {
            emo_type_dice, emo_type_perface -> {
                40.dp
            }

            else -> {
                100
            }
        }
        val duration = when (serialNumber) {
            emo_type_perface -> {
                130
            }

            else -> {
                180
            }
        }
        val repeatCount = when (serialNumber) {
            emo_type_dice -> {
                3
            }

            emo_type_perface -> {
                2
            }

            else -> {
                0
            }
        }
        // 先循环播放全部帧，再停留在结果帧上
        for (i in 0 until repeatCount) {
            for (j in list.indices) {
                drawable.addFrame(
                    OnePicDrawable(context, list[j], width, height),
                    duration
                )
            }
        }
        // The result frame is added only if the list holds exactly one in-range index. Otherwise
        // the animation simply ends after the cycling frames.
        if (randomNumberList.size == 1 && randomNumberList[0] in list.indices) {
            drawable.addFrame(
                OnePicDrawable(
                    context,
                    list[randomNumberList[0]],
                    width,
                    height
                ),
                duration * 5
            )
        }
        // When isClose is true, a 10 ms transparent frame is appended, so the last thing shown is
        // blank instead of the result face.
        if (isClose) {
            drawable.addFrame(
                ColorDrawable(Color.TRANSPARENT),
                10
            )
        }
        return drawable
    }

    /**
     * Multiplies a frame count by the same per-frame time that getDrawable uses. For example, dice
     * with 18 gives 3240 ms, which matches its 18 cycling frames. Unknown types always get 100,
     * whatever randomNumber is.
     */
    fun getDuration(serialNumber: Int, randomNumber: Int): Int {
        return when (serialNumber) {
            emo_type_dice -> {
                randomNumber * 180
            }

            emo_type_perface -> {
                randomNumber * 130
            }

            else -> {
                100
            }
        }
    }

    /**
     * && binds tighter than ||, so only -1 or -2 get 3100. A null or any other code gets 100. This
     * value is fixed and is not derived from the frame times above.
     */
    fun fetchEmojiDuration(serialNumber: Int?): Long {
        return if (serialNumber == null || serialNumber != -1 && serialNumber != -2) {
            100L
        } else {
            3100L
        }
    }
}
