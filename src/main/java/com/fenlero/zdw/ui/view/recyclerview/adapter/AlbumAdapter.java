/*
 * Binds a multi-type album grid in which each AlbumItem's item type picks one of three layouts.
 * Photo and video cells load their URL into the same image view with Glide, and the plus cell
 * binds nothing. setVideo swaps the first item for a video item built from a relative path.
 */
package com.fenlero.zdw.ui.view.recyclerview.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenlero.tc.R;
import com.fenlero.tc.base.Content;
import com.fenlero.zdw.model.ui.AlbumItem;

import java.util.List;

public class AlbumAdapter extends BaseMultiItemQuickAdapter<AlbumItem, BaseViewHolder> {

    public AlbumAdapter(List<AlbumItem> data) {
        super(data);
        // 1: plus button, 3: photo, 2: video
        addItemType(1, R.layout.item_company_album_plus);
        addItemType(3, R.layout.item_company_album_photo);
        addItemType(2, R.layout.item_company_album_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumItem item) {
        switch (item.getItemType()) {
            // The plus cell's layout is static, so there is nothing to bind.
            case 1:
                break;
            case 2:
            case 3:
                Glide.with(mContext).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv));
                break;
        }

    }

    public void setVideo(String videoUrl) {
        //原第一位变成视频！
        mData.remove(0);
        // The stored URL is the base image URL with the relative video path appended.
        AlbumItem videoModel = new AlbumItem(2, Content.BASEIMGURL + videoUrl);
        mData.add(0, videoModel);
        notifyDataSetChanged();
    }
}
