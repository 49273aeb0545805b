/*
 * Displays one image whose address arrives in the "picture" intent extra, loading it with Glide
 * and showing the no_data image as both placeholder and error image. GIF addresses take a separate
 * Glide path, and the other addresses load as static images. A header menu item labelled for
 * download passes the same address to DownloadUtils, whose listener reports start and progress to
 * the log, shows a toast on success or failure, and opens the saved file on success. Tapping the
 * image closes the activity.
 */
package com.android.daqsoft.large.line.tube.web;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.DownloadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

public class OnePictureActivity extends BaseActivity {


    @BindView(R.id.one_picture_head)
    HeadView onePictureHead;
    @BindView(R.id.one_picture_iv)
    ImageView onePictureIv;
    String picture = "";

    @Override
    public void initView() {
        // The extra may be absent, so picture can become null despite its empty-string default;
        // the isNotEmpty check below stops Glide from being called with it.
        picture = getIntent().getStringExtra("picture");
        onePictureHead.setTitle("图片预览");
        onePictureHead.setMenuText("下载");
        onePictureHead.setMenuHidden(true);
        onePictureHead.setMenuListener(view -> download(picture));
        if (ObjectUtils.isNotEmpty(picture)) {

            // The suffix match is case-sensitive and accepts only two spellings, so an address
            // ending in ".Gif" goes to the static-image branch.
            if (picture.endsWith(".gif") || picture.endsWith(".GIF")) {
                // Only this branch calls asGif, and its DiskCacheStrategy.SOURCE caches the
                // original downloaded bytes rather than a transformed result.
                Glide.with(this)
                        .load(picture)
                        .asGif()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .placeholder(R.mipmap.no_data)
                        .error(R.mipmap.no_data)
                        .into(onePictureIv);
            } else {
                Glide.with(this)
                        .load(picture)
                        .placeholder(R.mipmap.no_data)
                        .error(R.mipmap.no_data)
                        .into(onePictureIv);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_one_picture;
    }


    @OnClick(R.id.one_picture_iv)
    public void onViewClicked() {

        this.finish();
    }

    private void download(String url) {
        //文件下载开始
        DownloadUtils.downloadFile(url, new DownloadUtils.DownloadListener() {
            @Override
            public void onStart(int pid) {
                LogUtils.e("onStart---");
            }

            @Override
            public void onProgress(int current) {
                LogUtils.e("onProgress---");
            }

            @Override
            public void onFinish(String path) {
                ToastUtils.showShortCenter("文件已保存DownloadFile目录下");
                // path is the location DownloadUtils reports on success, passed unchanged to
                // NoticeFileUtils so the saved file opens right after the toast.
                NoticeFileUtils.openFileUtils(OnePictureActivity.this,path);
            }

            @Override
            public void onFailure() {
                ToastUtils.showShortCenter("文件下载失败");
            }
        });
    }
}
