/*
 * Lists bill records from a paging stream and formats each row by the type code the adapter was
 * built with. The adapter gets items from PagingDataAdapter and makes one holder per row. It
 * passes its own type and the item to the holder's bind, which uses that type to pick the label
 * text and a signed amount string.
 */
package com.nordalia.me.bill

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordalia.common.utils.millisToYMdHms
import com.nordalia.me.R
import com.nordalia.me.databinding.AdapterBillBinding
import com.nordalia.me.entity.BillInEnitity

class BillAdapter(
    val type: Int
) : PagingDataAdapter<BillInEnitity, BillAdapter.BillVH>(BILL_COMPARATOR) {

    override fun onBindViewHolder(holder: BillVH, position: Int) {
        // Items can be null while paging placeholders are shown, and such rows are not bound.
        val item = getItem(position) ?: return
        holder.bind(type, item)
    }

    companion object {

        /**
         * Both checks use the entity's equality, so any changed field makes the item count as a
         * different item rather than an updated one.
         */
        private val BILL_COMPARATOR = object : DiffUtil.ItemCallback<BillInEnitity>() {
            override fun areItemsTheSame(
                oldItem: BillInEnitity,
                newItem: BillInEnitity
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: BillInEnitity,
                newItem: BillInEnitity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BillVH = BillVH(parent)

    class BillVH(
        parent: ViewGroup,
        val binding: AdapterBillBinding = AdapterBillBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(type: Int, it: BillInEnitity) {
            binding.timeText.text = it.recordTime.millisToYMdHms()
            //赠送
            val contentText: String
            val moneyText: String
            // The type should be one of the codes BillActivity passes (1, 2, 4, 6); for example,
            // type 2 with goldNum 50 fills the plus-sign format string with "50".
            when (type) {
                1 -> {
                    contentText = "${it.giftName}"
                    moneyText = String.format(
                        ContextCompat.getString(binding.root.context, R.string.bill_gold_symbol_minus),
                        "${it.goldNum}"
                    )
                }
                //收款
                2 -> {
                    contentText = "${it.giftName}"
                    moneyText = String.format(
                        ContextCompat.getString(binding.root.context, R.string.bill_gold_symbol_plus),
                        "${it.goldNum}"
                    )
                }
                //充值
                4 -> {
                    // Recharge rows show showStr and put money, not gold, into the minus format.
                    contentText = "${it.showStr}"
                    moneyText = String.format(
                        ContextCompat.getString(binding.root.context, R.string.bill_gold_symbol_minus),
                        "${it.money}"
                    )
                }
                //金币
                6 -> {
                    contentText = "${it.showStr}"
                    // Gold rows pick the sign per record: a record whose own type is 2 uses the
                    // minus format, and any other value uses the plus format.
                    moneyText = if (it.type == 2){
                        String.format(
                            ContextCompat.getString(binding.root.context, R.string.bill_gold_symbol_minus),
                            "${it.gold}"
                        )
                    }else{
                        String.format(
                            ContextCompat.getString(binding.root.context, R.string.bill_gold_symbol_plus),
                            "${it.gold}"
                        )
                    }
                }
                else -> {
                    // Any other code leaves both texts blank instead of failing.
                    contentText = ""
                    moneyText = ""
                }
            }
            binding.contentText.text = contentText
            binding.numText.text = moneyText
        }
    }
}
