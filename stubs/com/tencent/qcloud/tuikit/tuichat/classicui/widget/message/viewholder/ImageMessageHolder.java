// Part of the stand-in for the chat UI library (TUIChat): the bubbled message row of an image message,
// showing the picture of the IM image element (its thumbnail when there is one).
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;

public class ImageMessageHolder extends MessageContentHolder {
    public ImageMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_image;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        ImageView image = itemView.findViewById(R.id.content_image_iv);
        V2TIMMessage message = msg.getV2TIMMessage();
        V2TIMImageElem elem = message == null ? null : message.getImageElem();
        if (image == null || elem == null) return;
        String url = elem.getPath();
        for (V2TIMImageElem.V2TIMImage img : elem.getImageList()) {
            if (img.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB) url = img.getUrl();
        }
        Glide.with(image).load(url).into(image);
    }
}
