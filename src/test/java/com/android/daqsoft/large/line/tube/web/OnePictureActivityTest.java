package com.android.daqsoft.large.line.tube.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.TextView;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.StandIn;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnePictureActivityTest {

    private static OnePictureActivity open(String picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnePictureActivity.class);
        return Robolectric.buildActivity(OnePictureActivity.class, picture == null ? intent : intent.putExtra("picture", picture)).setup().get();
    }

    /** The loaded drawable, unwrapped from Glide's cross-fade. */
    private static Drawable shown(OnePictureActivity activity) {
        Drawable d = activity.onePictureIv.getDrawable();
        return d instanceof TransitionDrawable ? ((TransitionDrawable) d).getDrawable(1) : d;
    }

    private static boolean isNoData(Drawable d) {
        return d != null && shadowOf(d).getCreatedFromResId() == R.mipmap.no_data;
    }

    private static TextView menu(OnePictureActivity activity) {
        return (TextView) activity.onePictureHead.getChildAt(2);
    }

    /** The preview shows the picture; 下载 saves it under DownloadFile and opens it through the FileProvider; a tap closes. */
    @Test
    public void previewDownloadsAndOpensThePicture() throws Exception {
        OnePictureActivity activity = open(StandIn.url() + "/files/picture.png");
        StandIn.await(() -> shown(activity) instanceof GlideBitmapDrawable);
        assertEquals("下载", menu(activity).getText().toString());
        assertEquals(View.VISIBLE, menu(activity).getVisibility());

        menu(activity).performClick();
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://com.android.daqsoft.large.line.xlgl.fileprovider/DownloadFile/picture.png", view.getData().toString());
        assertEquals("image/png", view.getType());
        assertEquals("文件已保存DownloadFile目录下", ShadowToast.getTextOfLatestToast());
        File saved = new File(activity.getExternalFilesDir(null), "DownloadFile/picture.png");
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/picture.png")), Files.readAllBytes(saved.toPath()));

        activity.onePictureIv.performClick();
        StandIn.await(() -> true); // lets Butter Knife re-enable clicks for later tests
        assertTrue(activity.isFinishing());
    }

    /** Lower- and upper-case .gif names load animated; a still image under a .GIF name fails to the error image. */
    @Test
    public void gifNamesLoadAnimated() throws Exception {
        OnePictureActivity gif = open(StandIn.url() + "/files/picture.gif");
        StandIn.await(() -> shown(gif) instanceof GifDrawable);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Paths.get("stubs/picture.gif")))));
            server.enqueue(new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Paths.get("stubs/picture.png")))));
            OnePictureActivity upper = open(server.url("/A.GIF").toString());
            StandIn.await(() -> shown(upper) instanceof GifDrawable);
            OnePictureActivity still = open(server.url("/B.GIF").toString());
            StandIn.await(() -> isNoData(shown(still)) && server.getRequestCount() == 2);
        }
    }

    /** Without a picture nothing loads and 下载 fails; a missing file shows the error image; a 404 or a cut-off body fails and leaves no file. */
    @Test
    public void failedDownloadsToastAndSaveNothing() throws Exception {
        OnePictureActivity none = open(null);
        assertNull(none.onePictureIv.getDrawable());
        menu(none).performClick();
        StandIn.await(() -> "文件下载失败".equals(ShadowToast.getTextOfLatestToast()));

        OnePictureActivity missing = open(StandIn.url() + "/files/missing.png");
        StandIn.await(() -> isNoData(shown(missing)));
        ShadowToast.reset();
        menu(missing).performClick();
        StandIn.await(() -> "文件下载失败".equals(ShadowToast.getTextOfLatestToast()));

        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("0123456789").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
            OnePictureActivity cut = open(server.url("/cut.png").toString());
            server.enqueue(new MockResponse().setBody("0123456789").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
            ShadowToast.reset();
            menu(cut).performClick();
            StandIn.await(() -> "文件下载失败".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(new File(cut.getExternalFilesDir(null), "DownloadFile/cut.png").exists());
        }
        assertNull(shadowOf(missing).getNextStartedActivity());
    }
}
