/*
 * Shows a RecyclerView list of red-envelope records in three layouts: chat messages, red envelopes
 * and ad slots. Each RedEnvelopeEntity carries a bean whose type field picks the layout. The
 * listener registered for that type inflates its binding and passes the bean to its view holder's
 * setData. Red-envelope rows also handle a partial update whose first payload string contains
 * "receiver"; it swaps only the envelope image and leaves the rest of the row alone. Ad rows
 * depend on the activity field and skip binding while it is null.
 */
package com.zalvatra.lsdsj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.common.ext.tryCatch
import com.zalvatra.lsdsj.R
import com.zalvatra.lsdsj.bean.RedListEnvelopeBean
import com.zalvatra.lsdsj.databinding.ItemRedEnvelopeAdBinding
import com.zalvatra.lsdsj.databinding.ItemRedEnvelopeChatBinding
import com.zalvatra.lsdsj.databinding.ItemRedEnvelopeRedBinding
import com.zalvatra.lsdsj.utils.ImageLoaderUtil

/**
 * activity is nullable and mutable. Only the ad rows read it, through the inner view holders.
 */
class RedEnvelopeAdapter(var activity: FragmentActivity?) : BaseMultiItemAdapter<RedEnvelopeEntity>() {
    init {
        addItemType(
            RedEnvelopeEntity.TYPE_CHAT,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<RedEnvelopeEntity, ItemChatViewHolder> {
                // A null item leaves the row as it was, because setData ignores a null bean.
                override fun onBind(holder: ItemChatViewHolder, position: Int, item: RedEnvelopeEntity?) {
                    holder.setData(item?.bean)
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemChatViewHolder {
                    return ItemChatViewHolder(ItemRedEnvelopeChatBinding.inflate(LayoutInflater.from(context), parent, false))
                }
            }
        )
        addItemType(
            RedEnvelopeEntity.TYPE_RED,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<RedEnvelopeEntity, ItemRedViewHolder> {
                override fun onBind(holder: ItemRedViewHolder, position: Int, item: RedEnvelopeEntity?) {
                    holder.setData(item?.bean)
                }

                // This overload handles notifyItemChanged calls that carry a payload. The
                // superclass call comes before the payload check.
                override fun onBind(holder: ItemRedViewHolder, position: Int, item: RedEnvelopeEntity?, payloads: List<Any>) {
                    super.onBind(holder, position, item, payloads)
                    tryCatch {
                        // A "receiver" payload switches the envelope to its received image
                        if (payloads.isNotEmpty()) {
                            // Only the first payload is examined, and it is cast to String, so
                            // payloads of other types are not expected here.
                            val payload = payloads[0] as String
                            if (payload.contains("receiver")) {
                                holder.updateImg()
                            }
                        }
                    }
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemRedViewHolder {
                    return ItemRedViewHolder(ItemRedEnvelopeRedBinding.inflate(LayoutInflater.from(context), parent, false))
                }
            }
        )
        addItemType(
            RedEnvelopeEntity.TYPE_AD,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<RedEnvelopeEntity, ItemAdViewHolder> {
                override fun onBind(holder: ItemAdViewHolder, position: Int, item: RedEnvelopeEntity?) {
                    holder.setData(item?.bean)
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemAdViewHolder {
                    return ItemAdViewHolder(ItemRedEnvelopeAdBinding.inflate(LayoutInflater.from(context), parent, false))
                }
            }
        )
        // The bean's type must equal one of TYPE_CHAT, TYPE_RED or TYPE_AD to match a registered
        // listener. For example, type 2 gives an ItemRedViewHolder.
        onItemViewType { position: Int, list: List<RedEnvelopeEntity> ->
            list[position].bean.type
        }
    }

    inner class ItemChatViewHolder(val binding: ItemRedEnvelopeChatBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null bean leaves the recycled view showing whatever it last displayed.
         */
        fun setData(bean: RedListEnvelopeBean.DataDTO.ListDTO?) {
            if (bean != null) {
                tryCatch {
                    binding.tvName.text = bean.nickname
                    binding.tvDesc.text = bean.content
                    ImageLoaderUtil.loadAvatar2(binding.ivAvatar, bean.img, true)
                }
            }
        }
    }

    inner class ItemRedViewHolder(val binding: ItemRedEnvelopeRedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(bean: RedListEnvelopeBean.DataDTO.ListDTO?) {
            if (bean != null) {
                tryCatch {
                    binding.tvName.text = bean.nickname
                    ImageLoaderUtil.loadAvatar2(binding.ivAvatar, bean.img, true)
                    // Every full bind resets the envelope image to the receiver icon, so a
                    // recycled holder does not keep the image that updateImg set for another item.
                    ImageLoaderUtil.loadImage(R.mipmap.icon_red_envelope_receiver, binding.ivRedClick)
                }
            }
        }

        /**
         * Changes only ivRedClick, which is what the payload path needs. Name and avatar stay as
         * bound.
         */
        fun updateImg() {
            ImageLoaderUtil.loadImage(R.mipmap.icon_red_envelope_no_receiver, binding.ivRedClick)
        }
    }

    inner class ItemAdViewHolder(val binding: ItemRedEnvelopeAdBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(bean: RedListEnvelopeBean.DataDTO.ListDTO?) {
            // With no activity the ad row is not bound at all, not even its name.
            activity ?: return
            // The updates run later from the view's message queue, not during the bind call, so
            // bean is read when the posted block runs.
            binding.root.post {
                binding.tvName.text = bean?.nickname
                ImageLoaderUtil.loadAvatar2(binding.ivAvatar, bean?.img, true)
                // Clears any ad views left in layoutAd by an item this recycled holder showed
                // before.
                binding.layoutAd.removeAllViews()
            }
        }
    }

}
