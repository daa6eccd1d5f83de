/*
 * One cell of the company album for a multi-type adapter: the type given at construction is
 * returned as the item type, from which the adapter picks the cell's layout.
 */
package com.fenlero.zdw.model.ui;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 公司相册的一格：type 1 添加，2 视频，3 图片；url 为视频或图片地址，添加格为 null
 */
public class AlbumItem implements MultiItemEntity {
    private int type;
    private String url;

    public AlbumItem(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
