/*
 * Shows a bottom popup with an invite card built from an InviteBean: avatar, nickname, user code
 * and a QR code of the invite URL. onCreate first sizes and animates the card, then starts QR
 * generation off the main thread. It then wires the buttons: save the card as a local image after
 * storage permission, copy the URL, close, or pass the card view to MyViewToImageUtils.viewToImage
 * through either of two share buttons.
 */
package com.quabelio.qckj.pop

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.common.ext.click
import com.common.ext.showToast
import com.hjq.permissions.Permission
import com.zalvatra.lsdsj.R
import com.zalvatra.lsdsj.bean.InviteBean
import com.zalvatra.lsdsj.utils.AppUtil
import com.zalvatra.lsdsj.utils.ImageLoaderUtil
import com.zalvatra.lsdsj.utils.LogUtils
import com.zalvatra.lsdsj.utils.MyViewToImageUtils
import com.zalvatra.lsdsj.utils.PermissionUtils
import com.zalvatra.lsdsj.utils.ScreenBarUtils
import com.king.zxing.util.CodeUtils
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteDialog(val context: Activity, val bean: InviteBean) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite
    }

    override fun onCreate() {
        super.onCreate()
        scaleLayout()
        createQrCode(bean.url)
        val iv_head_img = findViewById<ImageView>(R.id.imgAvatar)
        ImageLoaderUtil.loadAvatar(iv_head_img, bean.avatar)
        val tv_name = findViewById<TextView>(R.id.tvName)
        tv_name.text = bean.nickname
        val tv_code = findViewById<TextView>(R.id.tvCode)
        tv_code.text = bean.user_code
        val ll_local_save = findViewById<View>(R.id.llLocalSave)
        ll_local_save.click {
            // The card is rendered to a local image only after storage access is granted, and the
            // popup closes only on that path, so it stays open if access is refused.
            PermissionUtils.requestPermission(context,
                Permission.Group.STORAGE, onGranted = {
                    MyViewToImageUtils.getInstance()
                        .viewToLocal(context, findViewById(R.id.cv_content_0))
                    dismiss()
                })
        }
        val ll_copy_link = findViewById<View>(R.id.llCopyLink)
        ll_copy_link.click {
            ClipboardUtils.copyText(bean.url)
            showToast("复制成功")
        }
        val tv_dismiss = findViewById<View>(R.id.tvDismiss)
        tv_dismiss.click {
            dismiss()
        }
        val ll_wx_share = findViewById<View>(R.id.llWxShare)
        ll_wx_share.click {
            // Both share buttons close the popup whether or not AppUtil.isWeixinAvilible succeeds;
            // only the last argument to viewToImage differs between them, 0 here and 1 below.
            if (AppUtil.isWeixinAvilible(activity)) {
                MyViewToImageUtils.getInstance().viewToImage(activity, findViewById(R.id.cv_content_0), 0)
            } else {
                showToast("未检测到微信")
            }
            dismiss()
        }
        val ll_wx_friend = findViewById<View>(R.id.llWxFriend)
        ll_wx_friend.click {
            if (AppUtil.isWeixinAvilible(activity)) {
                MyViewToImageUtils.getInstance().viewToImage(activity, findViewById(R.id.cv_content_0), 1)
            } else {
                showToast("未检测到微信")
            }
            dismiss()
        }
    }

    /**
     * A null or empty URL leaves the QR image unset. Otherwise the bitmap is built on the IO
     * dispatcher and then set on the main thread, because views may only be changed there.
     */
    private fun createQrCode(content: String?) {//生成二维码
        LogUtils.d("createQrCode=====>$content")
        if (content == null || content.isEmpty()) return
        lifecycleScope.launch(Dispatchers.IO) {
            // Encodes the URL with a size argument of 80 and a null logo.
            val qrCode = CodeUtils.createQRCode(content, 80, null)
            withContext(Dispatchers.Main) {
                val ivCode = findViewById<ImageView>(R.id.ivCode)
                ivCode.setImageBitmap(qrCode)
            }
        }
    }

    private fun scaleLayout() {
        val cv_content_0 = findViewById<NestedScrollView>(R.id.cv_content_0)
        val clShareMenu = findViewById<View>(R.id.cl_share_menu)
        val screenHeight = ScreenUtils.getScreenHeight()
        // The measuring runs in post so that the heights are real values after layout. The scroll
        // view's height is set to its child's height, and the card is scaled to 0.8 or less.
        cv_content_0.post {
            ScreenBarUtils.paddingByNavBar(clShareMenu)
            val contentHeight = cv_content_0.getChildAt(0).height
            val menuHeight = clShareMenu.height
            // Shrinks further when content plus menu plus 20 px exceeds the screen; e.g. screen
            // 2000, content 1800, menu 300: 2120 > 2000, so scale = (2000 - 300 - 20) / 1800 * 0.8
            // ≈ 0.747.
            val needShrink = contentHeight + menuHeight + 20 > screenHeight
            val layoutParams = cv_content_0.layoutParams
            layoutParams.height = contentHeight
            cv_content_0.layoutParams = layoutParams
            if (!needShrink) {
                cv_content_0.scaleX = 0.8f
                cv_content_0.scaleY = 0.8f
            } else {
                cv_content_0.scaleX =
                    (screenHeight - menuHeight - 20) / contentHeight.toFloat() * 0.8f
                cv_content_0.scaleY =
                    (screenHeight - menuHeight - 20) / contentHeight.toFloat() * 0.8f
            }
        }
        // The grow animation starts immediately, before the posted measurement block runs.
        scaleAnimation(cv_content_0)
    }

    /**
     * Grows the view from zero to full size around its centre over 500 ms. The animation is
     * applied on top of the scaleX and scaleY set in scaleLayout, so the card ends at that scaled
     * size.
     */
    private fun scaleAnimation(view: View) {

        //创建动画集合AnimationSet  参数true 表示子动画共享集合的interpolator
        val animationSet = AnimationSet(true)
        //创建缩放动画 ScaleAnimation参数：初始X轴的缩放尺寸、结束X轴的缩放尺寸、
        // 初始Y轴的缩放尺寸、结束Y轴的缩放尺寸、缩放动画的X轴的相对位置的类型、缩放动画的X轴的相对坐标值、
        // 缩放动画的Y轴的相对位置的类型、缩放动画的Y轴的相对坐标值
        //RELATIVE_TO_SELF表示自身坐标的百分比
        val scaleAnimation = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        //设置动画执行时间
        animationSet.duration = 500
        //将创建的动画添加到动画集合中
        animationSet.addAnimation(scaleAnimation)
        //启动动画
        view.startAnimation(animationSet)
    }
}
