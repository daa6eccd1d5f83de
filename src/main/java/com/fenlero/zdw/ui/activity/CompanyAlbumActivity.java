/*
 * Shows a company album as a four-column grid whose first two tiles are add entries. The tile at
 * position 0 adds a video, the other add tile adds a photo, and type-2 tiles open their URL
 * through PictureSelector. On start the company info is requested, and any stored video is handed
 * to the adapter. Recording a video goes through PickPhotoFragment, the file is uploaded on the io
 * scheduler by the presenter, and the returned URL is given to the adapter.
 */
package com.fenlero.zdw.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.fenlero.tc.R;
import com.fenlero.zdw.model.company.CompanyResponse;
import com.fenlero.zdw.model.ui.AlbumItem;
import com.fenlero.zdw.presenter.CompanyAlbumPresenter;
import com.fenlero.zdw.ui.view.recyclerview.adapter.AlbumAdapter;
import com.caltavik.basic.base.BaseActivity;
import com.caltavik.basic.fragment.help.PickPhotoFragment;
import com.caltavik.basic.persenter.ObserverOnNext;
import com.caltavik.basic.utils.common.MyToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

/**
 * 公司相册页
 */
public class CompanyAlbumActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    private AlbumAdapter mAdapter;
    /**
     * Used for video uploads in addVideo.
     */
    CompanyAlbumPresenter mPresenter = new CompanyAlbumPresenter();

    @Override
    public int setLayoutId() {
        return R.layout.activity_company_album;
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        initRv();
        new CompanyAlbumPresenter().requestAlbum()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<CompanyResponse.CompanyInfo>() {
                    @Override
                    public void onNext(CompanyResponse.CompanyInfo album) {
                        // The video the server keeps for the company takes the first tile.
                        if (album.getComvideo() != null) {
                            mAdapter.setVideo(album.getComvideo());
                        }
                    }
                });
    }

    private void initRv() {
        // Four columns, so the two add tiles share the first row.
        mRv.setLayoutManager(new GridLayoutManager(this, 4));
        ArrayList<AlbumItem> models = new ArrayList<>();
        // 两个添加项：第一个添加视频，第二个添加图片
        models.add(new AlbumItem(1, null));
        // Both add tiles have type 1 and no URL, so onItemClick tells them apart only by position.
        models.add(new AlbumItem(1, null));
        AlbumAdapter adapter = new AlbumAdapter(models);
        mAdapter = adapter;
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumItem model = (AlbumItem) adapter.getData().get(position);
                switch (model.getItemType()) {
                    // Type 1 is an add tile: position 0 records a video, and any other position
                    // adds a photo.
                    case 1:
                        if (position == 0) {
                            addVideo();
                        } else {
                            addPhoto();
                        }
                        break;
                    case 2:
                        // Type 2 is existing media, which is played or shown from its URL.
                        PictureSelector.create(CompanyAlbumActivity.this)
                                .externalPictureVideo(model.getUrl());
                        break;

                }
            }
        });
    }

    /**
     * 添加视频
     */
    private void addVideo() {
        // The observable emits the local path of the recorded video.
        Observable<String> observable = PickPhotoFragment.getInstance(getSupportFragmentManager()).pickVideoFromCamera();
        // doOnNext sits before observeOn, so the toast runs on the thread that emitted the path.
        observable.doOnNext(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                MyToast.show("上传中");
            }
        }).observeOn(Schedulers.io()).map(new Function<String, String>() {
            @Override
            public String apply(String path) throws Exception {
                String videoUrl = mPresenter.uploadVideo(new File(path));
                return videoUrl;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<String>() {
                    @Override
                    public void onNext(String url) {
                        mAdapter.setVideo(url);
                    }
                });
    }

    /**
     * 添加图片
     */
    private void addPhoto() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
